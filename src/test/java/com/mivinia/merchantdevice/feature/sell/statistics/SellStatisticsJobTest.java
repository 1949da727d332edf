/*
 * Checks a store's sales statistics screen. showsTradeDetails reads the count and total labels and
 * opens one trade's lines. totalsUnderADecimalComma runs the same query under the de qualifier and
 * expects the same total. filtersByOneCategory shows that confirming two goods is refused and that
 * a single goods narrows the result to one trade.
 */
package com.mivinia.merchantdevice.feature.sell.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A store's sales records (Elect IF11) and the details of a trade. */
public class SellStatisticsJobTest extends StoreJobTest {

    @Test
    public void showsTradeDetails() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        SellStatisticsActivity activity = tile(index, "销售统计", SellStatisticsActivity.class);
        click(activity, R.id.btn_query);
        // today's two settled sales of 鑫海水产: 230.00 to 福记海鲜 and 250.00 to 王五
        View trade = row(waitForText(activity, "100000000001"));
        // after reads the text that follows the label.
        assertEquals("2", after(activity, "交易笔数："));
        // 230.00 + 250.00 gives 480.0 for the two sales named above.
        assertEquals("480.0", after(activity, "合计金额："));
        click(trade);
        View line = row(waitForText(activity, "蛏子"));
        assertNotNull(withText(line, "130.0"));
        assertNotNull(withText(line, "张三"));
    }

    /** A device language with a decimal comma still gives the total. */
    @Test
    @Config(qualifiers = "de")
    public void totalsUnderADecimalComma() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        SellStatisticsActivity activity = tile(index, "销售统计", SellStatisticsActivity.class);
        click(activity, R.id.btn_query);
        waitForText(activity, "100000000001");
        assertEquals("480.0", after(activity, "合计金额："));
    }

    @Test
    public void filtersByOneCategory() {
        AppIndexActivity index = storeWithGoods("88880001");
        SellStatisticsActivity activity = tile(index, "销售统计", SellStatisticsActivity.class);
        click(activity, R.id.et_goods);
        click(waitForText(activity, "贝类交易厅"));
        click(row(withText(activity, "花蛤")));
        click(row(withText(activity, "蛏子")));
        click(withText(activity, "确定"));
        // Two goods are ticked, so confirming is refused; the next click unticks one of them.
        assertEquals("只能选择1个品类", ShadowToast.getTextOfLatestToast());
        click(row(withText(activity, "花蛤")));
        click(withText(activity, "确定"));
        click(activity, R.id.btn_query);
        waitForText(activity, "100000000001");
        assertEquals("1", after(activity, "交易笔数："));
        // Trade 100000000002 has none of the picked goods and drops out.
        assertNull(withText(activity, "100000000002"));
    }
}
