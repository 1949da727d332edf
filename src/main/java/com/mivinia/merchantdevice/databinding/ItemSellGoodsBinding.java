/*
 * Binds the item_sell_goods row layout to two nullable strings: a goods name shown in tvGoodsName
 * and an info text shown in tvGoodsInfo. Each setter stores its value, sets a dirty bit and
 * requests a rebind, and executeBindings later copies only the dirty values into the TextViews.
 * Every static inflate and bind variant ends in the constructor, which looks the views up once and
 * schedules a first full binding. The dirty bits are shared by the setters and executeBindings and
 * are guarded by synchronizing on this.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ItemSellGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_add_cart has no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array; slots 0 to 2 hold the root and the two bound TextViews.
        sViewsWithIds.put(R.id.iv_add_cart, 3);
    }

    @NonNull
    public final ImageView ivAddCart;
    @Nullable
    private String mGoods;
    @Nullable
    private String mInfo;
    /**
     * Bits are 0x1 for goods, 0x2 for info and 0x4 for everything; starting at -1 marks every bit
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvGoodsInfo;
    @NonNull
    public final TextView tvGoodsName;

    public ItemSellGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAddCart = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the views that executeBindings writes get their tags cleared after lookup;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvGoodsInfo = (TextView) bindings[2];
        this.tvGoodsInfo.setTag(null);
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
     * Routes a value by id to its setter and returns false for an unknown id; a value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setGoods((String) variable);
        } else if (27 == variableId) {
            setInfo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable String Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            // OR-ing keeps a bit set by the other setter pending, so calling both setters before a
            // rebind leaves 0x3 and both views update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getGoods() {
        return mGoods;
    }
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public String getInfo() {
        return mInfo;
    }

    /**
     * No observable fields were registered (0 was passed to super), so nothing here reacts to
     * field changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goods = mGoods;
        java.lang.String info = mInfo;
        // 0x6 means info changed or everything is invalid; after setGoods alone the flags are 0x1,
        // so only tvGoodsName is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsInfo, info);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsName, goods);
        }
    }

    @NonNull
    public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSellGoodsBinding)DataBindingUtil.<ItemSellGoodsBinding>inflate(inflater, R.layout.item_sell_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This variant inflates with no parent and then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_sell_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSellGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from item_sell_goods; any other view makes bind throw
        // instead of casting unrelated views.
        if (!"layout/item_sell_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellGoodsBinding(bindingComponent, view);
    }
}
