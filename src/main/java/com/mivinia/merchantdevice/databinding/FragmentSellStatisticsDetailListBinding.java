/*
 * Keeps three nullable strings (weight, money and count) and copies each into its own TextView
 * when the binding runs its pass. Each setter stores its value, sets one dirty bit, notifies
 * property listeners and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and writes only the views whose own bit, or the full-rebind bit 0x8, is set. The
 * constructor maps the view tree, clears the binding tags and invalidates everything, so the first
 * pass writes all three texts. Every static inflate and bind path ends in the constructor once the
 * root's layout tag has been checked.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * Binds the sale statistics detail layout. Three TextViews show weight, money and count; the list
 * is only exposed.
 */
public class FragmentSellStatisticsDetailListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 4, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sell_statistic_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvSellStatisticList;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvMoney;
    @NonNull
    private final TextView tvWeight;
    // variables
    @Nullable
    private String mWeight;
    @Nullable
    private String mMoney;
    @Nullable
    private String mCount;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSellStatisticsDetailListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 5 slots: 0 is the root, 1 to 3 are the tagged TextViews (weight,
        // money, count) and 4 is the RecyclerView looked up through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and the bound TextViews; the RecyclerView is reached
        // by id, not by tag.
        this.mboundView0.setTag(null);
        this.rvSellStatisticList = (RecyclerView) bindings[4];
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvWeight = (TextView) bindings[1];
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a pass can be scheduled; with no setter
        // ever called the first pass still writes the three texts, all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The ids match the ones each setter passes to notifyPropertyChanged: 95 weight, 36 money,
        // 10 count. A non-String value throws ClassCastException in the cast.
        if (95 == variableId) {
            setWeight((String) variable);
        } else if (36 == variableId) {
            setMoney((String) variable);
        } else if (10 == variableId) {
            setCount((String) variable);
        } else {
            // An unknown id changes nothing and returns false, telling the caller the variable is
            // not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that sees bit 0x1 also
     * sees this value.
     */
    public void setWeight(@Nullable String Weight) {
        this.mWeight = Weight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about the change before the rebind is
        // requested.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public String getWeight() {
        return mWeight;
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

    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public String getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock; a setter that runs afterwards sets
        // its bit again and gets its own pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weight = mWeight;
        String money = mMoney;
        String count = mCount;
        // 0x9 is the weight bit 0x1 plus the full-rebind bit 0x8. Example: after only setMoney,
        // dirtyFlags is 0x2, 0x2 & 0x9 is 0 and tvWeight is left alone, while 0x2 & 0xa passes
        // below.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeight, weight);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, money);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the count bit 0x4 plus 0x8.
            TextViewBindingAdapter.setText(this.tvCount, count);
        }
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating this class for this layout id.
        return (FragmentSellStatisticsDetailListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_sell_statistics_detail_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_sell_statistics_detail_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellStatisticsDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws before any binding is built.
        if (!"layout/fragment_sell_statistics_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellStatisticsDetailListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): weight
        flag 1 (0x2L): money
        flag 2 (0x4L): count
        flag 3 (0x8L): null
    flag mapping end*/
}
