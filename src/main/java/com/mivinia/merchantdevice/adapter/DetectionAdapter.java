/*
 * Fills each detection row with five text fields of a StockInfo item through the base view holder.
 * No data binding is used, so rows keep the library's default inflation.
 */
package com.mivinia.merchantdevice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.vo.StockInfo;

public class DetectionAdapter extends BaseQuickAdapter<StockInfo, BaseViewHolder> {

    public DetectionAdapter() {
        super(R.layout.item_detection);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockInfo item) {
        helper.setText(R.id.textView48, item.getSname());
        helper.setText(R.id.tv_stock_shipper, item.getSuname());
        helper.setText(R.id.textView103, item.getBatchNO());
        helper.setText(R.id.tv_detection_batch, item.getPdate());
        helper.setText(R.id.textView105, item.getGname());
    }
}
