/*
 * Binds eleven nullable String values to text views of one form layout and feeds user edits in
 * three EditTexts back into three of those values. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies property listeners and asks for a rebind. executeBindings later takes and
 * clears the flags under a lock and writes only the views whose bit is set. Bit 0x800 marks a full
 * refresh: invalidateAll sets it from the constructor, so the first pass writes every view and
 * attaches the text watchers. Instances come only through the static inflate and bind factories,
 * which tie the binding to an inflated root view.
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

public class FragmentAdmStockCommitBinding extends ViewDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 12 to 15 of the bindings array; these views are found by id,
     * while slots 0 to 11 hold views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_content, 12);
        sViewsWithIds.put(R.id.tv_title_total, 13);
        sViewsWithIds.put(R.id.rv_photo, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etDate;
    @NonNull
    public final android.widget.TextView etTranArea;
    /**
     * The private mboundView fields are bound views with no id, reachable only from inside this
     * class.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPhoto;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView tvPlateArea;
    @NonNull
    public final android.widget.TextView tvPlateLetter;
    @NonNull
    public final android.widget.TextView tvTitleTotal;
    // variables
    @Nullable
    private String mStores;
    @Nullable
    private String mWeightMode;
    @Nullable
    private String mTranArea;
    @Nullable
    private String mShipper;
    @Nullable
    private String mDriverName;
    @Nullable
    private String mDriverTel;
    @Nullable
    private String mDate;
    @Nullable
    private String mPlateArea;
    @Nullable
    private String mPlateLetter;
    @Nullable
    private String mPlateNumber;
    @Nullable
    private String mTotalMoney;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of driverName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // driverName
            java.lang.String driverName = mDriverName;

            FragmentAdmStockCommitBinding.this.setDriverName(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same round trip for mboundView11 into setDriverTel, which sets bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of driverTel
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // driverTel
            java.lang.String driverTel = mDriverTel;

            FragmentAdmStockCommitBinding.this.setDriverTel(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same round trip for mboundView9 into setPlateNumber, which sets bit 0x100.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of plateNumber
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // plateNumber
            java.lang.String plateNumber = mPlateNumber;

            FragmentAdmStockCommitBinding.this.setPlateNumber(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * One bit per variable, as listed in the flag mapping at the end, plus 0x800 for a full
     * refresh; the starting -1 is replaced by invalidateAll before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Looks up all sixteen views once, keeps them in final fields and starts a full refresh, so
     * the object is ready to bind as soon as it is built.
     */
    public FragmentAdmStockCommitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots cover indexes 0 to 15; each cast below has to match the view type at that
        // index in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[15];
        this.etDate = (android.widget.EditText) bindings[6];
        // Views found by tag have the tag cleared after lookup; the four found by id (btnSave,
        // rvPhoto, svContent, tvTitleTotal) keep theirs.
        this.etDate.setTag(null);
        this.etTranArea = (android.widget.TextView) bindings[5];
        this.etTranArea.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rvPhoto = (android.support.v7.widget.RecyclerView) bindings[14];
        this.svContent = (android.widget.ScrollView) bindings[12];
        this.textView10 = (android.widget.TextView) bindings[1];
        this.textView10.setTag(null);
        this.tvPlateArea = (android.widget.TextView) bindings[7];
        this.tvPlateArea.setTag(null);
        this.tvPlateLetter = (android.widget.TextView) bindings[8];
        this.tvPlateLetter.setTag(null);
        this.tvTitleTotal = (android.widget.TextView) bindings[13];
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Without this call the 0x800 block in executeBindings would never run, so the three
        // EditTexts would never get the watchers that push edits back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is enough because 0x800 alone passes every mask
                // test in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings for later instead of writing views now, so several setter
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDate((String) variable);
        }
        else if (96 == variableId) {
            setWeightMode((String) variable);
        }
        else if (16 == variableId) {
            setDriverName((String) variable);
        }
        else if (17 == variableId) {
            setDriverTel((String) variable);
        }
        else if (59 == variableId) {
            setShipper((String) variable);
        }
        else if (73 == variableId) {
            setStores((String) variable);
        }
        else if (84 == variableId) {
            setTotalMoney((String) variable);
        }
        else if (89 == variableId) {
            setTranArea((String) variable);
        }
        else if (50 == variableId) {
            setPlateNumber((String) variable);
        }
        else if (49 == variableId) {
            setPlateLetter((String) variable);
        }
        else if (48 == variableId) {
            setPlateArea((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the value, OR in its bit under the lock, notify
     * listeners with the same id that setVariable uses, then request a rebind. Storing first means
     * a pass that sees the bit also reads the new value.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return this.mDate;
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
        return this.mWeightMode;
    }
    /**
     * Called both by outside code and by the mboundView10 listener after user edits.
     */
    public void setDriverName(@Nullable String DriverName) {
        this.mDriverName = DriverName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public String getDriverName() {
        return this.mDriverName;
    }
    public void setDriverTel(@Nullable String DriverTel) {
        this.mDriverTel = DriverTel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public String getDriverTel() {
        return this.mDriverTel;
    }
    public void setShipper(@Nullable String Shipper) {
        this.mShipper = Shipper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public String getShipper() {
        return this.mShipper;
    }
    public void setStores(@Nullable String Stores) {
        this.mStores = Stores;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public String getStores() {
        return this.mStores;
    }
    public void setTotalMoney(@Nullable String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public String getTotalMoney() {
        return this.mTotalMoney;
    }
    public void setTranArea(@Nullable String TranArea) {
        this.mTranArea = TranArea;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public String getTranArea() {
        return this.mTranArea;
    }
    /**
     * Bit 0x100 is matched by the 0x900 test in executeBindings, which rewrites mboundView9.
     */
    public void setPlateNumber(@Nullable String PlateNumber) {
        this.mPlateNumber = PlateNumber;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public String getPlateNumber() {
        return this.mPlateNumber;
    }
    public void setPlateLetter(@Nullable String PlateLetter) {
        this.mPlateLetter = PlateLetter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public String getPlateLetter() {
        return this.mPlateLetter;
    }
    /**
     * Bit 0x400 is the highest variable bit; 0x800 above it is kept for the full refresh.
     */
    public void setPlateArea(@Nullable String PlateArea) {
        this.mPlateArea = PlateArea;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public String getPlateArea() {
        return this.mPlateArea;
    }

    /**
     * None of the variables is an observable object, so no field change is ever handled here and
     * false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set after this point still
        // has its bit set for the next pass.
        java.lang.String date = mDate;
        java.lang.String weightMode = mWeightMode;
        java.lang.String driverName = mDriverName;
        java.lang.String driverTel = mDriverTel;
        java.lang.String shipper = mShipper;
        java.lang.String stores = mStores;
        java.lang.String totalMoney = mTotalMoney;
        java.lang.String tranArea = mTranArea;
        java.lang.String plateNumber = mPlateNumber;
        java.lang.String plateLetter = mPlateLetter;
        java.lang.String plateArea = mPlateArea;

        // Each test ORs one variable bit with 0x800. For example, after only setPlateArea the
        // flags are 0x400, so only the 0xc00 test passes and only tvPlateArea is rewritten; after
        // invalidateAll the flags are 0x800 and every test passes.
        if ((dirtyFlags & 0x801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, date);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTranArea, tranArea);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, driverName);
        }
        // Watchers are attached only on a full refresh, because the listener objects are fixed
        // fields and never need to be replaced.
        if ((dirtyFlags & 0x800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, driverTel);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, weightMode);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shipper);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stores);
        }
        // 0x900 combines the plateNumber bit 0x100 with the refresh bit 0x800.
        if ((dirtyFlags & 0x900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, plateNumber);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, totalMoney);
        }
        // 0xc00 combines the plateArea bit 0x400 with 0x800; 0xa00 below combines the plateLetter
        // bit 0x200 with 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateArea, plateArea);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateLetter, plateLetter);
        }
    }

    /**
     * Uses the default binding component and lets the caller choose the parent and whether to
     * attach to it.
     */
    @NonNull
    public static FragmentAdmStockCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout to DataBindingUtil, which builds this binding for the inflated root;
        // the cast assumes that layout maps to this class.
        return (FragmentAdmStockCommitBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_adm_stock_commit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdmStockCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(R.layout.fragment_adm_stock_commit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAdmStockCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAdmStockCommitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from another layout fails
        // here with RuntimeException instead of failing later with a wrong cast.
        if (!"layout/fragment_adm_stock_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call, and its constructor starts a full refresh.
        return new FragmentAdmStockCommitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): weightMode
        flag 2 (0x4L): driverName
        flag 3 (0x8L): driverTel
        flag 4 (0x10L): shipper
        flag 5 (0x20L): stores
        flag 6 (0x40L): totalMoney
        flag 7 (0x80L): tranArea
        flag 8 (0x100L): plateNumber
        flag 9 (0x200L): plateLetter
        flag 10 (0x400L): plateArea
        flag 11 (0x800L): null
    flag mapping end*/
}
