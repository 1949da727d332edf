/*
 * Connects the fragment_adm_sell_filter layout in both directions to five nullable String filter
 * values: end date, goods name, shipper name, start date and store name. Each setter stores its
 * value, sets a bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * takes and clears those bits and pushes only the changed values into their EditTexts. In the
 * other direction, text watchers attached on the first full bind call the matching
 * InverseBindingListener, which feeds the field's text back through the same setter. Instances
 * come from the static inflate and bind factories, which check the root view's tag before
 * constructing.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;

public class FragmentAdmSellFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values 6, 7 and 8 are slots in the array returned by mapBindings, and the
        // constructor casts exactly those slots to etShipper, btnQuery and btnClear, so a change
        // here must be mirrored there.
        sViewsWithIds.put(R.id.et_shipper, 6);
        sViewsWithIds.put(R.id.btn_query, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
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
    public final android.widget.TextView etShipper;
    @NonNull
    public final android.widget.EditText etStartDate;
    @NonNull
    public final android.widget.EditText etStore;
    /**
     * Runs when the end-date field's text changes. It reads the text through
     * TextViewBindingAdapter.getTextString and hands it to setEndDate, which sets bit 0x1, so the
     * typed value becomes mEndDate and a rebind is scheduled.
     */
    private InverseBindingListener etEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endDate
            //         is setEndDate((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEndDate);
            // localize variables for thread safety
            String filterEndDate = mEndDate;
            // this != null
            boolean filterJavaLangObjectNull = false;



            filterJavaLangObjectNull = (FragmentAdmSellFilterBinding.this) != (null);
            if (filterJavaLangObjectNull) {




                FragmentAdmSellFilterBinding.this.setEndDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the goods field: its text goes through setGoodName into mGoodName and sets bit
     * 0x2.
     */
    private InverseBindingListener etGoodsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodName
            //         is setGoodName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoods);
            // localize variables for thread safety
            // this != null
            boolean filterJavaLangObjectNull = false;
            String filterGoodName = mGoodName;



            filterJavaLangObjectNull = (FragmentAdmSellFilterBinding.this) != (null);
            if (filterJavaLangObjectNull) {




                FragmentAdmSellFilterBinding.this.setGoodName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the start-date field: its text goes through setStartDate into mStartDate and
     * sets bit 0x8.
     */
    private InverseBindingListener etStartDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startDate
            //         is setStartDate((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStartDate);
            // localize variables for thread safety
            // this != null
            boolean filterJavaLangObjectNull = false;
            String filterStartDate = mStartDate;



            filterJavaLangObjectNull = (FragmentAdmSellFilterBinding.this) != (null);
            if (filterJavaLangObjectNull) {




                FragmentAdmSellFilterBinding.this.setStartDate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the store field: its text goes through setStoreName into mStoreName and sets
     * bit 0x10.
     */
    private InverseBindingListener etStoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of storeName
            //         is setStoreName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStore);
            // localize variables for thread safety
            // this != null
            boolean filterJavaLangObjectNull = false;
            String filterStoreName = mStoreName;



            filterJavaLangObjectNull = (FragmentAdmSellFilterBinding.this) != (null);
            if (filterJavaLangObjectNull) {




                FragmentAdmSellFilterBinding.this.setStoreName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Shipper name is edited in mboundView1, not in etShipper. etShipper gets no watcher and is
     * never written by this class.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipperName
            //         is setShipperName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            String filterShipperName = mShipperName;
            // this != null
            boolean filterJavaLangObjectNull = false;



            filterJavaLangObjectNull = (FragmentAdmSellFilterBinding.this) != (null);
            if (filterJavaLangObjectNull) {




                FragmentAdmSellFilterBinding.this.setShipperName(((String) (callbackArg_0)));
            }
        }
    };

    // variables
    @Nullable
    private String mEndDate;
    @Nullable
    private String mGoodName;
    @Nullable
    private String mShipperName;
    @Nullable
    private String mStartDate;
    @Nullable
    private String mStoreName;

    /**
     * Starts at -1, with all bits set, and every read and write of it happens inside
     * synchronized(this). The constructor's invalidateAll replaces the value with 0x20 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero observed fields, so no field can report a change,
        // and this always answers false.
        return false;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 9-slot array. Slots 0 through 5 are
     * the bound views whose tags are cleared below, and slots 6 through 8 are found through
     * sViewsWithIds. setRootTag stores this binding on the root view. The final invalidateAll
     * schedules the first full bind, which also attaches the text watchers.
     */
    public FragmentAdmSellFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnClear = ((android.widget.Button) bindings[8]);
        this.btnQuery = ((android.widget.Button) bindings[7]);
        this.etEndDate = ((android.widget.EditText) bindings[5]);
        this.etEndDate.setTag(null);
        this.etGoods = ((android.widget.EditText) bindings[3]);
        this.etGoods.setTag(null);
        this.etShipper = ((android.widget.TextView) bindings[6]);
        this.etStartDate = ((android.widget.EditText) bindings[4]);
        this.etStartDate.setTag(null);
        this.etStore = ((android.widget.EditText) bindings[2]);
        this.etStore.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.EditText) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x20 on its own makes every
                // block in executeBindings run: each mask there (0x21, 0x20, 0x22, 0x28, 0x30,
                // 0x24) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
            // returns false, so the caller can tell the variable is not in this layout. A
            // non-String value fails at the cast with ClassCastException.
            if (19 == variableId) {
                setEndDate((String) variable);
            }
            else if (21 == variableId) {
                setGoodName((String) variable);
            }
            else if (61 == variableId) {
                setShipperName((String) variable);
            }
            else if (65 == variableId) {
                setStartDate((String) variable);
            }
            else if (72 == variableId) {
                setStoreName((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made while a bind is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public String getEndDate() {
        return mEndDate;
    }
    /**
     * Works like setEndDate but uses bit 0x2 and id 21. Values typed into etGoods also arrive here
     * through etGoodsandroidTextAttrChanged.
     */
    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getGoodName() {
        return mGoodName;
    }
    /**
     * Works like setEndDate but uses bit 0x4 and id 61. mboundView1 is the view refreshed from
     * this value.
     */
    public void setShipperName(@Nullable String ShipperName) {
        this.mShipperName = ShipperName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public String getShipperName() {
        return mShipperName;
    }
    /**
     * Works like setEndDate but uses bit 0x8 and id 65.
     */
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public String getStartDate() {
        return mStartDate;
    }
    /**
     * Works like setEndDate but uses bit 0x10 and id 72.
     */
    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public String getStoreName() {
        return mStoreName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter called while this method
        // runs sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String filterEndDate = mEndDate;
        String filterGoodName = mGoodName;
        String filterShipperName = mShipperName;
        String filterStartDate = mStartDate;
        String filterStoreName = mStoreName;

        // Example: after setEndDate and setStoreName, dirtyFlags is 0x11. 0x11 & 0x21 is 0x1, so
        // etEndDate is updated, and 0x11 & 0x30 is 0x10, so etStore is updated. Every other mask
        // gives 0, so the goods, start-date and shipper fields keep their current text.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, filterEndDate);
        }
        // This block runs only on a full bind, so the watchers are attached once and not on every
        // value change. Without it, typing in these fields would never reach the setters.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoods, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStoreandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoods, filterGoodName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, filterStartDate);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStore, filterStoreName);
        }
        // Bit 0x4 (shipperName) drives mboundView1, the only view tied to that value.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterShipperName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): goodName
        flag 2 (0x4L): shipperName
        flag 3 (0x8L): startDate
        flag 4 (0x10L): storeName
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    @NonNull
    public static FragmentAdmSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the given parent and returns the
        // binding cast to this class.
        return (FragmentAdmSellFilterBinding)DataBindingUtil.<FragmentAdmSellFilterBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.fragment_adm_sell_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdmSellFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent. The resulting view is then tag-checked by bind.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.fragment_adm_sell_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAdmSellFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmSellFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string exactly. Any other tag,
        // including null, throws a RuntimeException that reports the tag it found.
        if (!"layout/fragment_adm_sell_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every successful call constructs a new binding, which re-runs mapBindings and schedules
        // a full bind.
        return new FragmentAdmSellFilterBinding(bindingComponent, view);
    }
}
