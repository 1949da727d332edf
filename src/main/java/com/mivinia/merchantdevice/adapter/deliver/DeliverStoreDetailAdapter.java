/*
 * Shows store delivery detail rows with a 1-based row number, a goods name, a weight field and the
 * origins.
 */
package com.mivinia.merchantdevice.adapter.deliver;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.DeliverStoreDetail;

public class DeliverStoreDetailAdapter extends BaseQuickAdapter<DeliverStoreDetail, DeliverStoreDetailAdapter.ViewHolder> {

    public DeliverStoreDetailAdapter() {
        super(R.layout.item_delivery_store);
    }

    @Override
    protected void convert(ViewHolder helper, DeliverStoreDetail item) {

        int position = helper.getAdapterPosition();
        String dacount = item.getDacount();
        // The number comes from the holder's adapter position plus one, so the first row, at
        // position 0, shows "1".
        helper.setText(R.id.tv_delivery_store_no, String.valueOf(position + 1));
        // This dacount text is always overwritten below by the goods name or an empty string.
        helper.setText(R.id.tv_delivery_store_goods, dacount);
        helper.setText(R.id.tv_delivery_store_weight, dacount);

        DeliverStoreDetail.ScGoodsBean scGoods = item.getScGoods();
        // With no goods object the goods field is cleared, so a recycled row does not keep the
        // previous item's name.
        if (scGoods != null) {
            String name = scGoods.getName();
            helper.setText(R.id.tv_delivery_store_goods, name);
        }else {
            helper.setText(R.id.tv_delivery_store_goods, "");
        }

        String origins = item.getOrigins();
        helper.setText(R.id.tv_delivery_store_origins, origins);
    }


    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
