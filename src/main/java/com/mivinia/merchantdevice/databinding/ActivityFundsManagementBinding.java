/*
 * Binds the activity_funds_management layout to six string values and shows each in one text view,
 * one way only. Each setter stores its string, sets one bit in mDirtyFlags, notifies listeners by
 * id and requests a rebind. executeBindings then clears the bits under the lock and updates only
 * the views whose bit, or the full-pass bit 0x40, is set. setVariable lets callers set the same
 * values by numeric id. Instances are built only through the static inflate and bind methods,
 * which check the root view's tag before construction.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ActivityFundsManagementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imageView15, 9);
        sViewsWithIds.put(R.id.imageView17, 10);
        sViewsWithIds.put(R.id.tv_load, 11);
        sViewsWithIds.put(R.id.tv_unload, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
        sViewsWithIds.put(R.id.imageView18, 14);
        sViewsWithIds.put(R.id.textView67, 15);
        sViewsWithIds.put(R.id.textView69, 16);
    }

    @NonNull
    public final AppBarLayout appBarLayout2;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final View textView67;
    @NonNull
    public final View textView69;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLoad;
    @NonNull
    public final TextView tvUnload;

    @Nullable
    private String mCardMoney;

    @Nullable
    private String mStatus;

    @Nullable
    private String mSubTitle;

    @Nullable
    private String mTradeAble;

    @Nullable
    private String mWaitClear;

    @Nullable
    private String mWithdrawAble;

    /**
     * Pending-change bits, as given in the flag mapping at the end of the class. The starting
     * value -1 is replaced by invalidateAll in the constructor with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityFundsManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 17 views into one array. The constructor then casts each slot to its field
        // type, so the layout must keep these types at these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBarLayout2 = (AppBarLayout) bindings[7];
        this.imageView15 = (ImageView) bindings[9];
        this.imageView16 = (ImageView) bindings[13];
        this.imageView17 = (ImageView) bindings[10];
        this.imageView18 = (ImageView) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find bound views, now that each is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView67 = (View) bindings[15];
        this.textView69 = (View) bindings[16];
        this.toolbar = (Toolbar) bindings[8];
        this.tvLoad = (TextView) bindings[11];
        this.tvUnload = (TextView) bindings[12];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, which fills all six text views from their current values, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings contains 0x40, so
            // this bit alone refreshes every view.
            mDirtyFlags = 0x40L;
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
        if (66 == variableId) {
            setStatus((String) variable);
        } else if (87 == variableId) {
            setTradeAble((String) variable);
        } else if (97 == variableId) {
            setWithdrawAble((String) variable);
        } else if (74 == variableId) {
            setSubTitle((String) variable);
        } else if (6 == variableId) {
            setCardMoney((String) variable);
        } else if (94 == variableId) {
            setWaitClear((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        // Only the flag update is locked. The field is written first, so executeBindings sees the
        // new value after it takes the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable routes to setStatus, so listeners and
        // setVariable agree.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setTradeAble(@Nullable String TradeAble) {
        this.mTradeAble = TradeAble;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public String getTradeAble() {
        return mTradeAble;
    }

    public void setWithdrawAble(@Nullable String WithdrawAble) {
        this.mWithdrawAble = WithdrawAble;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Nullable
    public String getWithdrawAble() {
        return mWithdrawAble;
    }

    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }

    public void setCardMoney(@Nullable String CardMoney) {
        this.mCardMoney = CardMoney;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getCardMoney() {
        return mCardMoney;
    }

    public void setWaitClear(@Nullable String WaitClear) {
        this.mWaitClear = WaitClear;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public String getWaitClear() {
        return mWaitClear;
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
        String status = this.mStatus;
        String tradeAble = this.mTradeAble;
        String withdrawAble = this.mWithdrawAble;
        String subTitle = this.mSubTitle;
        String cardMoney = this.mCardMoney;
        String waitClear = this.mWaitClear;
        // mboundView1 shows subTitle (bit 0x8), mboundView2 shows status (bit 0x1), and the views
        // that follow match the flag mapping the same way.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subTitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, status);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, cardMoney);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, withdrawAble);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, tradeAble);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, waitClear);
        }
    }

    @NonNull
    public static ActivityFundsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFundsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with this layout, optionally attached
        // to the given parent.
        return (ActivityFundsManagementBinding) DataBindingUtil.<com.mivinia.merchantdevice.databinding.ActivityFundsManagementBinding>inflate(inflater, R.layout.activity_funds_management, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFundsManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFundsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_funds_management, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFundsManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFundsManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout and reports the tag it found; the view is
        // not bound in that case.
        if (!"layout/activity_funds_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFundsManagementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): tradeAble
        flag 2 (0x4L): withdrawAble
        flag 3 (0x8L): subTitle
        flag 4 (0x10L): cardMoney
        flag 5 (0x20L): waitClear
        flag 6 (0x40L): null
    flag mapping end*/

}
