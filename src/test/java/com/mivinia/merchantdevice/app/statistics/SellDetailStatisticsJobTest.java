/*
 * Runs a store's sales statistics in two tests. The first queries today's sales and checks the
 * total, the trade/line count and the 花蛤 group amount. It then steps through the tabs of
 * pager_sell_detail and opens the 花蛤 group's lines. The second filters to a goods item with no
 * sales and expects a toast and an empty total.
 */
package com.mivinia.merchantdevice.app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** A store's grouped sales statistics (Elect IF22). */
public class SellDetailStatisticsJobTest extends StoreJobTest {

    @Test
    public void groupsSales() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        SellDetailStatisticsActivity activity = tile(index, "销售明细", SellDetailStatisticsActivity.class);
        click(activity, R.id.btn_query);
        View clam = row(waitForText(activity, "花蛤"));
        // today's settled sales of 鑫海水产: 花蛤 10 kg + 20 kg, 蛏子 5 kg, in two trades
        assertEquals("480.00 元", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());
        // Two trades and three lines follow from the sales in the comment above: two 花蛤 lines plus
        // one 蛏子 line, spread over two trades.
        assertEquals("2 笔/3 条", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());
        assertTrue(((TextView) clam.findViewById(R.id.tv_sell_detail_statistic_money)).getText().toString().startsWith("350.00"));
        ViewPager tabs = activity.findViewById(R.id.pager_sell_detail);
        // Each tab is clicked through its label's parent view, and each click is checked through
        // the pager's current index, first 1 and then 2.
        click((View) withText(activity, "货主统计").getParent());
        assertEquals(1, tabs.getCurrentItem());
        assertNotNull(withText(activity, "张三"));
        click((View) withText(activity, "交易统计").getParent());
        assertEquals(2, tabs.getCurrentItem());
        assertNotNull(withText(activity, "名成卡"));
        click((View) withText(activity, "商品统计").getParent());
        click(clam);
        waitForText(activity, "100000000002");
        // The detail's total must equal the 350.00 shown in the group row above.
        assertEquals("350.00", after(activity, "总金额："));
    }

    @Test
    public void saysWhenNothingWasSold() {
        AppIndexActivity index = storeWithGoods("88880001");
        SellDetailStatisticsActivity activity = tile(index, "销售明细", SellDetailStatisticsActivity.class);
        click(activity, R.id.et_goods);
        click(waitForText(activity, "鱼类交易厅"));
        click(row(withText(activity, "带鱼")));
        click(withText(activity, "确定"));
        click(activity, R.id.btn_query);
        waitForToast("暂无相关记录");
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
