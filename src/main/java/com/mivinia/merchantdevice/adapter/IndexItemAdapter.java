/*
 * Renders each IndexRes as a title text and an image taken from its resource id. It uses the base
 * view holder without data binding, and the list is passed in at construction.
 */
package com.mivinia.merchantdevice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.IndexRes;

import java.util.List;

public class IndexItemAdapter extends BaseQuickAdapter<IndexRes, BaseViewHolder> {

    public IndexItemAdapter(List<IndexRes> data) {
        super(R.layout.item_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexRes item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_title, item.getImageResId());
    }

}
