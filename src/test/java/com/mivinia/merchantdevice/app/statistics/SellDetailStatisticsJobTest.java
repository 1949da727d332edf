package com.mivinia.merchantdevice.app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** J13: a store's grouped sales statistics (Elect IF22). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellDetailStatisticsJobTest extends StoreJobTest {

    @Test
    public void groupsSales() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        SellDetailStatisticsActivity activity = tile(index, "销售明细", SellDetailStatisticsActivity.class);
        look(activity, "j13-filter");
        click(activity, R.id.btn_query);
        View clam = row(waitForText(activity, "花蛤"));
        // today's settled sales of 鑫海水产: 花蛤 10 kg + 20 kg, 蛏子 5 kg, in two trades
        assertEquals("480.00 元", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("2 笔/3 条", ((TextView) activity.findViewById(R.id.tv_total_count)).getText().toString());
        assertTrue(((TextView) clam.findViewById(R.id.tv_sell_detail_statistic_money)).getText().toString().startsWith("350.00"));
        click((View) withText(activity, "货主统计").getParent());
        look(activity, "j13-shipper");
        click((View) withText(activity, "交易统计").getParent());
        look(activity, "j13-settle");
        click((View) withText(activity, "商品统计").getParent());
        click(clam);
        waitForText(activity, "100000000002");
        look(activity, "j13-detail");
    }
}
