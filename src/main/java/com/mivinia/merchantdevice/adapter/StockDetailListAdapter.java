/*
 * Renders a numbered list of StockInfo entries, each with a preview button and a check-information
 * button whose clicks go to the adapter's child-click listener. The row number, the enabled state
 * of preview and the check button's label are all worked out in convert from the item each time
 * the row is bound. getItemView tags the root view with its binding, and the ViewHolder reads it
 * back.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemStockDetailBinding;
import com.mivinia.merchantdevice.vo.StockInfo;

public class StockDetailListAdapter extends BaseQuickAdapter<StockInfo, StockDetailListAdapter.ViewHolder> {
    public StockDetailListAdapter() {
        super(R.layout.item_stock_detail);
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ItemStockDetailBinding getBinding() {
            return (ItemStockDetailBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(ViewHolder helper, StockInfo item) {
        ItemStockDetailBinding binding = (ItemStockDetailBinding) helper.getBinding();
        binding.setStockInfo(item);
        // Adapter positions start at 0, so the first row shows "1" and the fifth shows "5".
        binding.setIndex(String.valueOf(helper.getAdapterPosition() + 1));

        TextView tvPreviewPath = helper.getView(R.id.btn_preview_path);
        String path = item.getPath();
        // With no path the preview button is disabled, so it gives no click even though a
        // child-click listener is registered below.
        tvPreviewPath.setEnabled(!TextUtils.isEmpty(path));

        String chkPath = item.getChkPath();
        // An empty chkPath means nothing is recorded yet, so the button offers to enter check
        // info; otherwise it offers to view it.
        if (TextUtils.isEmpty(chkPath)) {
            helper.setText(R.id.btn_preview_check_info, "录入检测信息");
        } else {
            helper.setText(R.id.btn_preview_check_info, "查看检测信息");
        }

        // Registers both buttons so taps reach the adapter's item-child-click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btn_preview_path);
        helper.addOnClickListener(R.id.btn_preview_check_info);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
}
