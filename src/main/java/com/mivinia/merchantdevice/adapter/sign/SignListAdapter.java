/*
 * Lists SignBean records, and each row shows the record with a nested list of its delivery
 * entries. convert binds the record and builds a SignDetailAdapter over getScDeliveryAssoList for
 * the row's inner list. It also registers the row's button for child clicks. Bindings are created
 * in getItemView and read through the ViewHolder.
 */
package com.mivinia.merchantdevice.adapter.sign;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.databinding.ItemSignBinding;

public class SignListAdapter extends BaseQuickAdapter<SignBean, SignListAdapter.ViewHolder> {
    public SignListAdapter() {
        super(R.layout.item_sign);
    }

    @Override
    protected void convert(ViewHolder helper, SignBean item) {
        ItemSignBinding binding = helper.getBinding();
        binding.setSignBean(item);
        // A new inner adapter is made on every bind, so a recycled row always shows the current
        // item's entries and not those of the item it held before.
        binding.rvSignDetail.setAdapter(new SignDetailAdapter(item.getScDeliveryAssoList()));
        // Taps on this view go to the adapter's item-child click listener, which receives the
        // position, and not to the row click.
        helper.addOnClickListener(R.id.button);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSignBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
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

        public ItemSignBinding getBinding() {
            return (ItemSignBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
