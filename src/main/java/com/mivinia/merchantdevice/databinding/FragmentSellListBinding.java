/*
 * Shows three nullable strings (sellCount, totalMoney, totalConut) in three TextViews of a
 * ConstraintLayout that also holds a RecyclerView and four label views that are only located.
 * Binding is one-way: each setter stores its value, ORs a bit into mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings takes and clears the bits under the lock and sets text
 * only where a value's bit or the full-rebind bit 8 is set. Bits: 1 is totalConut, 2 is
 * totalMoney, 4 is sellCount.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class FragmentSellListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private String mSellCount;
    @Nullable
    private String mTotalConut;
    @Nullable
    private String mTotalMoney;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rvSell;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView tvSellCount;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvTotalMoney2;

    static {
        // Views found by id take slots 4 to 8; slots 0 to 3 are the root and the three bound
        // TextViews, found by binding tags.
        sViewsWithIds.put(R.id.textView65, 4);
        sViewsWithIds.put(R.id.rv_sell, 5);
        sViewsWithIds.put(R.id.textView28, 6);
        sViewsWithIds.put(R.id.textView30, 7);
        sViewsWithIds.put(R.id.textView32, 8);
    }

    public FragmentSellListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots in total. The indexes below must match the slots used in the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the views located by tag, not on those found by id.
        mboundView0.setTag(null);
        rvSell = (RecyclerView) bindings[5];
        textView28 = (TextView) bindings[6];
        textView30 = (TextView) bindings[7];
        textView32 = (TextView) bindings[8];
        textView65 = (TextView) bindings[4];
        // tvSellCount takes slot 3, tvTotalMoney slot 1 and tvTotalMoney2 slot 2.
        tvSellCount = (TextView) bindings[3];
        tvSellCount.setTag(null);
        tvTotalMoney = (TextView) bindings[1];
        tvTotalMoney.setTag(null);
        tvTotalMoney2 = (TextView) bindings[2];
        tvTotalMoney2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, so all three texts are rewritten on the
            // next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // Any pending bit, including the full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 82, 84 and 58 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-String value throws ClassCastException.
        if (82 == variableId) {
            setTotalConut((String) variable);
        } else if (84 == variableId) {
            setTotalMoney((String) variable);
        } else if (58 == variableId) {
            setSellCount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotalConut(@Nullable String TotalConut) {
        mTotalConut = TotalConut;
        synchronized (this) {
            // Bit 1 only affects tvTotalMoney2, through the 9L mask.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public String getTotalConut() {
        return mTotalConut;
    }

    public void setTotalMoney(@Nullable String TotalMoney) {
        mTotalMoney = TotalMoney;
        synchronized (this) {
            // Bit 2 drives tvTotalMoney through the 0xa mask.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public String getTotalMoney() {
        return mTotalMoney;
    }

    public void setSellCount(@Nullable String SellCount) {
        mSellCount = SellCount;
        synchronized (this) {
            // Bit 4 drives tvSellCount through the 0xc mask.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public String getSellCount() {
        return mSellCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a setter running during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String totalConut = mTotalConut;
        String totalMoney = mTotalMoney;
        String sellCount = mSellCount;
        // 0xc is bit 4 (sellCount) plus bit 8 (full). Example: after setSellCount alone,
        // dirtyFlags is 4, so only this branch runs.
        if ((0xcL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvSellCount, sellCount);
        }
        if ((0xaL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvTotalMoney, totalMoney);
        }
        if ((9L & dirtyFlags) != 0L) {
            // 9 is bit 1 plus bit 8. totalConut is shown in tvTotalMoney2, not in tvSellCount.
            TextViewBindingAdapter.setText(tvTotalMoney2, totalConut);
        }
    }

    @NonNull
    public static FragmentSellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSellListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sell_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSellListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_sell_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSellListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, null included, with a RuntimeException
        // that shows the tag it found.
        if (!"layout/fragment_sell_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellListBinding(bindingComponent, view);
    }
}
