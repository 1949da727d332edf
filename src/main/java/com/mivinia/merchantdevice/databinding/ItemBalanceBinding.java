/*
 * Shows one row of four strings (index, goods, money and weight) in four TextViews, and exposes
 * the delete TextView found by id. Each setter stores its string, ORs its own bit into mDirtyFlags
 * and requests a rebind. executeBindings swaps the flags for 0 under the lock and rewrites a
 * TextView only when its own bit or the full-rebind bit is among them. Instances come from the
 * static inflate and bind methods, which all run the constructor on a root tagged for
 * item_balance.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * One trade line of a settlement: row number, goods, weight and money as strings, and a delete
 * action found by id. Bits 0x1 index, 0x2 goods, 0x4 money, 0x8 weight, 0x10 a full rebind.
 */
public class ItemBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes after the root and the four bound TextViews, so the delete view needs no
        // binding tag.
        sViewsWithIds.put(R.id.tv_delete, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvDelete;
    @Nullable
    private String mIndex;
    @Nullable
    private String mGoods;
    @Nullable
    private String mMoney;
    @Nullable
    private String mWeight;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 4 the tagged TextViews, and 5 the delete view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Found by id, so unlike the bound views its tag is left as it was.
        this.tvDelete = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 sits in all four masks used by executeBindings.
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
        // Ids 26, 22, 36 and 95 are the ones the setters pass to notifyPropertyChanged; an unknown
        // id returns false, and a value that is not a String fails the cast.
        if (26 == variableId) {
            setIndex((String) variable);
        } else if (22 == variableId) {
            setGoods((String) variable);
        } else if (36 == variableId) {
            setMoney((String) variable);
        } else if (95 == variableId) {
            setWeight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Each setter ORs only its own bit, so earlier bits still waiting for the pass
            // survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getIndex() {
        return mIndex;
    }

    public void setGoods(@Nullable String Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getGoods() {
        return mGoods;
    }

    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public void setWeight(@Nullable String Weight) {
        this.mWeight = Weight;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public String getWeight() {
        return mWeight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a setter that runs during the pass from
            // having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String index = mIndex;
        String goods = mGoods;
        String money = mMoney;
        String weight = mWeight;

        // Example: after setIndex and setMoney the flags are 0x5. Both 0x5 & 0x11 and 0x5 & 0x14
        // are nonzero, so the index and money texts are rewritten. Both 0x5 & 0x12 and 0x5 & 0x18
        // are 0, so goods and weight keep their text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, index);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, goods);
        }

        // Slot 3 takes weight through mask 0x18 and slot 4 takes money through mask 0x14, the
        // reverse of their bit order.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, weight);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, money);
        }
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast comes from the type argument, and attachToRoot decides whether the view is
        // added to root.
        return DataBindingUtil.<ItemBalanceBinding>inflate(inflater, R.layout.item_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the row comes back detached.
        return bind(inflater.inflate(R.layout.item_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws rather than being mapped into
        // these six slots.
        if (!"layout/item_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalanceBinding(bindingComponent, view);
    }
}
