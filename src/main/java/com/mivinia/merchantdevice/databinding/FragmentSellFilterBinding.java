/*
 * Shows four nullable filter strings (shipperName, goodName, startDate, endDate) in four EditTexts
 * inside a ScrollView, and copies text the user types back into the same properties. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the changed
 * strings into their views. On a full pass it also attaches one inverse listener per field, and
 * each listener feeds the typed text back through the matching setter. The query and clear buttons
 * are only located by id, not bound to any value.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.mivinia.merchantdevice.R;

public class FragmentSellFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final EditText etEndDate;
    /**
     * Runs when the end-date field's text changes: it reads the current text as a String and
     * routes it through setEndDate, so the property and its dirty bit follow what was typed.
     */
    private InverseBindingListener etEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endDate
            //         is setEndDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEndDate);
            // localize variables for thread safety
            java.lang.String endDate = mEndDate;
            if ((FragmentSellFilterBinding.this) != (null)) {
                // Calling the setter rather than assigning mEndDate also sets bit 0x1 and notifies
                // property 19, so observers of endDate hear about user edits as well as code
                // edits.
                FragmentSellFilterBinding.this.setEndDate(callbackArg_0);
            }
        }
    };
    @NonNull
    public final EditText etGoods;
    /**
     * Same round trip as the end-date listener, but for the goods field and setGoodName.
     */
    private InverseBindingListener etGoodsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodName
            //         is setGoodName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etGoods);
            // localize variables for thread safety
            java.lang.String goodName = mGoodName;
            if ((FragmentSellFilterBinding.this) != (null)) {
                FragmentSellFilterBinding.this.setGoodName(callbackArg_0);
            }
        }
    };
    @NonNull
    public final EditText etStartDate;
    /**
     * Same round trip for the start-date field and setStartDate.
     */
    private InverseBindingListener etStartDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of startDate
            //         is setStartDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStartDate);
            // localize variables for thread safety
            java.lang.String startDate = mStartDate;
            if ((FragmentSellFilterBinding.this) != (null)) {
                FragmentSellFilterBinding.this.setStartDate(callbackArg_0);
            }
        }
    };
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Shipper-name field: it sits at slot 1 of the mapped views and is reachable only through the
     * binding, not as a public field.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Same round trip for the shipper-name field and setShipperName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shipperName
            //         is setShipperName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            java.lang.String shipperName = mShipperName;
            if ((FragmentSellFilterBinding.this) != (null)) {
                FragmentSellFilterBinding.this.setShipperName(callbackArg_0);
            }
        }
    };
    @Nullable
    private java.lang.String mEndDate;
    @Nullable
    private java.lang.String mGoodName;
    @Nullable
    private java.lang.String mShipperName;
    @Nullable
    private java.lang.String mStartDate;

    /* flag mapping
        flag 0 (0x1L): endDate
        flag 1 (0x2L): goodName
        flag 2 (0x4L): shipperName
        flag 3 (0x8L): startDate
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings can place views found by id; slots 0 to 4 are
     * filled from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Query button goes to slot 5 and clear button to slot 6; the constructor reads them back
        // at those indexes.
        sViewsWithIds.put(R.id.btn_query, 5);
        sViewsWithIds.put(R.id.btn_clear, 6);
    }

    public FragmentSellFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and returns 7 slots: 0 is the ScrollView, 1 to 4 are the
        // EditTexts, and 5 and 6 are the buttons.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClear = (Button) bindings[6];
        this.btnQuery = (Button) bindings[5];
        this.etEndDate = (EditText) bindings[4];
        // Once a view has been found by its binding tag and stored in a field, the tag is cleared.
        this.etEndDate.setTag(null);
        this.etGoods = (EditText) bindings[2];
        this.etGoods.setTag(null);
        this.etStartDate = (EditText) bindings[3];
        this.etStartDate.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every field and attaches all
        // four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so plain
                // assignment is enough here and no bit needs ORing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // known id given a non-String value throws ClassCastException at the cast.
        if (19 == variableId) {
            setEndDate((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setGoodName((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setShipperName((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setStartDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndDate(@Nullable java.lang.String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            // ORing keeps bits from other setters pending until executeBindings clears them all at
            // once.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id (19) that setVariable maps to endDate.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getEndDate() {
        return mEndDate;
    }

    public void setGoodName(@Nullable java.lang.String GoodName) {
        this.mGoodName = GoodName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getGoodName() {
        return mGoodName;
    }

    public void setShipperName(@Nullable java.lang.String ShipperName) {
        this.mShipperName = ShipperName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getShipperName() {
        return mShipperName;
    }

    public void setStartDate(@Nullable java.lang.String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getStartDate() {
        return mStartDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs after the reset
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String endDate = mEndDate;
        java.lang.String goodName = mGoodName;
        java.lang.String shipperName = mShipperName;
        java.lang.String startDate = mStartDate;

        // Example: after only setEndDate, dirtyFlags is 0x1. 0x1 & 0x11 is non-zero, so etEndDate
        // is updated, while 0x12, 0x18 and 0x14 each give 0 and the listener block is skipped.
        // After invalidateAll, dirtyFlags is 0x10 and every branch runs.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        // The listener fields never change, so the watchers are attached only on a full pass, not
        // on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoods, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Goods field: bit 0x2 or a full pass.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        // Start-date field: bit 0x8 or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
        // Shipper-name field: bit 0x4 or a full pass.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shipperName);
        }
    }

    @NonNull
    public static FragmentSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentSellFilterBinding>inflate(inflater, R.layout.fragment_sell_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSellFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_sell_filter, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSellFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. A null or different tag throws, and the
        // message includes the tag it found.
        if (!"layout/fragment_sell_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellFilterBinding(bindingComponent, view);
    }
}
