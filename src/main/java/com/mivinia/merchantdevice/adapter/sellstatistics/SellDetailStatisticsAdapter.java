/*
 * Fills each row of a sales statistics list with a StatisticsBean's key, money, weight and count.
 * When setStatisticHolder has supplied a holder, convert reads the three totals from it for every
 * row. It then adds each value's share of its total as a percentage on a second line. Without a
 * holder, or for a total of zero, only the bare value is shown. Set the holder before rows are
 * bound, because the setter does not redraw rows that are already on screen.
 */
package com.mivinia.merchantdevice.adapter.sellstatistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.statistics.StatisticsBean;
import com.mivinia.merchantdevice.app.statistics.statistics.StatisticHolder;

import java.text.DecimalFormat;

public class SellDetailStatisticsAdapter extends BaseQuickAdapter<StatisticsBean, BaseViewHolder> {
    /**
     * Always shows two decimals and at least one integer digit, so 0.5 shows as 0.50 and 1234.567
     * as 1234.57.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#0.00");
    /**
     * Source of the totals for the percentage lines; while it is null every row shows bare values.
     */
    private StatisticHolder mStatisticHolder;

    public SellDetailStatisticsAdapter() {
        super(R.layout.item_sell_detail_statistic);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean item) {
        helper.setText(R.id.tv_sell_detail_statistic_name, item.getKey());
        if (mStatisticHolder != null) {
            double totalMoney = mStatisticHolder.provideTotalMoney();
            double totalWeight = mStatisticHolder.provideTotalWeight();
            double totalCount = mStatisticHolder.provideTotalCount();

            // A zero total would make the division below give infinity or NaN, so the percentage
            // is left out. For example, money 25 of a total of 200 shows 25.00, a line break, then
            // 12.50%.
            if (0 == totalMoney) {
                helper.setText(R.id.tv_sell_detail_statistic_money, mDecimalFormat.format(item.getMoney()));
            }else {
                helper.setText(R.id.tv_sell_detail_statistic_money, String.format("%s\r\n%s%s"
                        , mDecimalFormat.format(item.getMoney())
                        , mDecimalFormat.format(item.getMoney() / totalMoney * 100)
                        , "%"));
            }

            if (0 == totalWeight) {
                helper.setText(R.id.tv_sell_detail_statistic_weight, mDecimalFormat.format(item.getWeight()));
            }else {
                helper.setText(R.id.tv_sell_detail_statistic_weight, String.format("%s\r\n%s%s"
                        , mDecimalFormat.format(item.getWeight())
                        , mDecimalFormat.format(item.getWeight() / totalWeight * 100)
                        , "%"));
            }

            if (0 == totalCount) {
                helper.setText(R.id.tv_sell_detail_statistic_count, String.valueOf(item.getCount()));
            }else {
                // totalCount is a double, so this division is done in floating point: a count of 3
                // out of 8 shows 3, then 37.50%.
                helper.setText(R.id.tv_sell_detail_statistic_count, String.format("%s\r\n%s%s"
                        , String.valueOf(item.getCount())
                        , mDecimalFormat.format(item.getCount() / totalCount * 100)
                        , "%"));
            }
        }else {
            helper.setText(R.id.tv_sell_detail_statistic_money, mDecimalFormat.format(item.getMoney()));
            helper.setText(R.id.tv_sell_detail_statistic_weight, mDecimalFormat.format(item.getWeight()));
            helper.setText(R.id.tv_sell_detail_statistic_count, String.valueOf(item.getCount()));
        }
    }

    /**
     * Has no effect on rows already drawn; only rows bound later read the new holder.
     */
    public void setStatisticHolder(StatisticHolder statisticHolder) {
        mStatisticHolder = statisticHolder;
    }
}
