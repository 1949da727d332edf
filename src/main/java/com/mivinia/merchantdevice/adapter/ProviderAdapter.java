/*
 * Lists providers by handing each Provider to the row's data binding, which maps its fields to
 * views in item_provider. getItemView, declared here before convert, inflates with DataBindingUtil
 * and tags the root. The ViewHolder casts that tag back for convert.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.databinding.ItemProviderBinding;

public class ProviderAdapter extends BaseQuickAdapter<Provider, ProviderAdapter.ViewHolder> {

    public ProviderAdapter() {
        super(R.layout.item_provider);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemProviderBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding, so the base view is used and
        // getBinding later finds no binding on its tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    @Override
    protected void convert(ViewHolder helper, Provider item) {
        ItemProviderBinding binding = helper.getBinding();
        binding.setProvider(item);
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ItemProviderBinding getBinding() {
            return (ItemProviderBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
