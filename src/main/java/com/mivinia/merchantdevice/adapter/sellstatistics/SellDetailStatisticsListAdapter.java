/*
 * Shows each SellDetail trade through a data-binding row. getItemView inflates the binding and
 * stores it in the row view's tag under a fixed id. The nested ViewHolder reads it back from that
 * tag, and convert binds the trade together with a reformatted trade time. Both date formats are
 * single instances kept by the adapter and used only in convert.
 */
package com.mivinia.merchantdevice.adapter.sellstatistics;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.SellDetail;
import com.mivinia.merchantdevice.databinding.ItemSellStatisticListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SellDetailStatisticsListAdapter extends BaseQuickAdapter<SellDetail,
        SellDetailStatisticsListAdapter.ViewHolder> {
    /**
     * Parses the raw trade time: a 14-digit string of year, month, day, hour, minute and second.
     */
    private SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
    public SellDetailStatisticsListAdapter() {
        super(R.layout.item_sell_statistic_list);
    }

    @Override
    protected void convert(ViewHolder helper, SellDetail item) {
        ItemSellStatisticListBinding binding = helper.getBinding();
        binding.setTrade(item);
        String tranTime = item.getTranTime();
        try {
            // An empty or null time is shown as empty text and never reaches parse.
            if (TextUtils.isEmpty(tranTime)) {
                binding.setTradeTime("");
            }else {
                binding.setTradeTime(targetFormat.format(originalFormat.parse(tranTime)));
            }
        } catch (ParseException e) {
            if (TextUtils.isEmpty(tranTime)) {
                binding.setTradeTime("");
            }else {
                binding.setTradeTime(tranTime);
            }
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemSellStatisticListBinding binding = DataBindingUtil.
                inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without data binding, and in that case the
        // library's plain inflation is used.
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

        public ItemSellStatisticListBinding getBinding() {
            // The cast holds for rows inflated by getItemView above, which put the binding under
            // this tag id.
            return (ItemSellStatisticListBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
