/*
 * Binds each MerchantTrade to a data-binding row and turns its raw transaction time into a
 * readable display string. getItemView inflates the row through data binding and stores the
 * binding as a tag on the row view. The ViewHolder reads that tag back, and convert uses it to
 * push the trade and the formatted time into the layout.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.MerchantTrade;
import com.mivinia.merchantdevice.databinding.ItemSellListBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SellListAdapter extends BaseQuickAdapter<MerchantTrade, SellListAdapter.ViewHolder> {
    /**
     * Input pattern for tranTime: fourteen digits from year down to second, with no separators.
     */
    private SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Output pattern: the same instant written again with 年, 月 and 日 after year, month and day,
     * and colons in the time part.
     */
    private SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);

    public SellListAdapter() {
        super(R.layout.item_sell_list);
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ItemSellListBinding getBinding() {
            return (ItemSellListBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(ViewHolder helper, MerchantTrade item) {
        ItemSellListBinding binding = (ItemSellListBinding) helper.getBinding();
        binding.setTrade(item);

        String tranTime = item.getTranTime();
        // An empty time is shown blank. A string the parser rejects falls into the catch and is
        // shown unchanged, so the row still shows some time.
        try {
            if (TextUtils.isEmpty(tranTime)) {
                binding.setTradeTime("");
            } else {
                Date date = originalFormat.parse(tranTime);
                binding.setTradeTime(targetFormat.format(date));
            }
        } catch (ParseException e) {
            if (TextUtils.isEmpty(tranTime)) {
                binding.setTradeTime("");
            } else {
                binding.setTradeTime(tranTime);
            }
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // If the layout yields no binding, the library inflates the view itself and no tag is set,
        // so getBinding would return null for that row.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
}
