/*
 * Binds the stock filter layout to string variables and keeps four of them in two-way sync with
 * the shipper, goods, start-date and end-date EditText fields. Each setter stores its value, sets
 * its dirty bit, notifies observers and asks for a rebind. executeBindings then takes a snapshot
 * of the bits, clears them and writes only the changed strings into the fields. Text the user
 * types comes back through the inverse listeners, which call those same setters. The constructor
 * maps the views, and invalidateAll then sets the bit that installs the text watchers on the first
 * pass.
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

public class FragmentStockFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two buttons have no binding expressions, so they are looked up by id and land in
        // slots 5 and 6 of the array the constructor reads.
        sViewsWithIds.put(R.id.btn_query, 5);
        sViewsWithIds.put(R.id.btn_clear, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnClear;
    @NonNull
    public final android.widget.Button btnQuery;
    @NonNull
    public final android.widget.EditText etEndDate;
    @NonNull
    public final android.widget.EditText etGoods;
    @NonNull
    public final android.widget.EditText etShipper;
    @NonNull
    public final android.widget.EditText etStartDate;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private String mEndDate;
    @Nullable
    private String mShipper;
    @Nullable
    private String mGoodName;
    /**
     * setIds only stores this value: it sets no dirty bit and executeBindings never reads it, so
     * changing it updates no view.
     */
    @Nullable
    private String mIds;
    @Nullable
    private String mStartDate;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEndDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when etEndDate's text changes. getTextString yields null when the field has no
        // text object, and the result goes through setEndDate, which marks bit 0x2 and schedules a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of endDate
            //         is endDate = ((etEndDate.getText()) == null) ? null : etEndDate.getText().toString()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEndDate);
            setEndDate(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Works like the end-date listener but feeds etGoods text into setGoodName, which marks bit
     * 0x8.
     */
    private android.databinding.InverseBindingListener etGoodsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodName
            //         is goodName = ((etGoods.getText()) == null) ? null : etGoods.getText().toString()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoods);
            setGoodName(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Feeds etShipper text into setShipper, which marks bit 0x4.
     */
    private android.databinding.InverseBindingListener etShipperandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipper
            //         is shipper = ((etShipper.getText()) == null) ? null : etShipper.getText().toString()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etShipper);
            setShipper(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Feeds etStartDate text into setStartDate, which marks bit 0x10.
     */
    private android.databinding.InverseBindingListener etStartDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startDate
            //         is startDate = ((etStartDate.getText()) == null) ? null : etStartDate.getText().toString()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStartDate);
            setStartDate(((java.lang.String) (callbackArg_0)));
        }
    };
    // End Of InverseBindingListener


    public FragmentStockFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding can register. It is
        // zero because every variable is a plain String.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 7-slot array. Tagged views take binding indices 0
        // to 4, and the id-mapped buttons take 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClear = (android.widget.Button) bindings[6];
        this.btnQuery = (android.widget.Button) bindings[5];
        this.etEndDate = (android.widget.EditText) bindings[4];
        // Clears the binding marker tag once the view has been captured in the array.
        this.etEndDate.setTag(null);
        this.etGoods = (android.widget.EditText) bindings[2];
        this.etGoods.setTag(null);
        this.etShipper = (android.widget.EditText) bindings[1];
        this.etShipper.setTag(null);
        this.etStartDate = (android.widget.EditText) bindings[3];
        this.etStartDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because 0x20 is part of every setText
                // mask. For example, for the end-date check 0x22 & 0x20 = 0x20, which is nonzero,
                // so all four fields are pushed.
                mDirtyFlags = 0x20L;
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
        // Sends a variable id to its setter and returns false for ids this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setIds((String) variable);
        }
        else if (19 == variableId) {
            setEndDate((String) variable);
        }
        else if (59 == variableId) {
            setShipper((String) variable);
        }
        else if (21 == variableId) {
            setGoodName((String) variable);
        }
        else if (65 == variableId) {
            setStartDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIds(@Nullable String Ids) {
        this.mIds = Ids;
    }
    @Nullable
    public String getIds() {
        return mIds;
    }
    /**
     * Only the dirty-bit update is under the lock. The bit must be set before requestRebind so the
     * scheduled pass sees it. Starting from flags 0, this leaves 0x2, and only the 0x22 check
     * passes.
     */
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public String getEndDate() {
        return mEndDate;
    }
    public void setShipper(@Nullable String Shipper) {
        this.mShipper = Shipper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public String getShipper() {
        return mShipper;
    }
    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getGoodName() {
        return mGoodName;
    }
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // endDate
        java.lang.String endDate = mEndDate;
        // shipper
        java.lang.String shipper = mShipper;
        // goodName
        java.lang.String goodName = mGoodName;
        // startDate
        java.lang.String startDate = mStartDate;

        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged. This
        // stops the cycle of listener, setter and rebind that a user edit starts.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only after invalidateAll (bit 0x20). The before, on and after callbacks are
            // null, so each watcher only relays edits to its inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoods, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShipper, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShipperandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShipper, shipper);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
    }

    @NonNull
    public static FragmentStockFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The four-argument form hands off to
        // DataBindingUtil, which inflates the layout and builds this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockFilterBinding>inflate(inflater, R.layout.fragment_stock_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied. bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_stock_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_stock_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): endDate
        flag 2 (0x4L): shipper
        flag 3 (0x8L): goodName
        flag 4 (0x10L): startDate
        flag 5 (0x20L): null
    flag mapping end*/
}
