/*
 * Shows StockInfo entries by handing each item to the row's data binding as the response variable,
 * leaving all field display to the layout. getItemView inflates through DataBindingUtil and keeps
 * the binding as a tag on the row view. ViewHolder.getBinding reads it back so convert can set the
 * item without looking up views.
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
import com.mivinia.merchantdevice.databinding.ItemStockListBinding;
import com.mivinia.merchantdevice.vo.StockInfo;

public class StockListAdapter extends BaseQuickAdapter<StockInfo, StockListAdapter.ViewHolder> {
    public StockListAdapter() {
        super(R.layout.item_stock_list);
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
        public ItemStockListBinding getBinding() {
            // Returns null if the row was inflated without a binding, and convert would then fail
            // on the set call.
            return (ItemStockListBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(ViewHolder helper, StockInfo item) {
        ItemStockListBinding binding = (ItemStockListBinding) helper.getBinding();
        binding.setResponse(item);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // A null binding means the layout is not a data-binding layout, so the library's own
        // inflation is used instead.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
}
