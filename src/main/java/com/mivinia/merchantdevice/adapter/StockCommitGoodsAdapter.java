/*
 * Lists the goods being committed from a stock edit, binding each StockEditObserver to a row along
 * with the unit label for weights. The label is fixed once in the constructor from Settings, so
 * every row shows the same unit and a later change of mode only shows up in a new adapter.
 * getItemView stores the inflated binding on the row view, and ViewHolder.getBinding reads it back
 * for convert.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ItemCommitGoodsBinding;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

public class StockCommitGoodsAdapter extends BaseQuickAdapter<StockEditObserver, StockCommitGoodsAdapter.ViewHolder> {
    private String mWeightMode;

    public StockCommitGoodsAdapter() {
        super(R.layout.item_commit_goods);
        // WEIGHT_KG maps to "kg"; any other mode value falls through to the 斤 label.
        int weightMode = Settings.getInstance().getWeightMode();
        mWeightMode = weightMode == Constants.WEIGHT_KG ? "kg" : "斤";
    }

    @Override
    protected void convert(ViewHolder helper, StockEditObserver item) {
        ItemCommitGoodsBinding binding = (ItemCommitGoodsBinding) helper.getBinding();
        binding.setObserver(item);
        binding.setWeightMode(mWeightMode);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // Without a binding, the library inflates the plain view and no binding tag is attached.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ItemCommitGoodsBinding getBinding() {
            return (ItemCommitGoodsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
