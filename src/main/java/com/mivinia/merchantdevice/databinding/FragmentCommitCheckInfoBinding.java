/*
 * Binds the check-info form layout to ten nullable string variables and keeps five of its edit
 * fields in two-way sync. Each notifying setter stores its value, sets a bit in mDirtyFlags under
 * the instance lock, notifies listeners and requests a rebind. The later executeBindings pass
 * takes and clears those bits and pushes only the changed strings into the matching EditText. Text
 * watchers attached on the first full pass route user edits back through the same setters.
 * Instances come from the static inflate and bind methods, which check the root tag before the
 * constructor maps the 14 views.
 */
package com.mivinia.merchantdevice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivinia.merchantdevice.R;

public class FragmentCommitCheckInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their fixed slots 9 to 13 in the array
     * mapBindings returns; the constructor reads those same slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_content, 9);
        sViewsWithIds.put(R.id.layout_store, 10);
        sViewsWithIds.put(R.id.rv_check_info_child, 11);
        sViewsWithIds.put(R.id.rv_photo, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etChecker;
    @NonNull
    public final android.widget.EditText etDate;
    @NonNull
    public final android.widget.EditText etGoods;
    @NonNull
    public final android.widget.EditText etStore;
    @NonNull
    public final android.widget.LinearLayout layoutStore;
    /**
     * Slot 0 of the mapped views, the layout root; private because callers reach it through
     * getRoot.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    /**
     * The four private edit fields are only written and watched by this binding, so outside code
     * reads their values through the getters instead of the views.
     */
    @NonNull
    private final android.widget.EditText etInspectionNo;
    @NonNull
    private final android.widget.EditText etInspectionName;
    @NonNull
    private final android.widget.EditText etInspectionType;
    @NonNull
    private final android.widget.EditText etCheckOffice;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCheckInfoChild;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPhoto;
    @NonNull
    public final android.widget.ScrollView svContent;
    // variables
    @Nullable
    private String mDate;
    @Nullable
    private String mCheckOffice;
    @Nullable
    private String mGoodsName;
    /**
     * Held only for setStoreID and getStoreID; no view reads it and no dirty bit is tied to it.
     */
    @Nullable
    private String mStoreID;
    @Nullable
    private String mInspectionType;
    @Nullable
    private String mInspectionNo;
    /**
     * Held only for setGoods and getGoods; etGoods is filled from mGoodsName, not from this field.
     */
    @Nullable
    private String mGoods;
    @Nullable
    private String mInspectionName;
    @Nullable
    private String mChecker;
    @Nullable
    private String mStoreName;
    // listeners
    private android.databinding.InverseBindingListener etCheckerTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text watcher set on etChecker reports an edit; going through setChecker
        // gives the edit the same dirty bit, notification and rebind as a value set from code.
        @Override
        public void onChange() {
            // Inverse of mChecker
            //         is mChecker = newValue
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etChecker);
            FragmentCommitCheckInfoBinding.this.setChecker(newValue);
        }
    };
    /**
     * Same round trip as the checker listener, for etInspectionNo; the other three listeners below
     * differ only in their view and setter.
     */
    private android.databinding.InverseBindingListener etInspectionNoTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInspectionNo
            //         is mInspectionNo = newValue
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInspectionNo);
            FragmentCommitCheckInfoBinding.this.setInspectionNo(newValue);
        }
    };
    private android.databinding.InverseBindingListener etInspectionNameTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInspectionName
            //         is mInspectionName = newValue
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInspectionName);
            FragmentCommitCheckInfoBinding.this.setInspectionName(newValue);
        }
    };
    private android.databinding.InverseBindingListener etInspectionTypeTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInspectionType
            //         is mInspectionType = newValue
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInspectionType);
            FragmentCommitCheckInfoBinding.this.setInspectionType(newValue);
        }
    };
    private android.databinding.InverseBindingListener etCheckOfficeTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCheckOffice
            //         is mCheckOffice = newValue
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckOffice);
            FragmentCommitCheckInfoBinding.this.setCheckOffice(newValue);
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The third super argument is the count of observable fields, here 0, which is why
     * onFieldChange never has anything to handle.
     */
    public FragmentCommitCheckInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills 14 slots: 0 to 8 from views tagged by the layout,
        // 9 to 13 from sViewsWithIds; each cast below assumes the layout has the matching view
        // type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[13];
        this.etChecker = (android.widget.EditText) bindings[7];
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // again.
        this.etChecker.setTag(null);
        this.etDate = (android.widget.EditText) bindings[5];
        this.etDate.setTag(null);
        this.etGoods = (android.widget.EditText) bindings[6];
        this.etGoods.setTag(null);
        this.etStore = (android.widget.EditText) bindings[1];
        this.etStore.setTag(null);
        this.layoutStore = (android.widget.LinearLayout) bindings[10];
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.etInspectionNo = (android.widget.EditText) bindings[2];
        this.etInspectionNo.setTag(null);
        this.etInspectionName = (android.widget.EditText) bindings[3];
        this.etInspectionName.setTag(null);
        this.etInspectionType = (android.widget.EditText) bindings[4];
        this.etInspectionType.setTag(null);
        this.etCheckOffice = (android.widget.EditText) bindings[8];
        this.etCheckOffice.setTag(null);
        this.rvCheckInfoChild = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rvPhoto = (android.support.v7.widget.RecyclerView) bindings[12];
        this.svContent = (android.widget.ScrollView) bindings[9];
        setRootTag(root);
        // Schedules the first full pass, which writes every text and attaches the watchers.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 date, 0x2 checkOffice, 0x4 goodsName, 0x10 inspectionType,
     * 0x20 inspectionNo, 0x80 inspectionName, 0x100 checker, 0x200 storeName, 0x400 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending variable bits; nothing is
                // lost because every mask in executeBindings also contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the field starts at -1, so a new
            // instance reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generated variable id to its setter; each id matches the one that setter passes
     * to notifyPropertyChanged, for example 11 goes to setDate, which notifies 11. The cast throws
     * ClassCastException for a non-String value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setCheckOffice((String) variable);
        }
        else if (23 == variableId) {
            setGoodsName((String) variable);
        }
        else if (70 == variableId) {
            setStoreID((String) variable);
        }
        else if (30 == variableId) {
            setInspectionType((String) variable);
        }
        else if (29 == variableId) {
            setInspectionNo((String) variable);
        }
        else if (22 == variableId) {
            setGoods((String) variable);
        }
        else if (28 == variableId) {
            setInspectionName((String) variable);
        }
        else if (8 == variableId) {
            setChecker((String) variable);
        }
        else if (72 == variableId) {
            setStoreName((String) variable);
        }
        else {
            // Unknown ids leave everything untouched and tell the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every notifying setter follows this order: store the value, set its bit under the lock,
     * notify, then request a rebind. The bit must be in place before requestRebind so the
     * scheduled pass sees it. Example: setDate sets 0x1, and executeBindings then matches mask
     * 0x401 and rewrites etDate.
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
        return mDate;
    }
    public void setCheckOffice(@Nullable String CheckOffice) {
        this.mCheckOffice = CheckOffice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public String getCheckOffice() {
        return mCheckOffice;
    }
    public void setGoodsName(@Nullable String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public String getGoodsName() {
        return mGoodsName;
    }
    /**
     * Only stores the value: no bit, no notification, no rebind.
     */
    public void setStoreID(@Nullable String StoreID) {
        this.mStoreID = StoreID;
    }
    @Nullable
    public String getStoreID() {
        return mStoreID;
    }
    public void setInspectionType(@Nullable String InspectionType) {
        this.mInspectionType = InspectionType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public String getInspectionType() {
        return mInspectionType;
    }
    public void setInspectionNo(@Nullable String InspectionNo) {
        this.mInspectionNo = InspectionNo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public String getInspectionNo() {
        return mInspectionNo;
    }
    /**
     * Only stores the value, like setStoreID, so nothing on screen changes when it is called.
     */
    public void setGoods(@Nullable String Goods) {
        this.mGoods = Goods;
    }
    @Nullable
    public String getGoods() {
        return mGoods;
    }
    public void setInspectionName(@Nullable String InspectionName) {
        this.mInspectionName = InspectionName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getInspectionName() {
        return mInspectionName;
    }
    /**
     * Also reached from etCheckerTextChanged: an edit calls this, the rebind calls setText on
     * etChecker with the text it already shows, and the library adapter returns without touching
     * the view when the text is unchanged, which ends the loop.
     */
    public void setChecker(@Nullable String Checker) {
        this.mChecker = Checker;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public String getChecker() {
        return mChecker;
    }
    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public String getStoreName() {
        return mStoreName;
    }

    /**
     * With no observable fields registered, no field change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes the pending changes into the views; the library calls it on the main thread after
     * requestRebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs after
        // this point sets a fresh bit and gets its own pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // date
        java.lang.String date = mDate;
        // checkOffice
        java.lang.String checkOffice = mCheckOffice;
        // goodsName
        java.lang.String goodsName = mGoodsName;
        // inspectionType
        java.lang.String inspectionType = mInspectionType;
        // inspectionNo
        java.lang.String inspectionNo = mInspectionNo;
        // inspectionName
        java.lang.String inspectionName = mInspectionName;
        // checker
        java.lang.String checker = mChecker;
        // storeName
        java.lang.String storeName = mStoreName;

        // 0x500 is 0x400 | 0x100: etChecker is rewritten on a full pass or after setChecker, and
        // on no other change.
        if ((dirtyFlags & 0x500L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecker, checker);
        }
        // Watchers are attached only on a full pass, so only after construction or an explicit
        // invalidateAll. etDate, etGoods and etStore never get one, so edits in those three fields
        // stay in the views and never reach the variables.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChecker, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckerTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInspectionNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInspectionNoTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInspectionName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInspectionNameTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInspectionType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInspectionTypeTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckOffice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckOfficeTextChanged);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, date);
        }
        // etGoods shows goodsName, bit 0x4, so setGoodsName is the setter that refreshes it.
        if ((dirtyFlags & 0x404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoods, goodsName);
        }
        // 0x600 is 0x400 | 0x200, the storeName bit; etStore is one-way and shows the name, not
        // mStoreID.
        if ((dirtyFlags & 0x600L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStore, storeName);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInspectionNo, inspectionNo);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInspectionName, inspectionName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInspectionType, inspectionType);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckOffice, checkOffice);
        }
    }

    /**
     * Uses the process-wide default binding component; the overload below lets a caller supply its
     * own.
     */
    @NonNull
    public static FragmentCommitCheckInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitCheckInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds this class through
        // the layout's generated mapping.
        return android.databinding.DataBindingUtil.<FragmentCommitCheckInfoBinding>inflate(inflater, R.layout.fragment_commit_check_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommitCheckInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitCheckInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so layout params from a parent are not applied;
        // bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.fragment_commit_check_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommitCheckInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitCheckInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The data binding build writes this tag onto the layout's root; a view from any other
        // layout, or one whose tag was changed, fails here with a RuntimeException instead of
        // failing later in a bad cast.
        if (!"layout/fragment_commit_check_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommitCheckInfoBinding(bindingComponent, view);
    }
}
