/*
 * Binds nine nullable String variables to the text of views in the fragment_commit_stock layout,
 * and copies user edits in four EditTexts back into their variables. Each setter stores its value,
 * ORs its own bit into mDirtyFlags, notifies with the same id that setVariable dispatches on, and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes only
 * the views whose own bit or the full-rebind bit 0x200 is set. The text watchers are attached only
 * in that full pass. The static bind methods check the root's layout tag before building an
 * instance.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class FragmentCommitStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. These slots,
        // 10 to 15, come after the ten tagged views at 0 to 9, which is why the array has 16
        // entries. No variable writes to the six views found this way; the binding only holds
        // references to them.
        sViewsWithIds.put(R.id.sv_content, 10);
        sViewsWithIds.put(R.id.tv_title_total, 11);
        sViewsWithIds.put(R.id.rv_goods, 12);
        sViewsWithIds.put(R.id.rv_photo, 13);
        sViewsWithIds.put(R.id.btn_select_seven_day_photo, 14);
        sViewsWithIds.put(R.id.btn_save, 15);
    }

    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextView btnSelectSevenDayPhoto;
    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etTranArea;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView tvPlateArea;
    @NonNull
    public final TextView tvPlateLetter;
    @NonNull
    public final TextView tvTitleTotal;
    /**
     * Four listeners of this form are handed to setTextWatcher during a full rebind. Each one
     * reads its EditText's current text and calls the matching setter. That setter marks the
     * variable dirty and schedules another pass, which writes the text back to the same view.
     */
    private InverseBindingListener etTranAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into tranArea
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTranArea);
            setTranArea(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into plateNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            setPlateNumber(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into driverName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            setDriverName(callbackArg_0);
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into driverTel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            setDriverTel(callbackArg_0);
        }
    };
    // One bit per variable; bit 0x200 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view from the inflated root and clears the binding tags on the ten tagged
     * ones. It ends with invalidateAll, so the first pass writes all bound text and attaches the
     * watchers.
     */
    public FragmentCommitStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 is the slot count: ten tagged views plus six looked up by id, which matches 15,
        // the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[15];
        this.btnSelectSevenDayPhoto = (TextView) bindings[14];
        this.etDate = (EditText) bindings[4];
        this.etDate.setTag(null);
        this.etTranArea = (EditText) bindings[3];
        this.etTranArea.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rvGoods = (RecyclerView) bindings[12];
        this.rvPhoto = (RecyclerView) bindings[13];
        this.svContent = (ScrollView) bindings[10];
        this.textView10 = (TextView) bindings[2];
        this.textView10.setTag(null);
        this.tvPlateArea = (TextView) bindings[5];
        this.tvPlateArea.setTag(null);
        this.tvPlateLetter = (TextView) bindings[6];
        this.tvPlateLetter.setTag(null);
        this.tvTitleTotal = (TextView) bindings[11];
        // Stores this binding on the root view so that later lookups of the root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the constructor's initial -1. Every mask in
            // executeBindings includes 0x200, so this one bit selects every branch. For example,
            // right after construction dirtyFlags is 0x200, so all nine setText calls and all four
            // setTextWatcher calls run.
            mDirtyFlags = 0x200L;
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

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for ids this layout
     * does not use. The cast throws ClassCastException for a non-String object, while null passes
     * through. For example, id 84 calls setTotalMoney, which sets bit 0x10.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setDate((java.lang.String) variable);
        } else if (16 == variableId) {
            setDriverName((java.lang.String) variable);
        } else if (17 == variableId) {
            setDriverTel((java.lang.String) variable);
        } else if (59 == variableId) {
            setShipper((java.lang.String) variable);
        } else if (84 == variableId) {
            setTotalMoney((java.lang.String) variable);
        } else if (89 == variableId) {
            setTranArea((java.lang.String) variable);
        } else if (50 == variableId) {
            setPlateNumber((java.lang.String) variable);
        } else if (49 == variableId) {
            setPlateLetter((java.lang.String) variable);
        } else if (48 == variableId) {
            setPlateArea((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR in its own bit inside the lock,
     * notify with its id, then request a rebind. No view is touched here, so the text changes only
     * when executeBindings runs.
     */
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        // The lock pairs with the swap in executeBindings. A bit set while a pass is running is
        // therefore kept for the next pass instead of being cleared unseen.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    public void setDriverName(@Nullable java.lang.String DriverName) {
        this.mDriverName = DriverName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getDriverName() {
        return mDriverName;
    }

    public void setDriverTel(@Nullable java.lang.String DriverTel) {
        this.mDriverTel = DriverTel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getDriverTel() {
        return mDriverTel;
    }

    public void setShipper(@Nullable java.lang.String Shipper) {
        this.mShipper = Shipper;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getShipper() {
        return mShipper;
    }

    public void setTotalMoney(@Nullable java.lang.String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTotalMoney() {
        return mTotalMoney;
    }

    /**
     * Callers and the etTranArea text listener both call this. A user edit therefore sets 0x20,
     * and the next pass calls setText on etTranArea with the text it already shows.
     */
    public void setTranArea(@Nullable java.lang.String TranArea) {
        this.mTranArea = TranArea;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTranArea() {
        return mTranArea;
    }

    public void setPlateNumber(@Nullable java.lang.String PlateNumber) {
        this.mPlateNumber = PlateNumber;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPlateNumber() {
        return mPlateNumber;
    }

    public void setPlateLetter(@Nullable java.lang.String PlateLetter) {
        this.mPlateLetter = PlateLetter;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPlateLetter() {
        return mPlateLetter;
    }

    public void setPlateArea(@Nullable java.lang.String PlateArea) {
        this.mPlateArea = PlateArea;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPlateArea() {
        return mPlateArea;
    }

    /**
     * Returns false because the constructor registers zero observed fields, so no field-change
     * callback ever marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. The lines below then read each
        // variable once into a local, so every check works from one snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String driverName = mDriverName;
        java.lang.String driverTel = mDriverTel;
        java.lang.String shipper = mShipper;
        java.lang.String totalMoney = mTotalMoney;
        java.lang.String tranArea = mTranArea;
        java.lang.String plateNumber = mPlateNumber;
        java.lang.String plateLetter = mPlateLetter;
        java.lang.String plateArea = mPlateArea;

        // Each test pairs one variable's bit with 0x200. For example, after only setDriverName,
        // dirtyFlags is 0x2, so only the 0x202 test passes and only mboundView8 gets new text.
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, date);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTranArea, tranArea);
        }
        // Runs only on a full rebind, so the four listeners are attached once per invalidateAll
        // and not on every setter call. etDate is not given a listener here, so nothing in this
        // class copies its edits into mDate.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTranArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTranAreaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shipper);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, plateNumber);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, driverName);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, driverTel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, totalMoney);
        }
        // 0x300 is plateArea's bit 0x100 combined with the full-rebind bit 0x200. tvPlateArea and
        // tvPlateLetter are TextViews, so they only display their values.
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateArea, plateArea);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateLetter, plateLetter);
        }
    }
    /**
     * Backing values for the nine setters. They start null and are read only by the getters and
     * executeBindings.
     */
    @Nullable
    private java.lang.String mDate;
    @Nullable
    private java.lang.String mDriverName;
    @Nullable
    private java.lang.String mDriverTel;
    @Nullable
    private java.lang.String mShipper;
    @Nullable
    private java.lang.String mTotalMoney;
    @Nullable
    private java.lang.String mTranArea;
    @Nullable
    private java.lang.String mPlateNumber;
    @Nullable
    private java.lang.String mPlateLetter;
    @Nullable
    private java.lang.String mPlateArea;

    /**
     * Uses the default DataBindingComponent. The four-argument form leaves inflation and binding
     * to DataBindingUtil.
     */
    @NonNull
    public static FragmentCommitStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommitStockBinding)DataBindingUtil.<FragmentCommitStockBinding>inflate(inflater, R.layout.fragment_commit_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommitStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root's tag check
     * applies here as well.
     */
    @NonNull
    public static FragmentCommitStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_commit_stock, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommitStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. Any other tag, including none,
        // raises RuntimeException instead of building a binding over the wrong views.
        if (!"layout/fragment_commit_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommitStockBinding(bindingComponent, view);
    }
}
