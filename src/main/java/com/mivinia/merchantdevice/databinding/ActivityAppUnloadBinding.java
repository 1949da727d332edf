/*
 * Binds the activity_app_unload layout to three string values: money, sign pass and enable money.
 * Two edit fields are linked both ways to money and sign pass. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the affected values to their views. Text
 * typed into the two edit fields comes back through inverse listeners into setMoney and
 * setSignPass. Instances are built only through the static inflate and bind methods, which check
 * the root view's tag first.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ActivityAppUnloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tv_card, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.layout_money, 9);
        sViewsWithIds.put(R.id.btn_load, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.tv_unload_all, 12);
        sViewsWithIds.put(R.id.layout_sign_pass, 13);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnLoad;
    @NonNull
    public final TextInputLayout layoutMoney;
    @NonNull
    public final TextInputLayout layoutSignPass;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    /**
     * Created in the constructor, but attached to the money field only on a full pass (bit 0x8),
     * so edits in that field reach setMoney.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    @NonNull
    private final TextInputEditText mboundView3;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvUnloadAll;

    @Nullable
    private String mEnableMoney;

    @Nullable
    private String mMoney;

    @Nullable
    private String mSignPass;

    /**
     * Pending-change bits, as given in the flag mapping at the end of the class. The value -1 is
     * replaced by invalidateAll in the constructor with 0x8, the full-pass bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppUnloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Reads the money field's current text and passes it to setMoney. A user edit therefore
        // updates mMoney, sets bit 0x2 and schedules a rebind like any programmatic set.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                String s = ActivityAppUnloadBinding.this.mMoney;
                if ((ActivityAppUnloadBinding.this) != null) {
                    ActivityAppUnloadBinding.this.setMoney(callbackArg_0);
                }
            }
        };
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                String s = ActivityAppUnloadBinding.this.mSignPass;
                if ((ActivityAppUnloadBinding.this) != null) {
                    ActivityAppUnloadBinding.this.setSignPass(callbackArg_0);
                }
            }
        };
        // Collects 14 views: slots 0 to 3 are found by their binding tags and slots 4 to 13
        // through sViewsWithIds. The casts below hold only while the layout's view types match.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.btnLoad = (Button) bindings[10];
        this.layoutMoney = (TextInputLayout) bindings[9];
        this.layoutSignPass = (TextInputLayout) bindings[13];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views, now that each view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.textView12 = (TextView) bindings[2];
        this.textView12.setTag(null);
        this.textView2 = (TextView) bindings[6];
        this.textView3 = (TextView) bindings[11];
        this.textView4 = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[5];
        this.tvCard = (TextView) bindings[7];
        this.tvUnloadAll = (TextView) bindings[12];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every test in executeBindings includes 0x8, so this
            // bit alone refreshes all views.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setSignPass((String) variable);
        } else if (36 == variableId) {
            setMoney((String) variable);
        } else if (18 == variableId) {
            setEnableMoney((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignPass(@Nullable String SignPass) {
        this.mSignPass = SignPass;
        // Only the flag update is locked. The field is written before it, and executeBindings
        // reads the fields after taking the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, then a rebind is requested; the view itself updates later, in
        // executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public String getSignPass() {
        return mSignPass;
    }

    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public void setEnableMoney(@Nullable String EnableMoney) {
        this.mEnableMoney = EnableMoney;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public String getEnableMoney() {
        return mEnableMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String signPass = this.mSignPass;
        String money = this.mMoney;
        String enableMoney = this.mEnableMoney;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, money);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are installed only on a full pass, from the constructor or invalidateAll,
            // not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, signPass);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // enableMoney is shown one way only: textView12 has no watcher, so its text never
            // flows back.
            TextViewBindingAdapter.setText(this.textView12, enableMoney);
        }
    }

    @NonNull
    public static ActivityAppUnloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppUnloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with this layout, optionally attached
        // to the given parent.
        return (ActivityAppUnloadBinding) DataBindingUtil.<com.mivinia.merchantdevice.databinding.ActivityAppUnloadBinding>inflate(inflater, R.layout.activity_app_unload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppUnloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppUnloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_app_unload, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppUnloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppUnloadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here, and the
        // message shows its actual tag.
        if (!"layout/activity_app_unload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppUnloadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): signPass
        flag 1 (0x2L): money
        flag 2 (0x4L): enableMoney
        flag 3 (0x8L): null
    flag mapping end*/

}
