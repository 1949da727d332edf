/*
 * Shows stores for admin stock editing, and each row nests its own list of quantity editors.
 * getItemView inflates the row with data binding and stores the binding on the root view's tag.
 * The ViewHolder reads that tag back in convert, which binds the store and a nested adapter over
 * the item's list. Taps on the delete view go to the adapter's child click listener.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ItemAdmStockBinding;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;

public class AdmStockListAdapter extends BaseQuickAdapter<AdmStoreGoodsEditObserver, AdmStockListAdapter.ViewHolder> {

    public AdmStockListAdapter() {
        super(R.layout.item_adm_stock);
    }

    @Override
    protected void convert(ViewHolder helper, AdmStoreGoodsEditObserver item) {
        ItemAdmStockBinding binding = helper.getBinding();
        // A fresh nested adapter is made on each bind, so a recycled row never shows the previous
        // store's list. The weight unit label is read from Settings at that moment, so a changed
        // setting shows once the row is rebound.
        AdmStockQuantityEditAdapter adapter = new AdmStockQuantityEditAdapter(Settings.getInstance().getWeightModeStr(), item.getList());
        binding.rvAdmStockEdit.setAdapter(adapter);
        binding.setStore(item.getStore());
        helper.addOnClickListener(R.id.tv_delete);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemAdmStockBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding; the base inflation is used instead,
        // and getBinding then finds nothing under the tag.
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

        public ItemAdmStockBinding getBinding() {
            return (ItemAdmStockBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
