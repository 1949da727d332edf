/*
 * Binds an inflated stock filter layout to six nullable String variables. Five of them are two-way
 * bound to EditText fields, and two buttons are only exposed as fields. Each setter stores its
 * value, sets a bit in a shared dirty mask, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears that mask and writes only the flagged values into
 * their views. Text typed into a field flows back through an InverseBindingListener into the
 * matching setter, so the variable and the view stay in step. Instances come from the static
 * inflate and bind factories, which all end in the constructor.
 */
package com.mivinia.merchantdevice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivinia.merchantdevice.R;

public class FragmentAdmStockFilterBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id; the values 6 and 7 are their slots
     * in the bindings array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_query, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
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
    public final android.widget.EditText etStore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private String mEndDate;
    @Nullable
    private String mGoodName;
    @Nullable
    private String mIds;
    @Nullable
    private String mShipper;
    @Nullable
    private String mStartDate;
    @Nullable
    private String mStore;
    /**
     * When etEndDate's text changes, its current text is read and passed to setEndDate, which
     * flags bit 0x2 and schedules a rebind, so the variable follows what the user typed.
     */
    private android.databinding.InverseBindingListener etEndDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEndDate
            //         is mEndDate = callbackArg_0
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEndDate);
            // localize variables for thread safety
            String mEndDate = FragmentAdmStockFilterBinding.this.mEndDate;
            if (FragmentAdmStockFilterBinding.this != null) {
                FragmentAdmStockFilterBinding.this.setEndDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for etGoods: its text goes into setGoodName, which flags bit 0x8.
     */
    private android.databinding.InverseBindingListener etGoodsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mGoodName
            //         is mGoodName = callbackArg_0
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoods);
            // localize variables for thread safety
            String mGoodName = FragmentAdmStockFilterBinding.this.mGoodName;
            if (FragmentAdmStockFilterBinding.this != null) {
                FragmentAdmStockFilterBinding.this.setGoodName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for etShipper: its text goes into setShipper, which flags bit 0x4.
     */
    private android.databinding.InverseBindingListener etShipperandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mShipper
            //         is mShipper = callbackArg_0
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etShipper);
            // localize variables for thread safety
            String mShipper = FragmentAdmStockFilterBinding.this.mShipper;
            if (FragmentAdmStockFilterBinding.this != null) {
                FragmentAdmStockFilterBinding.this.setShipper(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for etStartDate: its text goes into setStartDate, which flags bit 0x20.
     */
    private android.databinding.InverseBindingListener etStartDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStartDate
            //         is mStartDate = callbackArg_0
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStartDate);
            // localize variables for thread safety
            String mStartDate = FragmentAdmStockFilterBinding.this.mStartDate;
            if (FragmentAdmStockFilterBinding.this != null) {
                FragmentAdmStockFilterBinding.this.setStartDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for etStore: its text goes into setStore, which flags bit 0x10.
     */
    private android.databinding.InverseBindingListener etStoreandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mStore
            //         is mStore = callbackArg_0
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStore);
            // localize variables for thread safety
            String mStore = FragmentAdmStockFilterBinding.this.mStore;
            if (FragmentAdmStockFilterBinding.this != null) {
                FragmentAdmStockFilterBinding.this.setStore(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The super call registers 0 observable fields. mapBindings fills an array of 8 views: the
     * root in slot 0, the five EditTexts in slots 1 to 5 by their binding tags, and the buttons in
     * slots 6 and 7 by id.
     */
    public FragmentAdmStockFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnClear = (android.widget.Button) bindings[7];
        this.btnQuery = (android.widget.Button) bindings[6];
        this.etEndDate = (android.widget.EditText) bindings[5];
        // Clears the binding tag that mapBindings used to find this view.
        this.etEndDate.setTag(null);
        this.etGoods = (android.widget.EditText) bindings[3];
        this.etGoods.setTag(null);
        this.etShipper = (android.widget.EditText) bindings[1];
        this.etShipper.setTag(null);
        this.etStartDate = (android.widget.EditText) bindings[4];
        this.etStartDate.setTag(null);
        this.etStore = (android.widget.EditText) bindings[2];
        this.etStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must run last, after every view field is assigned. It sets flag 0x40 so that the
        // first executeBindings writes every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x40 alone matches every mask tested in
                // executeBindings, so any single bits still pending are covered by the full
                // refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters; for example, setVariable(19, "x") calls
        // setEndDate("x"). An unknown id changes nothing and returns false. A non-String value
        // throws ClassCastException at the cast.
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
        else if (69 == variableId) {
            setStore((String) variable);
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
        // Only stores the value: no dirty bit is set, nothing is notified and no rebind is
        // requested. executeBindings never reads mIds, so this value has no effect on the views.
        this.mIds = Ids;
    }
    @Nullable
    public String getIds() {
        return mIds;
    }

    public void setEndDate(@Nullable String EndDate) {
        // Bit 0x2 tracks etEndDate. The order matters: store the value, flag it under the lock,
        // notify with the same id 19 that setVariable uses, then request a rebind, so the rebind
        // always sees the new value.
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
            // Bit 0x4 tracks etShipper; id 59 matches the setVariable branch.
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
            // Bit 0x8 tracks etGoods; id 21 matches the setVariable branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getGoodName() {
        return mGoodName;
    }

    public void setStore(@Nullable String Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x10 tracks etStore; id 69 matches the setVariable branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public String getStore() {
        return mStore;
    }

    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            // Bit 0x20 tracks etStartDate; id 65 matches the setVariable branch.
            mDirtyFlags |= 0x20L;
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
        // No observable field is registered, because the constructor passes 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets a fresh bit and requests its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the snapshot. Each setter stores its value before it sets the bit,
        // so any bit seen here has its value already in place.
        java.lang.String endDate = mEndDate;
        java.lang.String shipper = mShipper;
        java.lang.String goodName = mGoodName;
        java.lang.String store = mStore;
        java.lang.String startDate = mStartDate;

        // Each mask combines one field's bit with the full-refresh bit 0x40. For example, after
        // only setShipper, dirtyFlags is 0x4: 0x4 & 0x44 is nonzero, so etShipper is written,
        // while 0x4 & 0x42 is zero, so etEndDate is skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        // Watchers are attached only on a full refresh, so normally once, at the first bind;
        // ordinary setter calls leave them untouched.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoods, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShipper, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShipperandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etShipper, shipper);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStore, store);
        }
    }
    @NonNull
    public static FragmentAdmStockFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only if attachToRoot is
        // true, and returns the binding for it.
        return (FragmentAdmStockFilterBinding)android.databinding.DataBindingUtil.<FragmentAdmStockFilterBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.fragment_adm_stock_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdmStockFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere; bind then checks its root
        // tag.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.fragment_adm_stock_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAdmStockFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout marker tag. A view from another layout, or one with no
        // tag, throws a RuntimeException instead of being bound with the wrong view slots.
        if (!"layout/fragment_adm_stock_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdmStockFilterBinding(bindingComponent, view);
    }
}
