/*
 * Fills the text views of a delivery row from one DeliverBean: pno, dtime, dcarno, dname and
 * dphone. The bean is set through setDeliverBean or through setVariable with id 12, and each call
 * marks the flags and requests a rebind. executeBindings copies all five strings in one pass, so
 * any change rewrites every bound text view. Views without bindings, including the RecyclerView,
 * are still exposed as public fields so that callers can fill them in directly.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;

public class ItemDeliveryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists the views that carry an id but have no binding expression and gives them array
        // slots 6 to 13. Slots 1 to 5 hold the bound text views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView89, 6);
        sViewsWithIds.put(R.id.textView91, 7);
        sViewsWithIds.put(R.id.textView94, 8);
        sViewsWithIds.put(R.id.guideline15, 9);
        sViewsWithIds.put(R.id.textView96, 10);
        sViewsWithIds.put(R.id.textView98, 11);
        sViewsWithIds.put(R.id.textView100, 12);
        sViewsWithIds.put(R.id.rv_deliver_detail, 13);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline guideline15;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDeliverDetail;
    @NonNull
    public final android.widget.TextView textView100;
    @NonNull
    public final android.widget.TextView textView89;
    @NonNull
    public final android.widget.TextView textView90;
    @NonNull
    public final android.widget.TextView textView91;
    @NonNull
    public final android.widget.TextView textView92;
    @NonNull
    public final android.widget.TextView textView94;
    @NonNull
    public final android.widget.TextView textView95;
    @NonNull
    public final android.widget.TextView textView96;
    @NonNull
    public final android.widget.TextView textView97;
    @NonNull
    public final android.widget.TextView textView98;
    @NonNull
    public final android.widget.TextView textView99;
    // variables
    @Nullable
    private com.mivinia.merchantdevice.bean.DeliverBean mDeliverBean;

    /**
     * Bit 0x1 means the bean changed and 0x2 means a full rebind. There are no other inputs, so
     * the mask 0x3 covers every case.
     */
    private long mDirtyFlags = -1L;
    public ItemDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields. The bean is stored as a plain reference, so changes inside
        // it show up only after setDeliverBean is called again.
        super(bindingComponent, root, 0);
        // The array size of 14 must cover the highest slot, which is 13 for rv_deliver_detail.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.guideline15 = (android.support.constraint.Guideline) bindings[9];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeliverDetail = (android.support.v7.widget.RecyclerView) bindings[13];
        this.textView100 = (android.widget.TextView) bindings[12];
        this.textView89 = (android.widget.TextView) bindings[6];
        this.textView90 = (android.widget.TextView) bindings[1];
        // Only the root and the five bound text views have their tags cleared. The views that are
        // mapped by id keep whatever tags they already had.
        this.textView90.setTag(null);
        this.textView91 = (android.widget.TextView) bindings[7];
        this.textView92 = (android.widget.TextView) bindings[2];
        this.textView92.setTag(null);
        this.textView94 = (android.widget.TextView) bindings[8];
        this.textView95 = (android.widget.TextView) bindings[3];
        this.textView95.setTag(null);
        this.textView96 = (android.widget.TextView) bindings[10];
        this.textView97 = (android.widget.TextView) bindings[4];
        this.textView97.setTag(null);
        this.textView98 = (android.widget.TextView) bindings[11];
        this.textView99 = (android.widget.TextView) bindings[5];
        this.textView99.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the five text views are filled, or cleared, even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the one that setDeliverBean reports through notifyPropertyChanged. Any other id
        // returns false.
        if (12 == variableId) {
            setDeliverBean((com.mivinia.merchantdevice.bean.DeliverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliverBean(@Nullable com.mivinia.merchantdevice.bean.DeliverBean DeliverBean) {
        this.mDeliverBean = DeliverBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.mivinia.merchantdevice.bean.DeliverBean getDeliverBean() {
        return mDeliverBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliverBeanPno = null;
        java.lang.String deliverBeanDtime = null;
        java.lang.String deliverBeanDname = null;
        java.lang.String deliverBeanDcarno = null;
        com.mivinia.merchantdevice.bean.DeliverBean DeliverBean = mDeliverBean;
        java.lang.String deliverBeanDphone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five locals stay null. The five text views are then set to
                // null and emptied, rather than keeping the previous row's values.
                if (DeliverBean != null) {
                    // read deliverBean.pno
                    deliverBeanPno = DeliverBean.getPno();
                    // read deliverBean.dtime
                    deliverBeanDtime = DeliverBean.getDtime();
                    // read deliverBean.dname
                    deliverBeanDname = DeliverBean.getDname();
                    // read deliverBean.dcarno
                    deliverBeanDcarno = DeliverBean.getDcarno();
                    // read deliverBean.dphone
                    deliverBeanDphone = DeliverBean.getDphone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing does not follow view number order: dcarno goes to textView95 and dname
            // goes to textView97.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, deliverBeanPno);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, deliverBeanDtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, deliverBeanDcarno);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, deliverBeanDname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, deliverBeanDphone);
        }
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemDeliveryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_delivery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind. The two-argument inflate
        // instead leaves the check to DataBindingUtil.
        return bind(inflater.inflate(R.layout.item_delivery, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the tagged root of item_delivery, so a view from another
        // layout cannot be bound here.
        if (!"layout/item_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeliveryBinding(bindingComponent, view);
    }

}
