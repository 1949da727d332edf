/*
 * Shows market survey entries by handing each MarketSurvey to the row's data binding, so all field
 * mapping lives in the item_market_survey layout. getItemView inflates the row through
 * DataBindingUtil and tags the root with the binding. The ViewHolder reads that tag back in
 * convert.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.databinding.ItemMarketSurveyBinding;

public class MarketSurveyAdapter extends BaseQuickAdapter<MarketSurvey, MarketSurveyAdapter.ViewHolder> {

    public MarketSurveyAdapter() {
        super(R.layout.item_market_survey);
    }

    @Override
    protected void convert(ViewHolder helper, MarketSurvey item) {
        ItemMarketSurveyBinding binding = helper.getBinding();
        binding.setSurvey(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemMarketSurveyBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding; the base view is returned, and
        // getBinding then finds nothing under the tag.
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

        public ItemMarketSurveyBinding getBinding() {
            return (ItemMarketSurveyBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
