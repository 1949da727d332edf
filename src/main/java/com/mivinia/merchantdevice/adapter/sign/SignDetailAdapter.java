/*
 * Lists the entries of one delivery; each DeliverStoreDetail shows an amount and a goods name. The
 * data list is passed in at construction. Rows use the data binding that getItemView creates and
 * stores in the tag, which the ViewHolder then reads.
 */
package com.mivinia.merchantdevice.adapter.sign;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.DeliverStoreDetail;
import com.mivinia.merchantdevice.databinding.ItemSignDetailBinding;

import java.util.List;

public class SignDetailAdapter extends BaseQuickAdapter<DeliverStoreDetail,
        SignDetailAdapter.ViewHolder> {
    /**
     * The list given here becomes the adapter's data, and nothing else fills the adapter in this
     * class.
     */
    public SignDetailAdapter(List<DeliverStoreDetail> data) {
        super(R.layout.item_sign_detail, data);
    }

    @Override
    protected void convert(ViewHolder helper, DeliverStoreDetail item) {
        ItemSignDetailBinding binding = helper.getBinding();
        // getScGoods must not return null, because its name is read from it directly.
        binding.setAmount(item.getDacount());
        binding.setName(item.getScGoods().getName());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSignDetailBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to the library's inflation when the layout has no data binding.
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

        public ItemSignDetailBinding getBinding() {
            return (ItemSignDetailBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
