/*
 * Shows Shipper items in a list whose row layout uses data binding. getItemView inflates the
 * binding and keeps it in the row's tag, and the ViewHolder reads it from there. convert hands the
 * whole Shipper to the binding, so the layout's own expressions fill in the row.
 */
package com.mivinia.merchantdevice.adapter.shipper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.ItemShipperBinding;

public class ShipperAdapter extends BaseQuickAdapter<Shipper, ShipperAdapter.ViewHolder> {
    public ShipperAdapter() {
        super(R.layout.item_shipper);
    }

    @Override
    protected void convert(ViewHolder helper, Shipper item) {
        helper.getBinding().setShipper(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemShipperBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId,
                parent, false);
        // Layouts without data binding make inflate return null, so the library's own inflation is
        // used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Reads the binding that getItemView stored under this same tag id.
         */
        public ItemShipperBinding getBinding() {
            return (ItemShipperBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
