/*
 * Binds one sale record and a separate trade-time string onto a ConstraintLayout list row: ten
 * TextViews show fields of a SellDetail, and one more shows the trade time. Setters store a value,
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and clears the bits
 * and updates only the views whose inputs changed. Construction maps the row's views into the
 * public fields and schedules the first full bind. Changes made inside a SellDetail object are not
 * observed, so the row refreshes only when setTrade is called again.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.SellDetail;

public class ItemSellStatisticListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 means the trade time changed, 2 means
     * the trade changed, and 4 means everything must be redrawn. A value of 0 means the views
     * match the stored variables.
     */
    private long mDirtyFlags;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final TextView textView111;
    @NonNull
    public final TextView textView112;
    @NonNull
    public final TextView textView113;
    @NonNull
    public final TextView textView115;
    @NonNull
    public final TextView textView116;
    @NonNull
    public final TextView textView117;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final TextView tvBuyerId;
    @NonNull
    public final TextView tvBuyerId2;
    @NonNull
    public final TextView tvSellSettleType;
    @NonNull
    public final TextView tvSellTradeTime;
    @NonNull
    public final TextView tvTradeArea;
    @Nullable
    private String mTradeTime;
    @Nullable
    private SellDetail mTrade;

    public ItemSellStatisticListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 0 registers no observable fields, which is why onFieldChange below
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns 25 views: slots 0 to 11 are found through the layout's binding tags, and slots
        // 12 to 24 are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.guideline8 = (Guideline) bindings[15];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on each view that receives data, so the view's tag is free for
        // other use once it has been mapped.
        this.mboundView0.setTag((Object) null);
        this.textView108 = (TextView) bindings[19];
        this.textView111 = (TextView) bindings[14];
        this.textView112 = (TextView) bindings[8];
        this.textView112.setTag((Object) null);
        this.textView113 = (TextView) bindings[21];
        this.textView115 = (TextView) bindings[18];
        this.textView116 = (TextView) bindings[7];
        this.textView116.setTag((Object) null);
        this.textView117 = (TextView) bindings[20];
        this.textView13 = (TextView) bindings[13];
        this.textView15 = (TextView) bindings[17];
        this.textView17 = (TextView) bindings[6];
        this.textView17.setTag((Object) null);
        this.textView24 = (TextView) bindings[23];
        this.textView31 = (TextView) bindings[12];
        this.textView33 = (TextView) bindings[16];
        this.textView34 = (TextView) bindings[5];
        this.textView34.setTag((Object) null);
        this.textView35 = (TextView) bindings[22];
        this.textView39 = (TextView) bindings[10];
        this.textView39.setTag((Object) null);
        this.textView59 = (TextView) bindings[24];
        this.textView60 = (TextView) bindings[11];
        this.textView60.setTag((Object) null);
        this.tvBuyerId = (TextView) bindings[3];
        this.tvBuyerId.setTag((Object) null);
        this.tvBuyerId2 = (TextView) bindings[4];
        this.tvBuyerId2.setTag((Object) null);
        this.tvSellSettleType = (TextView) bindings[9];
        this.tvSellSettleType.setTag((Object) null);
        this.tvSellTradeTime = (TextView) bindings[2];
        this.tvSellTradeTime.setTag((Object) null);
        this.tvTradeArea = (TextView) bindings[1];
        this.tvTradeArea.setTag((Object) null);
        this.setRootTag(root);
        // Queues the first bind, so a freshly built row shows its data without any setter being
        // called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks in executeBindings, 6 (4|2) and 5 (4|1), so every bound
            // TextView is written on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not use. A variable of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            this.setTradeTime((String) variable);
        } else if (86 == variableId) {
            this.setTrade((SellDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets only bit 1, so the next pass rewrites tvSellTradeTime and leaves the ten trade-driven
     * views untouched.
     */
    public void setTradeTime(@Nullable String TradeTime) {
        this.mTradeTime = TradeTime;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public String getTradeTime() {
        return this.mTradeTime;
    }

    /**
     * Sets bit 2, which reaches every trade-driven view through mask 6 but leaves tvSellTradeTime
     * alone.
     */
    public void setTrade(@Nullable SellDetail Trade) {
        this.mTrade = Trade;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public SellDetail getTrade() {
        return this.mTrade;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading the variables. A setter that runs
     * during the pass therefore raises a fresh bit and schedules another pass instead of being
     * lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        double tradeUnitPrice = 0.0D;
        String tradeTranArea = null;
        String tradeTime = this.mTradeTime;
        String stringValueOfTradeWeight = null;
        String tradeBuyerName = null;
        SellDetail trade = this.mTrade;
        String payTypeText = null;
        double tradeWeight = 0.0D;
        String tradeTranNO = null;
        String tradeSettType = null;
        String tradeShipperName = null;
        double tradeDetailMoney = 0.0D;
        String stringValueOfTradeDetailMoney = null;
        String tradeBookName = null;
        String stringValueOfTradeUnitPrice = null;
        String tradeGoodsName = null;

        boolean isCashSettlement;
        if ((6L & dirtyFlags) != 0L) {
            // With a null trade, the text fields stay null and the three numbers stay 0.0, so
            // those views show "0.0".
            if (trade != null) {
                tradeUnitPrice = trade.getUnitPrice();
                tradeTranArea = trade.getTranArea();
                tradeBuyerName = trade.getBuyerName();
                tradeWeight = trade.getWeight();
                tradeTranNO = trade.getTranNO();
                tradeSettType = trade.getSettType();
                tradeShipperName = trade.getShipperName();
                tradeDetailMoney = trade.getDetailMoney();
                tradeBookName = trade.getBookName();
                tradeGoodsName = trade.getGoodsName();
            }

            // String.valueOf gives the raw double form, for example 12.5 becomes "12.5" and 3
            // becomes "3.0", with no currency or rounding.
            stringValueOfTradeUnitPrice = String.valueOf(tradeUnitPrice);
            stringValueOfTradeWeight = String.valueOf(tradeWeight);
            // TextUtils.equals accepts null, so a missing settlement type counts as not cash and
            // the pay_by_card text is shown.
            isCashSettlement = TextUtils.equals(tradeSettType, "1");
            stringValueOfTradeDetailMoney = String.valueOf(tradeDetailMoney);
            if ((6L & dirtyFlags) != 0L) {
                if (isCashSettlement) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (isCashSettlement) {
                // The string is looked up through textView39's resources, so it follows that
                // view's locale and configuration.
                payTypeText = this.textView39.getResources().getString(R.string.pay_by_cash);
            } else {
                payTypeText = this.textView39.getResources().getString(R.string.pay_by_card);
            }
        }

        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView112, stringValueOfTradeWeight);
            TextViewBindingAdapter.setText(this.textView116, stringValueOfTradeDetailMoney);
            TextViewBindingAdapter.setText(this.textView17, stringValueOfTradeUnitPrice);
            TextViewBindingAdapter.setText(this.textView34, tradeShipperName);
            TextViewBindingAdapter.setText(this.textView39, payTypeText);
            TextViewBindingAdapter.setText(this.textView60, tradeBookName);
            TextViewBindingAdapter.setText(this.tvBuyerId, tradeBuyerName);
            TextViewBindingAdapter.setText(this.tvBuyerId2, tradeGoodsName);
            TextViewBindingAdapter.setText(this.tvSellSettleType, tradeTranNO);
            TextViewBindingAdapter.setText(this.tvTradeArea, tradeTranArea);
        }

        // Mask 5 covers bit 1 (trade time) and bit 4 (full invalidate). For example, if only
        // setTrade ran, the flags are 2, 2 & 5 is 0, and the time view is skipped.
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSellTradeTime, tradeTime);
        }

    }

    @NonNull
    public static ItemSellStatisticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellStatisticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_sell_statistic_list and returns the binding for it,
        // optionally attaching the row to root.
        return (ItemSellStatisticListBinding) DataBindingUtil.inflate(inflater, R.layout.item_sell_statistic_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellStatisticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind, which
        // checks the layout tag before building the binding.
        return bind(inflater.inflate(R.layout.item_sell_statistic_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellStatisticListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellStatisticListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. Any other view, including one whose tag is
        // already cleared, is rejected with a RuntimeException.
        if (!"layout/item_sell_statistic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSellStatisticListBinding(bindingComponent, view);
        }
    }

    static {
        // Lists the views that receive no data but still need fields, keyed by resource id, with
        // their slot numbers 12 to 24 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView31, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.textView111, 14);
        sViewsWithIds.put(R.id.guideline8, 15);
        sViewsWithIds.put(R.id.textView33, 16);
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.textView115, 18);
        sViewsWithIds.put(R.id.textView108, 19);
        sViewsWithIds.put(R.id.textView117, 20);
        sViewsWithIds.put(R.id.textView113, 21);
        sViewsWithIds.put(R.id.textView35, 22);
        sViewsWithIds.put(R.id.textView24, 23);
        sViewsWithIds.put(R.id.textView59, 24);
    }
}
