/*
 * Binds the sell layout to two nullable String properties, mount and totalMoney, shown in two
 * TextViews. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then writes the mount text and hides that view when the string is empty. It writes the total
 * prefixed with the label_money string resource. The other views are only exposed as fields for
 * the caller to use directly. The static inflate and bind methods create the binding from the
 * activity_sell layout after checking the root tag.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ActivitySellBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the ten views without binding expressions slots 3 to 12 in the array filled by
     * mapBindings. Slots 0 to 2 hold the root, tvMount and tvTotalMoney, found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnCheckOut;
    public final TextView btnHandUp;
    public final FrameLayout containerCart;
    public final FrameLayout containerSell;
    public final FrameLayout layoutBasket;
    public final LinearLayout layoutCart;
    public final CoordinatorLayout layoutContent;
    /**
     * Pending-update bits: 1 mount, 2 totalMoney, 4 full refresh. It starts at -1 (every bit set)
     * until the constructor's invalidateAll sets it to 4. It is read and written only under the
     * object lock.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mMount;
    @Nullable
    private String mTotalMoney;
    @NonNull
    private final ConstraintLayout rootLayout;
    public final TextView textView9;
    public final Toolbar toolbar;
    public final Toolbar toolbarCart;
    @NonNull
    private final TextView tvMount;
    public final TextView tvTotalMoney;

    static {
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container_sell, 5);
        sViewsWithIds.put(R.id.layout_cart, 6);
        sViewsWithIds.put(R.id.toolbar_cart, 7);
        sViewsWithIds.put(R.id.container_cart, 8);
        sViewsWithIds.put(R.id.btn_check_out, 9);
        sViewsWithIds.put(R.id.btn_hand_up, 10);
        sViewsWithIds.put(R.id.layout_basket, 11);
        sViewsWithIds.put(R.id.textView9, 12);
    }

    public ActivitySellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the three tagged views plus the ten ids from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCheckOut = (TextView) bindings[9];
        this.btnHandUp = (TextView) bindings[10];
        this.containerCart = (FrameLayout) bindings[8];
        this.containerSell = (FrameLayout) bindings[5];
        this.layoutBasket = (FrameLayout) bindings[11];
        this.layoutCart = (LinearLayout) bindings[6];
        this.layoutContent = (CoordinatorLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing binding tags on the bound views leaves only the root tagged, via setRootTag
        // below.
        this.rootLayout.setTag(null);
        this.tvMount = (TextView) bindings[1];
        this.tvMount.setTag(null);
        this.textView9 = (TextView) bindings[12];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarCart = (Toolbar) bindings[7];
        this.tvTotalMoney = (TextView) bindings[2];
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 alone triggers both updates, because the masks used in executeBindings are 5 (bit 1 or
     * 4) and 6 (bit 2 or 4).
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 37 goes to setMount and 84 to setTotalMoney. Other ids return false. A non-String value
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setMount((String) variable);
        } else if (84 == variableId) {
            setTotalMoney((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, notifies id 37 and requests a rebind. Visibility and text change only in
     * executeBindings.
     */
    public void setMount(@Nullable String Mount) {
        this.mMount = Mount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public String getMount() {
        return this.mMount;
    }

    /**
     * Sets bit 2, notifies id 84 and requests a rebind.
     */
    public void setTotalMoney(@Nullable String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public String getTotalMoney() {
        return this.mTotalMoney;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under one lock, so a setter running during this pass
        // schedules a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int mountTvMountAndroidStringLabelMount = 0;
        String mount = this.mMount;
        String totalMoney = this.mTotalMoney;
        String totalMoneyTvTotalMoneyAndroidStringLabelMoneyTotalMoney = null;
        if ((5 & dirtyFlags) != 0) {
            boolean tvMountMountNull;
            // TextUtils.isEmpty is true for both null and the empty string, so either case hides
            // the view.
            if (TextUtils.isEmpty(mount)) {
                tvMountMountNull = true;
            } else {
                tvMountMountNull = false;
            }
            if ((5 & dirtyFlags) != 0) {
                if (tvMountMountNull) {
                    // Bits 16 and 8 are written only into the local copy, not into mDirtyFlags.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. For example, mount "" makes tvMount GONE,
            // while mount "3" leaves it VISIBLE showing 3.
            if (tvMountMountNull) {
                mountTvMountAndroidStringLabelMount = 8;
            } else {
                mountTvMountAndroidStringLabelMount = 0;
            }
        }
        if ((6 & dirtyFlags) != 0) {
            // Plain string concatenation: totalMoney "12.50" gives the label_money text followed
            // directly by 12.50, and a null totalMoney appends the four characters null.
            totalMoneyTvTotalMoneyAndroidStringLabelMoneyTotalMoney = this.tvTotalMoney.getResources().getString(R.string.label_money) + totalMoney;
        }
        // The mount text is written even when the view is being hidden, so it is already in place
        // if a later non-empty value shows the view.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMount, mount);
            this.tvMount.setVisibility(mountTvMountAndroidStringLabelMount);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoney, totalMoneyTvTotalMoneyAndroidStringLabelMoneyTotalMoney);
        }
    }

    @NonNull
    public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySellBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_sell, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_sell_0 is accepted. Any other tag, null included,
        // throws a RuntimeException naming that tag.
        if ("layout/activity_sell_0".equals(view.getTag())) {
            return new ActivitySellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
