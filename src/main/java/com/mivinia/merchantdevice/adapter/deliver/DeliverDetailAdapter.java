/*
 * Shows each child delivery entry's store book name and its signing state as colored text.
 */
package com.mivinia.merchantdevice.adapter.deliver;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.DeliverBean;

import java.util.List;

public class DeliverDetailAdapter extends BaseQuickAdapter<DeliverBean.ScDeliveryChildList, DeliverDetailAdapter.ViewHolder> {

    public DeliverDetailAdapter(List<DeliverBean.ScDeliveryChildList> data) {
        super(R.layout.item_delivery_detail, data);
    }

    @Override
    protected void convert(ViewHolder helper, DeliverBean.ScDeliveryChildList item) {

        DeliverBean.ScDeliveryChildList.ScStoreInfo scStoreInfo = item.getScStoreInfo();
        String bookName = scStoreInfo.getBookName();
        helper.setText(R.id.tv_store, bookName);
        // Only a state of exactly "0" shows "not signed" in red. Any other value, including null
        // (which TextUtils.equals treats as unequal), shows "signed" in green.
        if (TextUtils.equals(item.getSigState(), "0")) {
            helper.setText(R.id.tv_sign_state, "未签收");
            helper.setTextColor(R.id.tv_sign_state, Color.RED);
        }else {
            helper.setText(R.id.tv_sign_state, "已签收");
            helper.setTextColor(R.id.tv_sign_state, Color.GREEN);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
