/*
 * Shows evidence photos: each row binds its EvidenceObserver and loads an image whose URL is the
 * HttpController photo base joined with the item's path. getItemView stores the binding on the
 * row's tag for the ViewHolder. Glide, tied to the adapter context, fills the iv_evidence view and
 * shows the primary color until the image arrives.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.observer.EvidenceObserver;
import com.mivinia.merchantdevice.databinding.ItemEvidenceBinding;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.socks.library.KLog;

import java.util.List;

public class EvidenceAdapter extends BaseQuickAdapter<EvidenceObserver, EvidenceAdapter.ViewHolder> {

    public EvidenceAdapter(@Nullable List<EvidenceObserver> data) {
        super(R.layout.item_evidence, data);
    }

    @Override
    protected void convert(ViewHolder helper, EvidenceObserver item) {
        ItemEvidenceBinding binding = helper.getBinding();
        binding.setEvidence(item);
        String path = item.getPath();
        // Base and path are joined with no separator added, so any slash between them must already
        // be in one of the two strings.
        String url = String.format("%s%s", HttpController.getInstance().getPhotoUrl(), path);
        // The full URL is logged at error level on every bind.
        KLog.e(url);
        Glide.with(mContext)
                .load(url)
                .placeholder(R.color.colorPrimary)
                .into((ImageView) helper.getView(R.id.iv_evidence));
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemEvidenceBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to plain inflation when the layout has no data binding.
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

        public ItemEvidenceBinding getBinding() {
            return (ItemEvidenceBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
