/*
 * Binds the stock quantity layout to a total-money string shown in a TextView and to a
 * BooleanObserver whose checked state stays in two-way sync with the select-all checkbox. The
 * observer is registered in observable slot 0, so a change it reports through onFieldChange sets
 * the same dirty bit as setSelectAll. executeBindings takes a snapshot of the bits, clears them,
 * reads the checked state (false when there is no observer) and pushes it and the total to the
 * views. The checkbox listener writes user toggles back into the observer, and the first pass
 * installs that listener.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.observer.BooleanObserver;

public class FragmentStockQuantityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have no expressions, so they are found by id and placed in slots 3 to
        // 6.
        sViewsWithIds.put(R.id.rv_quantity, 3);
        sViewsWithIds.put(R.id.btn_check_in, 4);
        sViewsWithIds.put(R.id.tv_title_total, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnCheckIn;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox cbSelectAll;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvQuantity;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView tvTitleTotal;
    @NonNull
    public final android.view.View viewDivider;
    // variables
    @Nullable
    private String mTotalMoney;
    @Nullable
    private BooleanObserver mSelectAll;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbSelectAllandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // mSelectAll is read once into a local, so the null check and the setChecked call see the
        // same observer. With no observer, the user's toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of selectAll.Checked
            //         is selectAll.Checked = cbSelectAll.isChecked()
            boolean callbackArg_0 = cbSelectAll.isChecked();
            // localize variables for thread safety
            // selectAll != null
            boolean selectAllJavaLangObjectNull = false;
            // selectAll
            com.mivinia.merchantdevice.bean.observer.BooleanObserver selectAll = mSelectAll;

            selectAllJavaLangObjectNull = (selectAll) != (null);
            if (selectAllJavaLangObjectNull) {
                selectAll.setChecked(callbackArg_0);
            }
        }
    };

    // End Of InverseBindingListener


    public FragmentStockQuantityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which setSelectAll fills with the BooleanObserver.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCheckIn = (android.widget.TextView) bindings[4];
        this.cbSelectAll = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.cbSelectAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvQuantity = (android.support.v7.widget.RecyclerView) bindings[3];
        this.textView10 = (android.widget.TextView) bindings[2];
        this.textView10.setTag(null);
        this.tvTitleTotal = (android.widget.TextView) bindings[5];
        this.viewDivider = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone forces a full first pass. The checked mask 0x5 and the text
                // mask 0x6 both include it, and the 0x4 check installs the checkbox listener.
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
        // Returns false for ids this layout does not declare. A value of the wrong type fails at
        // the cast.
        if (84 == variableId) {
            setTotalMoney((String) variable);
        }
        else if (57 == variableId) {
            setSelectAll((BooleanObserver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the next pass rewrites only textView10.
     */
    public void setTotalMoney(@Nullable String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public String getTotalMoney() {
        return mTotalMoney;
    }
    public void setSelectAll(@Nullable BooleanObserver SelectAll) {
        // Swaps the registration before storing the field: the old observer stops notifying this
        // binding and the new one starts. Passing null only unregisters.
        updateRegistration(0, SelectAll);
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public BooleanObserver getSelectAll() {
        return mSelectAll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((BooleanObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the select-all bit. Any other id reports no change, so no rebind
     * follows.
     */
    private boolean onChangeSelectAll(BooleanObserver SelectAll, int fieldId) {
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
        // Reading and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // totalMoney
        java.lang.String totalMoney = mTotalMoney;
        // selectAll
        com.mivinia.merchantdevice.bean.observer.BooleanObserver selectAll = mSelectAll;
        // selectAll.Checked
        boolean selectAllChecked = false;
        // selectAll != null
        boolean selectAllJavaLangObjectNull = false;

        // Example: after the observer reports a change the flags are 0x1, and 0x1 & 0x5 = 1, so
        // isChecked is read. A null observer leaves selectAllChecked false, which unchecks the
        // box.
        if ((dirtyFlags & 0x5L) != 0) {
            selectAllJavaLangObjectNull = (selectAll) != (null);
            if (selectAllJavaLangObjectNull) {
                selectAllChecked = selectAll.isChecked();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, selectAllChecked);
        }
        // Installed once per invalidation. A null plain listener means the only listener attached
        // is the inverse one that writes to the observer.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelectAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSelectAllandroidCheckedAttrChanged);
        }
        // Passes when 0x2 comes from setTotalMoney or 0x4 from invalidation. A null total is
        // handed to setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, totalMoney);
        }
    }

    @NonNull
    public static FragmentStockQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockQuantityBinding>inflate(inflater, R.layout.fragment_stock_quantity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.fragment_stock_quantity, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockQuantityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQuantityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, with a RuntimeException that reports
        // the tag it found.
        if (!"layout/fragment_stock_quantity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockQuantityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): totalMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
