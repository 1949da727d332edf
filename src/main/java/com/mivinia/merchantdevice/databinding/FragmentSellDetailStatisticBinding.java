/*
 * Binds the sales-detail statistics layout, showing three String totals in TextViews through
 * one-way bindings, while the TabLayout and ViewPager are only exposed for the caller to set up.
 * Each total's setter stores the value, sets its bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * matching TextViews. The SellDetailResponse variable is stored and returned but feeds no view.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.vo.SellDetailResponse;

public class FragmentSellDetailStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.pager_sell_detail, 5);
    }

    @NonNull
    public final ViewPager pagerSellDetail;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvTotalMoney;
    @NonNull
    private final TextView tvTotalWeight;
    @NonNull
    private final TextView tvTotalCount;
    /**
     * Bits: 0x1 weight, 0x2 money, 0x8 count, 0x10 full rebind; 0x4 is never set in this class.
     * The value stays all ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mTotalCount;
    @Nullable
    private String mTotalWeight;
    @Nullable
    private SellDetailResponse mDetailResponse;
    @Nullable
    private String mTotalMoney;

    public FragmentSellDetailStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 covers the highest slot used, 5. Only the root and the three TextViews
        // have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTotalMoney = (TextView) bindings[1];
        this.tvTotalMoney.setTag(null);
        this.tvTotalWeight = (TextView) bindings[2];
        this.tvTotalWeight.setTag(null);
        this.tvTotalCount = (TextView) bindings[3];
        this.tvTotalCount.setTag(null);
        this.pagerSellDetail = (ViewPager) bindings[5];
        this.tablayout = (TabLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set alone because it matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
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
        if (85 == variableId) {
            setTotalWeight((String) variable);
        } else if (84 == variableId) {
            setTotalMoney((String) variable);
        } else if (15 == variableId) {
            setDetailResponse((SellDetailResponse) variable);
        } else if (83 == variableId) {
            setTotalCount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotalWeight(@Nullable String TotalWeight) {
        this.mTotalWeight = TotalWeight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // Marks bit 0x1 before scheduling, so the pending pass rewrites tvTotalWeight.
        super.requestRebind();
    }

    @Nullable
    public String getTotalWeight() {
        return mTotalWeight;
    }

    public void setTotalMoney(@Nullable String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public String getTotalMoney() {
        return mTotalMoney;
    }

    /**
     * Stores only; it sets no dirty bit and requests no rebind, so a new response changes nothing
     * on screen.
     */
    public void setDetailResponse(@Nullable SellDetailResponse DetailResponse) {
        this.mDetailResponse = DetailResponse;
    }

    @Nullable
    public SellDetailResponse getDetailResponse() {
        return mDetailResponse;
    }

    public void setTotalCount(@Nullable String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Nullable
    public String getTotalCount() {
        return mTotalCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits in one synchronized step, so a setter that runs during this
        // pass schedules another one. For example, setTotalMoney alone leaves 0x2, which matches
        // only 0x12, so only tvTotalMoney is rewritten; a full pass (0x10) matches all three
        // masks.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalWeight = mTotalWeight;
        java.lang.String totalMoney = mTotalMoney;
        java.lang.String totalCount = mTotalCount;

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalMoney, totalMoney);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalWeight, totalWeight);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCount, totalCount);
        }
    }

    /**
     * Delegates to the four-argument overload using the default binding component.
     */
    @NonNull
    public static FragmentSellDetailStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellDetailStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSellDetailStatisticBinding)DataBindingUtil.<FragmentSellDetailStatisticBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.fragment_sell_detail_statistic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSellDetailStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellDetailStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind's tag check on the detached view.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.fragment_sell_detail_statistic, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSellDetailStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellDetailStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker. A view whose tag was already cleared by an
        // earlier binding, or a view from another layout, fails with a RuntimeException.
        if (!"layout/fragment_sell_detail_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellDetailStatisticBinding(bindingComponent, view);
    }
}
