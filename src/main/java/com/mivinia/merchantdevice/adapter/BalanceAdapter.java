/*
 * Lists the trade details of a sale with a 1-based row number, the goods name, the amount and a
 * weight converted to the item's unit. Each row has a delete view that setDeleteEnable can hide
 * across the whole list. It does this by rebinding every row, so convert applies the new flag.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.TradeDetail;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.databinding.ItemBalanceBinding;
import com.mivinia.merchantdevice.util.FormatUtils;

public class BalanceAdapter extends BaseQuickAdapter<TradeDetail, BalanceAdapter.ViewHolder> {
    boolean isDeleteEnable = true;

    public BalanceAdapter() {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(ViewHolder helper, TradeDetail item) {
        ItemBalanceBinding binding = helper.getBinding();
        // Layout position is 0-based, so the first row shows 1.
        binding.setIndex(String.valueOf(helper.getLayoutPosition()+1));
        binding.setGoods(item.getGoodsName());
        binding.setMoney(String.valueOf(item.getDetailMoney()));
        int weightMode = item.getWeightMode();
        double weight = item.getWeight();
        // Weight is held in kg. Any mode other than WEIGHT_KG is shown in 斤 at twice the kg
        // figure, so 1.25 kg is formatted from 2.5 and suffixed with 斤.
        if (weightMode == Constants.WEIGHT_KG) {
            binding.setWeight(FormatUtils.floatFormat(weight) + "kg");
        } else {
            binding.setWeight(FormatUtils.floatFormat(2 * weight) + "斤");
        }
        // The click listener below is registered even when the view is gone; a gone view receives
        // no taps.
        helper.getView(R.id.tv_delete).setVisibility(isDeleteEnable ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.tv_delete);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemBalanceBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ItemBalanceBinding getBinding() {
            return (ItemBalanceBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * The data set must be notified because convert reads the flag only when a row is bound.
     */
    public void setDeleteEnable(boolean enable) {
        isDeleteEnable = enable;
        notifyDataSetChanged();
    }
}
