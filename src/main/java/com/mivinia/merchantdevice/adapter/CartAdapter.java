/*
 * Shows each cart line with its weight, unit price, tare weight and line total. Figures and column
 * titles are converted to the line's own weight unit. Edit and delete taps go to the adapter's
 * child click listener, and the binding is taken from the tag set in getItemView.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.TradeDetail;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.databinding.ItemCartBinding;
import com.mivinia.merchantdevice.util.FormatUtils;

public class CartAdapter extends BaseQuickAdapter<TradeDetail, CartAdapter.ViewHolder> {

    public CartAdapter() {
        super(R.layout.item_cart);
    }

    @Override
    protected void convert(ViewHolder helper, TradeDetail item) {
        ItemCartBinding binding = helper.getBinding();
        // Starts as kg and is switched only for lines whose mode is not WEIGHT_KG. The same label
        // then feeds all three column titles.
        String weightMode = "kg";
        if (item.getWeightMode() == Constants.WEIGHT_KG) {
            binding.setWeight(FormatUtils.floatFormat(item.getWeight()));
            binding.setPrice(FormatUtils.floatFormat(item.getUnitPrice()));
            binding.setRemoveWeight(FormatUtils.floatFormat(item.getRemoveWeight()));
        } else {
            weightMode = "斤";
            binding.setWeight(FormatUtils.floatFormat(item.getWeight() * 2));
            binding.setPrice(FormatUtils.floatFormat(item.getUnitPrice() / 2));
            binding.setRemoveWeight(FormatUtils.floatFormat(item.getRemoveWeight() * 2));
        }
        binding.setTitlePrice(String.format("单价(元/%s)", weightMode));
        binding.setTitleWeight(String.format("重量(%s)", weightMode));
        binding.setTitleRemoveWeight(String.format("去皮重量(%s)", weightMode));
        // The line total is shown as stored, with no unit conversion.
        binding.setDetailMoney(FormatUtils.floatFormat(item.getDetailMoney()));
        binding.setGoods(item.getGoodsName());
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemCartBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding, so the base inflation is used
        // instead.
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

        public ItemCartBinding getBinding() {
            return (ItemCartBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
