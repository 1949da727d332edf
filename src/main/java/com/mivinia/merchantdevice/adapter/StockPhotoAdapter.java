/*
 * Displays stock photos loaded by Glide, where an empty entry stands for the add-photo slot. Each
 * name is appended to the photo base URL from HttpController, and clicks on the image or the
 * remove button go to the adapter's child-click listener.
 */
package com.mivinia.merchantdevice.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.retrofit.HttpController;

import java.util.List;

public class StockPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StockPhotoAdapter(@Nullable List<String> photos) {
        super(R.layout.item_photo, photos);
    }

    @Override
    protected void convert(BaseViewHolder helper, String photo) {
        ImageView img = helper.getView(R.id.iv_photo);
        // A non-empty name gets a remove button and a remote image, e.g. "ab|c.jpg" loads the base
        // URL plus "abc.jpg", since every "|" is stripped. colorPrimary fills the view until the
        // image loads.
        if (!TextUtils.isEmpty(photo)) {
            helper.setVisible(R.id.btn_remove_photo, true);
            Glide.with(mContext)
                    .load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(),
                            photo.replace("|", "")))
                    .placeholder(R.color.colorPrimary)
                    .into(img);
        } else {
            // An empty entry gets no remove button, only the add-photo icon.
            helper.setVisible(R.id.btn_remove_photo, false);
            Glide.with(mContext)
                    .load(R.drawable.ic_add_photo)
                    .into(img);
        }
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.btn_remove_photo);
    }
}
