/*
 * Shows one TradeDetail in the item_sell_detail layout. setTrade stores it and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings then reads the goods name, shipper, unit price, weight
 * and detail money into five text views. The three numbers become text through String.valueOf. The
 * other twelve captured views (labels, images and a guideline) are only exposed as fields and
 * never written here. The flags are shared under this object's lock between the setters and the
 * binding pass, and bind accepts only a view tagged for this layout.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.TradeDetail;

public class ItemSellDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Guideline guideline10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private TradeDetail mTrade;
    public final TextView textView40;
    public final TextView textView49;
    public final TextView textView50;
    public final TextView textView51;
    public final TextView textView53;
    public final TextView textView54;
    public final TextView textView55;
    public final TextView textView56;
    public final TextView textView57;
    public final TextView tvGoodsName;
    public final TextView tvSellDetailMoney;
    public final TextView tvSellDetailShipper;
    public final TextView tvSellDetaillPrice;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView40, 6);
        sViewsWithIds.put(R.id.textView49, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.textView50, 9);
        sViewsWithIds.put(R.id.guideline10, 10);
        sViewsWithIds.put(R.id.textView51, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.textView53, 13);
        sViewsWithIds.put(R.id.textView54, 14);
        sViewsWithIds.put(R.id.imageView13, 15);
        sViewsWithIds.put(R.id.textView56, 16);
        sViewsWithIds.put(R.id.textView57, 17);
    }

    public ItemSellDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots in total, so every index in sViewsWithIds must stay below 18.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.guideline10 = (Guideline) bindings[10];
        this.imageView11 = (ImageView) bindings[8];
        this.imageView12 = (ImageView) bindings[12];
        this.imageView13 = (ImageView) bindings[15];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textView40 = (TextView) bindings[6];
        this.textView49 = (TextView) bindings[7];
        this.textView50 = (TextView) bindings[9];
        this.textView51 = (TextView) bindings[11];
        this.textView53 = (TextView) bindings[13];
        this.textView54 = (TextView) bindings[14];
        // textView55 is a bound view (slot 4, showing the weight), so unlike its numbered
        // neighbours its tag is cleared.
        this.textView55 = (TextView) bindings[4];
        this.textView55.setTag(null);
        this.textView56 = (TextView) bindings[16];
        this.textView57 = (TextView) bindings[17];
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvSellDetailMoney = (TextView) bindings[5];
        this.tvSellDetailMoney.setTag(null);
        this.tvSellDetailShipper = (TextView) bindings[2];
        this.tvSellDetailShipper.setTag(null);
        this.tvSellDetaillPrice = (TextView) bindings[3];
        this.tvSellDetaillPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit and falls inside the 3 mask of executeBindings, so all
            // five texts are written once even before any trade is set.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // 86 is the id that setTrade notifies; other ids return false and change nothing.
        if (86 == variableId) {
            setTrade((TradeDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the trade, sets bit 1 under the lock, notifies id 86 and schedules a rebind; the
     * views change only when executeBindings runs.
     */
    public void setTrade(@Nullable TradeDetail Trade) {
        this.mTrade = Trade;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public TradeDetail getTrade() {
        return this.mTrade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String stringValueOfTradeDetailMoney;
        String stringValueOfTradeUnitPrice;
        String stringValueOfTradeWeight;
        // Reading and resetting the flags together under the lock means a setTrade during this
        // pass sets bit 1 again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TradeDetail trade = this.mTrade;
        String tradeShipper = null;
        // These are the values used when trade is null: the doubles stay 0.0 and the strings stay
        // null.
        double tradeUnitPrice = 0.0;
        double tradeWeight = 0.0;
        double tradeDetailMoney = 0.0;
        String tradeGoodsName = null;
        // Flags of 1, 2 or 3 all match the 3 mask, so any pending change rebuilds every text.
        if ((3L & dirtyFlags) != 0L) {
            if (trade != null) {
                tradeShipper = trade.getShipper();
                tradeUnitPrice = trade.getUnitPrice();
                tradeWeight = trade.getWeight();
                tradeDetailMoney = trade.getDetailMoney();
                tradeGoodsName = trade.getGoodsName();
            }
            // String.valueOf gives the plain double form with no rounding or unit: a weight of 2.5
            // becomes "2.5", and a null trade yields "0.0" in all three numeric views.
            stringValueOfTradeUnitPrice = String.valueOf(tradeUnitPrice);
            stringValueOfTradeWeight = String.valueOf(tradeWeight);
            stringValueOfTradeDetailMoney = String.valueOf(tradeDetailMoney);
        } else {
            stringValueOfTradeUnitPrice = null;
            stringValueOfTradeWeight = null;
            stringValueOfTradeDetailMoney = null;
        }
        if ((3L & dirtyFlags) != 0L) {
            // The goods name and shipper are passed through unconverted, while the three numbers
            // use the strings built above.
            TextViewBindingAdapter.setText(this.textView55, stringValueOfTradeWeight);
            TextViewBindingAdapter.setText(this.tvGoodsName, tradeGoodsName);
            TextViewBindingAdapter.setText(this.tvSellDetailMoney, stringValueOfTradeDetailMoney);
            TextViewBindingAdapter.setText(this.tvSellDetailShipper, tradeShipper);
            TextViewBindingAdapter.setText(this.tvSellDetaillPrice, stringValueOfTradeUnitPrice);
        }
    }

    @NonNull
    public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind the layout, optionally attaching it to root, and
        // casts the result.
        return (ItemSellDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_sell_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then binds through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_sell_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag raises a RuntimeException.
        if ("layout/item_sell_detail_0".equals(view.getTag())) {
            return new ItemSellDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
