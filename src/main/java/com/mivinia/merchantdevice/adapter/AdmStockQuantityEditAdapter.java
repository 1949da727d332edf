/*
 * Binds each stock edit observer of one store's list; AdmStockListAdapter creates this as the
 * nested adapter for each of its rows. The weight unit label is fixed at construction, and convert
 * sets it on every row along with the observer. All rows of one list therefore share the same
 * unit.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemAdmStockEditBinding;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.util.List;

public class AdmStockQuantityEditAdapter extends BaseQuickAdapter<StockEditObserver, AdmStockQuantityEditAdapter.ViewHolder> {
    /**
     * Defaults to kg, but the constructor always overwrites it with the caller's value, null
     * included.
     */
    private String mWeightMode = "kg";

    public AdmStockQuantityEditAdapter(String weightMode, List<StockEditObserver> data) {
        super(R.layout.item_adm_stock_edit, data);
        mWeightMode = weightMode;
    }

    @Override
    protected void convert(ViewHolder helper, StockEditObserver item) {
        ItemAdmStockEditBinding binding = helper.getBinding();
        binding.setWeightMode(mWeightMode);
        binding.setObserver(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemAdmStockEditBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // When inflate returns null, the layout has no data binding, so the base view is used and
        // getBinding later finds no binding on its tag.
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

        public ItemAdmStockEditBinding getBinding() {
            return (ItemAdmStockEditBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
