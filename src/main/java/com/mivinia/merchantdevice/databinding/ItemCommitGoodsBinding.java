/*
 * Shows one goods line in a card, with the goods name in the first text view and the observer's
 * mount joined to the weight mode in the second. Values come in through setObserver and
 * setWeightMode, or through setVariable by numeric id. Each setter marks a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes the flags and updates only the text views that
 * depend on the changed bits. The observer is also registered as observable local field 0, so when
 * it reports a change, the name and the mount text are refreshed without calling the setter again.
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

public class ItemCommitGoodsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // views
    // variables
    @Nullable
    private com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver mObserver;
    @Nullable
    private String mWeightMode;

    /**
     * Bit 0x1 means the observer changed, 0x2 means the weight mode changed, and 0x4 means
     * everything must be rebound. All bits start set, and invalidateAll in the constructor then
     * replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemCommitGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields, which is one here. It matches
        // the single updateRegistration slot 0 used by setObserver.
        super(bindingComponent, root, 1);
        // There is no include or extra id table, so only the three views tagged for binding are
        // collected, at index 0 for the card and at 1 and 2 for the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find the views, so that the views no longer
        // carry layout markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both texts are written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh
                // every text view.
                mDirtyFlags = 0x4L;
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
        // The ids 96 and 40 are the same ones that the setters pass to notifyPropertyChanged. Any
        // other id returns false and leaves this binding unchanged.
        if (96 == variableId) {
            setWeightMode((String) variable);
        }
        else if (40 == variableId) {
            setObserver((com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeightMode(@Nullable String WeightMode) {
        this.mWeightMode = WeightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getWeightMode() {
        return mWeightMode;
    }
    public void setObserver(@Nullable com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver Observer) {
        // Swaps the change listener from any earlier observer to this one, or removes it when the
        // argument is null. This must happen before the field is stored, so that later
        // notifications from the observer reach onFieldChange.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver getObserver() {
        return mObserver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the observer registered in setObserver. Other ids are not
                // tracked and report no change.
                return onChangeObserver((com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver Observer, int fieldId) {
        // Only a notification with field id 0 marks the observer dirty and returns true. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use. A setter that runs
            // after this point sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringObserverMountWeightMode = null;
        java.lang.String WeightMode = mWeightMode;
        com.mivinia.merchantdevice.bean.Goods observerGoods = null;
        java.lang.String javaLangStringObserverMount = null;
        com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver Observer = mObserver;
        java.lang.String observerGoodsName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Mount and mode are joined by Java string concatenation. For example, a mount of
                // "2.5" and a mode of "kg" give "2.5kg", and a null mount or mode appears as the
                // text "null".
                if (Observer != null) {
                    // read observer.mount
                    javaLangStringObserverMount = Observer.getMount();
                }


                // read (observer.mount) + (mode)
                javaLangStringObserverMountWeightMode = (javaLangStringObserverMount) + (WeightMode);


                // read observer.Goods.name
                if ((dirtyFlags & 0x5L) != 0) {
                    // The goods and its name are read only when the observer bit or the
                    // full-rebind bit is set. A change to the weight mode alone leaves
                    // observerGoodsName null, and that null is never written.
                    if (Observer != null) {
                        // read observer.Goods
                        observerGoods = Observer.getGoods();
                    }


                    if (observerGoods != null) {
                        // read observer.Goods.name
                        observerGoodsName = observerGoods.getName();
                    }
                }
        }
        // The name view is updated only under the mask 0x5, which is why the null from a
        // weight-mode-only pass never reaches it.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, observerGoodsName);
        }
        // The mask 0x7 covers all three bits, so the mount text is rewritten for any change.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringObserverMountWeightMode);
        }
    }

    @NonNull
    public static ItemCommitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommitGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_commit_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_commit_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommitGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommitGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of item_commit_goods. Any other view,
        // or a view with no tag, throws before a binding is built.
        if (!"layout/item_commit_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommitGoodsBinding(bindingComponent, view);
    }

}
