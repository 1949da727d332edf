/*
 * Lists account movements with a time, a title made of type and name, a signed and colored amount,
 * and the balance. convert picks the sign and color from which of the two amount strings is
 * filled. The binding comes from the tag set in getItemView.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.FundsDetail;
import com.mivinia.merchantdevice.databinding.ItemFundsDetailBinding;

public class FundsDetailAdapter extends BaseQuickAdapter<FundsDetail, FundsDetailAdapter.ViewHolder> {

    public FundsDetailAdapter() {
        super(R.layout.item_funds_detail);
    }

    @Override
    protected void convert(ViewHolder helper, FundsDetail item) {
        ItemFundsDetailBinding binding = helper.getBinding();
        binding.setDate(item.getTranTime());
        // The title joins type and name with a spaced dash, so type Pay and name Rent give Pay -
        // Rent.
        binding.setTitle(String.format("%s - %s", item.getTranType(), item.getTranName()));
        String inAmount = item.getInAmount();
        String outAmount = item.getOutAmount();
        // An empty or null incoming amount marks an outflow: outAmount 20.00 shows as -20.00 in
        // orange. Otherwise the row is an inflow shown as +inAmount in green, and outAmount is
        // ignored.
        if (TextUtils.isEmpty(inAmount)) {
            binding.setMoney("-" + outAmount);
            // The color is set in both branches because recycled rows keep the previous row's text
            // color.
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        } else {
            binding.setMoney("+" + inAmount);
            binding.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        }
        binding.setBalance(item.getBalance());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemFundsDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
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

        public ItemFundsDetailBinding getBinding() {
            return (ItemFundsDetailBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
