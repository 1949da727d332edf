/*
 * Pushes four separate strings (price, goods name, money and weight) into four text views of the
 * item_record_detail layout. Each setter stores its value, sets its own bit in a shared dirty mask
 * (1, 2, 4 or 8) and schedules a rebind, while bit 16 marks a full refresh. executeBindings then
 * copies only the values whose own bit or the full-refresh bit is set, so changing one string
 * touches only its own view. The views are found by binding tags alone, and bind accepts only a
 * view tagged for this layout.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ItemRecordDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so every slot comes from a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private String mGoodsName;
    @Nullable
    private String mMoney;
    @Nullable
    private String mPrice;
    @Nullable
    private String mWeight;
    public final TextView tvGoodsName;
    public final TextView tvMoney;
    public final TextView tvPrice;
    public final TextView tvWeightNumber;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemRecordDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four text views at 1 to 4, and each has its tag
        // cleared once captured.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvWeightNumber = (TextView) bindings[3];
        this.tvWeightNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside the four per-variable bits but is part of every mask in
            // executeBindings, so a full refresh rewrites all four views, including those whose
            // value is still null.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id goes to its typed setter, so passing a non-String for one of them
        // fails the cast; unknown ids return false and change nothing.
        boolean variableSet = true;
        if (52 == variableId) {
            setPrice((String) variable);
        } else if (23 == variableId) {
            setGoodsName((String) variable);
        } else if (36 == variableId) {
            setMoney((String) variable);
        } else if (95 == variableId) {
            setWeight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Price owns bit 1; the value is stored before the bit is set, so the next pass reads it.
     */
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return this.mPrice;
    }

    /**
     * Goods name owns bit 2, and its update follows the same store, flag, notify and rebind order
     * as the other setters.
     */
    public void setGoodsName(@Nullable String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public String getGoodsName() {
        return this.mGoodsName;
    }

    /**
     * Money owns bit 4.
     */
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getMoney() {
        return this.mMoney;
    }

    /**
     * Weight owns bit 8.
     */
    public void setWeight(@Nullable String Weight) {
        this.mWeight = Weight;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public String getWeight() {
        return this.mWeight;
    }

    /**
     * Nothing observable is registered, so a field change is never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and resets them under the lock, so a setter called during
        // the pass schedules a fresh pass instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String Price = this.mPrice;
        String GoodsName = this.mGoodsName;
        String Money = this.mMoney;
        String Weight = this.mWeight;
        // Each mask pairs one variable bit with 16. For example, after only setMoney the flags are
        // 4, so only 0x14 matches and tvMoney alone is rewritten; after invalidateAll (16), all
        // four masks match.
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvGoodsName, GoodsName);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvMoney, Money);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrice, Price);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWeightNumber, Weight);
        }
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind the layout, optionally attaching it to root, and
        // casts the result.
        return (ItemRecordDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_record_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecordDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag raises a RuntimeException.
        if ("layout/item_record_detail_0".equals(view.getTag())) {
            return new ItemRecordDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
