/*
 * Binds a delivery-commit layout's views to eight nullable String variables and pushes changed
 * values into those views. Each setter stores its value, sets one bit in mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose masks match. Three EditTexts are two-way: their
 * inverse listeners read the typed text back into the matching setter, which marks the bit again.
 * Construction maps the inflated view tree, clears binding tags and calls invalidateAll, so the
 * first pass writes every view and installs the text watchers.
 */
package com.mivinia.merchantdevice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;

public class FragmentDeliverCommitBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 9–11 of the bindings array. These views are found by id
        // rather than by binding tag, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 9);
        sViewsWithIds.put(R.id.rv_photo, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etDate;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The private views are reached only through executeBindings and the inverse listeners.
     * Outside code gets at them only through the layout itself.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPhoto;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvPlateArea;
    @NonNull
    public final android.widget.TextView tvPlateLetter;
    // variables
    @Nullable
    private String mDate;
    /**
     * Every variable starts as null, and a null value is passed straight to setText like any other
     * value.
     */
    @Nullable
    private String mDriverName;
    @Nullable
    private String mDriverTel;
    @Nullable
    private String mShipper;
    @Nullable
    private String mStores;
    @Nullable
    private String mPlateNumber;
    @Nullable
    private String mPlateLetter;
    @Nullable
    private String mPlateArea;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView6. It reads the current text as a String and hands
        // it to setPlateNumber, which sets bit 0x20. The next pass then matches mask 0x120 and
        // writes the same text back to mboundView6.
        @Override
        public void onChange() {
            // Inverse of mPlateNumber
            //         is mPlateNumber = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);

            FragmentDeliverCommitBinding.this.setPlateNumber(callbackArg_0);
        }
    };
    /**
     * Feeds each edit of mboundView7 into setDriverName, so mDriverName follows the user's typing.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDriverName
            //         is mDriverName = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);

            FragmentDeliverCommitBinding.this.setDriverName(callbackArg_0);
        }
    };
    /**
     * Feeds each edit of mboundView8 into setDriverTel, setting bit 0x4 for the next pass.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDriverTel
            //         is mDriverTel = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);

            FragmentDeliverCommitBinding.this.setDriverTel(callbackArg_0);
        }
    };

    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliverCommitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, covering slots 0–11. Slots 0–8 come from tagged views and slots
        // 9–11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[11];
        this.etDate = (android.widget.EditText) bindings[3];
        // Clears the binding tag that mapBindings used to locate this view, leaving the view's tag
        // free once it has been found.
        this.etDate.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPhoto = (android.support.v7.widget.RecyclerView) bindings[10];
        this.svContent = (android.widget.ScrollView) bindings[9];
        this.tvPlateArea = (android.widget.TextView) bindings[4];
        this.tvPlateArea.setTag(null);
        this.tvPlateLetter = (android.widget.TextView) bindings[5];
        this.tvPlateLetter.setTag(null);
        // Records this binding on the root view so the root can be traced back to this instance.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is in every mask in executeBindings, so any
                // bits already set add nothing. For example, 0x100 & 0x101 is nonzero, so etDate
                // is written.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the -1 start value.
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
     * The field is written before the flag is set under the lock, so a pass that sees bit 0x1
     * reads the new date.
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
    /**
     * Called both by outside code and by mboundView7's inverse listener on every edit.
     */
    public void setDriverName(@Nullable String DriverName) {
        this.mDriverName = DriverName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public String getDriverName() {
        return mDriverName;
    }
    public void setDriverTel(@Nullable String DriverTel) {
        this.mDriverTel = DriverTel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public String getDriverTel() {
        return mDriverTel;
    }
    public void setShipper(@Nullable String Shipper) {
        this.mShipper = Shipper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public String getShipper() {
        return mShipper;
    }
    public void setStores(@Nullable String Stores) {
        this.mStores = Stores;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public String getStores() {
        return mStores;
    }
    public void setPlateNumber(@Nullable String PlateNumber) {
        this.mPlateNumber = PlateNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public String getPlateNumber() {
        return mPlateNumber;
    }
    public void setPlateLetter(@Nullable String PlateLetter) {
        this.mPlateLetter = PlateLetter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public String getPlateLetter() {
        return mPlateLetter;
    }
    public void setPlateArea(@Nullable String PlateArea) {
        this.mPlateArea = PlateArea;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public String getPlateArea() {
        return mPlateArea;
    }

    /**
     * Always false: the constructor passes 0 observable fields to super, so no field changes are
     * ever delivered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during the pass then
            // sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may show a value newer than its
        // captured bits.
        java.lang.String date = mDate;
        java.lang.String driverName = mDriverName;
        java.lang.String driverTel = mDriverTel;
        java.lang.String shipper = mShipper;
        java.lang.String stores = mStores;
        java.lang.String plateNumber = mPlateNumber;
        java.lang.String plateLetter = mPlateLetter;
        java.lang.String plateArea = mPlateArea;

        // Example: after setDate alone the flags are 0x1. Then 0x1 & 0x101 is nonzero, so etDate
        // is written, while every other mask gives 0 and those views are left alone.
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, date);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shipper);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stores);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, plateNumber);
        }
        // Only the full-rebind bit reaches here, so the watchers are attached on the first pass or
        // after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The before-change and on-change callbacks are null, so only the inverse listener
            // reacts to typing.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Bit 0x2 from setDriverName, or the full-rebind bit, refreshes mboundView7.
        if ((dirtyFlags & 0x102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, driverName);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, driverTel);
        }
        // setPlateArea sets 0x80. With the full bit this gives 0x180, and the value goes to
        // tvPlateArea.
        if ((dirtyFlags & 0x180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateArea, plateArea);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateLetter, plateLetter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): driverName
        flag 2 (0x4L): driverTel
        flag 3 (0x8L): shipper
        flag 4 (0x10L): stores
        flag 5 (0x20L): plateNumber
        flag 6 (0x40L): plateLetter
        flag 7 (0x80L): plateArea
        flag 8 (0x100L): null
    flag mapping end*/
    @NonNull
    public static FragmentDeliverCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliverCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets the library inflate the layout under the given parent, attaching it only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentDeliverCommitBinding>inflate(inflater, R.layout.fragment_deliver_commit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeliverCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliverCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_deliver_commit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeliverCommitBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeliverCommitBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view throws, with the tag
        // it actually has in the message.
        if (!"layout/fragment_deliver_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeliverCommitBinding(bindingComponent, view);
    }
}
