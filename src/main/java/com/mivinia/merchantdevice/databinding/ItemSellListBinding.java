/*
 * Binds one row of the item_sell_list layout to a MerchantTrade and to a separately supplied trade
 * time string. setTrade and setTradeTime each store their value, mark a dirty bit and request a
 * rebind. executeBindings later reads the trade's getters once and writes the results into the
 * row's TextViews, along with a localized cash or card label chosen from the settlement type. The
 * factories inflate a view or wrap an existing one, check its layout tag and call the constructor,
 * which caches every view and schedules an initial full bind. The dirty bits are shared state
 * guarded by synchronizing on this.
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
import com.mivinia.merchantdevice.bean.MerchantTrade;

public class ItemSellListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The views listed here carry no binding expression and are located by id into slots 9 to
        // 17; slots 0 to 8 hold the root and the views that receive values.
        sViewsWithIds.put(R.id.textView27, 9);
        sViewsWithIds.put(R.id.textView31, 10);
        sViewsWithIds.put(R.id.guideline8, 11);
        sViewsWithIds.put(R.id.textView33, 12);
        sViewsWithIds.put(R.id.textView35, 13);
        sViewsWithIds.put(R.id.tv_show_detail, 14);
        sViewsWithIds.put(R.id.textView39, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.textView59, 17);
    }

    @NonNull
    public final Guideline guideline8;
    @Nullable
    private MerchantTrade mTrade;
    @Nullable
    private String mTradeTime;
    /**
     * Bits are 0x1 for tradeTime, 0x2 for trade and 0x4 for invalidate-all; -1 marks everything
     * dirty until the constructor's invalidateAll leaves just 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView27;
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
    public final TextView tvSellMoney;
    @NonNull
    public final TextView tvSellSettleType;
    @NonNull
    public final TextView tvSellTradeNo;
    @NonNull
    public final TextView tvSellTradeTime;
    @NonNull
    public final TextView tvShowDetail;
    @NonNull
    public final TextView tvTradeArea;

    public ItemSellListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the number of slots, indices 0 to 17, one per view indexed here, root included.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.guideline8 = (Guideline) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only views written by executeBindings get setTag(null); id-only views such as guideline8
        // and tvShowDetail are left as found.
        this.mboundView0.setTag(null);
        this.textView24 = (TextView) bindings[16];
        this.textView27 = (TextView) bindings[9];
        this.textView31 = (TextView) bindings[10];
        this.textView33 = (TextView) bindings[12];
        this.textView34 = (TextView) bindings[6];
        this.textView34.setTag(null);
        this.textView35 = (TextView) bindings[13];
        this.textView39 = (TextView) bindings[15];
        this.textView59 = (TextView) bindings[17];
        this.textView60 = (TextView) bindings[8];
        this.textView60.setTag(null);
        this.tvBuyerId = (TextView) bindings[5];
        this.tvBuyerId.setTag(null);
        this.tvSellMoney = (TextView) bindings[1];
        this.tvSellMoney.setTag(null);
        this.tvSellSettleType = (TextView) bindings[7];
        this.tvSellSettleType.setTag(null);
        this.tvSellTradeNo = (TextView) bindings[3];
        this.tvSellTradeNo.setTag(null);
        this.tvSellTradeTime = (TextView) bindings[4];
        this.tvSellTradeTime.setTag(null);
        this.tvShowDetail = (TextView) bindings[14];
        this.tvTradeArea = (TextView) bindings[2];
        this.tvTradeArea.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the row shows the current values, initially null, even if
        // no setter is ever called.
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
     * Ids 88 and 86 are the same ids each setter passes to notifyPropertyChanged; any other id
     * returns false, and a value of the wrong type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setTradeTime((String) variable);
        } else if (86 == variableId) {
            setTrade((MerchantTrade) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeTime(@Nullable String TradeTime) {
        this.mTradeTime = TradeTime;
        // OR keeps the other variable's pending bit, so setting trade and time before a rebind
        // leaves 0x3 and both groups of views update.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public String getTradeTime() {
        return mTradeTime;
    }

    public void setTrade(@Nullable MerchantTrade Trade) {
        this.mTrade = Trade;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public MerchantTrade getTrade() {
        return mTrade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so a change made inside an already set
        // MerchantTrade appears only after setTrade or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter racing this pass sets a new
            // bit and causes another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts as null, so with a null trade each trade-bound TextView is given
        // null text, which shows as empty.
        java.lang.String tradeTimeTvSellTradeTimeAndroidStringTradeTime = null;
        java.lang.String tradeTvSellSettleTypeTradeTranNO = null;
        java.lang.String tradeTvSellMoneyTradeTranMOney = null;
        java.lang.String tradeTvTradeAreaTradeTranArea = null;
        java.lang.String tradeTextView34TradeBuyerCardNO = null;
        boolean tradeSettTypejava1 = false;
        java.lang.String tradeTextView60TradeBooksName = null;
        java.lang.String tradeTradeNoText = null;
        java.lang.String tradeTvBuyerIdTradeBuyerAccountName = null;
        com.mivinia.merchantdevice.bean.MerchantTrade trade = mTrade;
        java.lang.String tradeTime = mTradeTime;
        java.lang.String tradeTvSellSettleTypeTradeTranNOSettType = null;

        // 0x6 covers a new trade or a full invalidate; a change to tradeTime alone (0x1) skips the
        // getters and the resource lookup.
        if ((dirtyFlags & 0x6L) != 0) {
            if (trade != null) {
                // read trade.tranArea
                tradeTvTradeAreaTradeTranArea = trade.getTranArea();
                // read trade.buyerCardNO
                tradeTextView34TradeBuyerCardNO = trade.getBuyerCardNO();
                // read trade.tranMOney
                tradeTvSellMoneyTradeTranMOney = trade.getTranMOney();
                // read trade.tranNO
                tradeTvSellSettleTypeTradeTranNO = trade.getTranNO();
                // read trade.settType
                tradeTvSellSettleTypeTradeTranNOSettType = trade.getSettType();
                // read trade.buyerAccountName
                tradeTvBuyerIdTradeBuyerAccountName = trade.getBuyerAccountName();
                // read trade.booksName
                tradeTextView60TradeBooksName = trade.getBooksName();
            }
            // read TextUtils.equals(trade.settType, "1")
            tradeSettTypejava1 = TextUtils.equals(tradeTvSellSettleTypeTradeTranNOSettType, "1");
            if ((dirtyFlags & 0x6L) != 0) {
                if (tradeSettTypejava1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // settlement type "1" is shown as cash payment, anything else as card payment
            tradeTradeNoText = tradeSettTypejava1 ? tvSellTradeNo.getResources().getString(R.string.pay_by_cash) : tvSellTradeNo.getResources().getString(R.string.pay_by_card);
        }
        // 0x5 covers a new tradeTime or a full invalidate; the string is shown exactly as
        // supplied, with no formatting.
        if ((dirtyFlags & 0x5L) != 0) {
            tradeTimeTvSellTradeTimeAndroidStringTradeTime = tradeTime;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView34, tradeTextView34TradeBuyerCardNO);
            TextViewBindingAdapter.setText(this.textView60, tradeTextView60TradeBooksName);
            TextViewBindingAdapter.setText(this.tvBuyerId, tradeTvBuyerIdTradeBuyerAccountName);
            TextViewBindingAdapter.setText(this.tvSellMoney, tradeTvSellMoneyTradeTranMOney);
            // Note the pairing: tvSellSettleType shows trade.getTranNO(), while tvSellTradeNo
            // below shows the payment label.
            TextViewBindingAdapter.setText(this.tvSellSettleType, tradeTvSellSettleTypeTradeTranNO);
            // For example, settType "1" yields the pay_by_cash string, while settType "2", a null
            // settType or a null trade yields pay_by_card, because TextUtils.equals(null, "1") is
            // false.
            TextViewBindingAdapter.setText(this.tvSellTradeNo, tradeTradeNoText);
            TextViewBindingAdapter.setText(this.tvTradeArea, tradeTvTradeAreaTradeTranArea);
        }
        // The two groups write disjoint views, so their order relative to each other has no
        // effect.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellTradeTime, tradeTimeTvSellTradeTimeAndroidStringTradeTime);
        }
    }

    @NonNull
    public static ItemSellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSellListBinding)DataBindingUtil.<ItemSellListBinding>inflate(inflater, R.layout.item_sell_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSellListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_sell_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSellListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from item_sell_list; any other view makes bind throw
        // RuntimeException instead of casting unrelated views into the fields.
        if (!"layout/item_sell_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellListBinding(bindingComponent, view);
    }
}
