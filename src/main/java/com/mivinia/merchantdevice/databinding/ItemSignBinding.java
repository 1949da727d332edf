/*
 * Shows a SignBean's number and a sign-state label in two TextViews, and exposes a button and a
 * RecyclerView found by id. setSignBean stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings swaps the flags for 0 under the lock, reads the number and state from the bean
 * and maps the state to one of two labels. Only replacing the bean is noticed: no bean field is
 * observed, so a change inside the same bean shows only after setSignBean or invalidateAll runs
 * again.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.SignBean;

/**
 * One delivery to sign for: its number and sign state from the SignBean, the sign button and the
 * list of its goods lines, both found by id. Bit 0x1 marks the bean and 0x2 a full rebind.
 */
public class ItemSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come after the root and the two bound TextViews.
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.rv_sign_detail, 4);
    }

    @NonNull
    public final Button button;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView rvSignDetail;
    @Nullable
    private SignBean mSignBean;
    private long mDirtyFlags = -1L;

    public ItemSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the number TextView, 2 the state TextView, 3 the button and
        // 4 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The button and list are found by id, so their tags are not cleared like those of the
        // bound views.
        this.button = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSignDetail = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full rebind recomputes both texts from the
            // current bean.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the one setSignBean passes to notifyPropertyChanged; a value that is not a
        // SignBean fails the cast, and other ids return false.
        if (63 == variableId) {
            setSignBean((SignBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignBean(@Nullable SignBean SignBean) {
        this.mSignBean = SignBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public SignBean getSignBean() {
        return mSignBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignBean signBean = mSignBean;
        // These stay null when the bean is null.
        String signBeanPno = null;
        String signBeanSigState = null;
        String signStateText = null;

        // Example: a bean whose getSigState returns "0" gives the unsigned label, while "1" or any
        // other string gives the signed one.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both the number and the state null, and "0".equals(null) is
            // false, so the signed label is shown.
            if (signBean != null) {
                signBeanPno = signBean.getPno();
                signBeanSigState = signBean.getSigState();
            }
            // Only "0" is unsigned, as the sign click handler reads it.
            signStateText = "0".equals(signBeanSigState) ? "未签收" : "已签收";
        }
        // Same mask as the block above, so both TextViews are written together in a pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, signBeanPno);
            TextViewBindingAdapter.setText(this.mboundView2, signStateText);
        }
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether DataBindingUtil adds the inflated view to root.
        return DataBindingUtil.<ItemSignBinding>inflate(inflater, R.layout.item_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws instead of being mapped.
        if (!"layout/item_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignBinding(bindingComponent, view);
    }
}
