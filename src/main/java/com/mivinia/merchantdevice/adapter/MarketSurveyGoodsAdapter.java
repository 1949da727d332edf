/*
 * Lists goods for a market survey, binding each MarketSurveyGoods to the row layout. The select
 * view is registered with the adapter's child click listener, so the screen using this adapter
 * receives select taps with the row position. The binding travels from getItemView to convert on
 * the root view's tag.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.databinding.ItemSurveyGoodsBinding;

public class MarketSurveyGoodsAdapter extends BaseQuickAdapter<MarketSurveyGoods, MarketSurveyGoodsAdapter.ViewHolder> {

    public MarketSurveyGoodsAdapter() {
        super(R.layout.item_survey_goods);
    }

    @Override
    protected void convert(ViewHolder helper, MarketSurveyGoods item) {
        ItemSurveyGoodsBinding binding = helper.getBinding();
        binding.setGoods(item);
        helper.addOnClickListener(R.id.tv_select);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSurveyGoodsBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // With no binding for the layout, the base inflation is used and getBinding returns
        // nothing from the tag.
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

        /**
         * Reads the binding stored under BaseQuickAdapter_databinding_support; it is null if
         * getItemView took the fallback path.
         */
        public ItemSurveyGoodsBinding getBinding() {
            return (ItemSurveyGoodsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
