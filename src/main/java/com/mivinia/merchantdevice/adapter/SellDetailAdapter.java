/*
 * Shows sold trade details by giving each TradeDetail whole to the row's data binding. Unlike
 * CartAdapter and BalanceAdapter, this class does no unit conversion. The binding passes from
 * getItemView to convert on the root view's tag.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.TradeDetail;
import com.mivinia.merchantdevice.databinding.ItemSellDetailBinding;

public class SellDetailAdapter extends BaseQuickAdapter<TradeDetail, SellDetailAdapter.ViewHolder> {

    public SellDetailAdapter() {
        super(R.layout.item_sell_detail);
    }

    @Override
    protected void convert(ViewHolder helper, TradeDetail item) {
        ItemSellDetailBinding binding = helper.getBinding();
        binding.setTrade(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSellDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // When inflate returns null, the layout has no data binding, so the base inflation is used
        // and getBinding later finds nothing under the tag.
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

        public ItemSellDetailBinding getBinding() {
            return (ItemSellDetailBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
