/*
 * Logs in as a buyer, opens the statistics screen from item_layout4 and queries. It checks the
 * card's total and its trade/line count, then opens the 花蛤 group to find one of its lines.
 */
package com.mivinia.merchantdevice.app.statistics;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** As a buyer: the purchase lines of the buyer's card, grouped, and one group's lines. */
public class BuyerPurchaseStatisticsTest extends JobTest {

    @Test
    public void buyerSeesPurchaseStatisticsOfItsCard() {
        AppIndexActivity index = login(BUYER, "99990001", "654321");
        click(index, R.id.item_layout4);
        SellDetailStatisticsActivity statistics = next(index, SellDetailStatisticsActivity.class);
        click(statistics, R.id.btn_query);
        TextView total = statistics.findViewById(R.id.tv_total_money);
        // Waits for both the total and a group row, because the group row is clicked below and
        // both must be on screen first.
        waitFor(() -> total.getText().length() > 0 && withText(statistics, "花蛤") != null);
        assertEquals("620.00 元", total.getText().toString());
        assertEquals("2 笔/4 条", ((TextView) statistics.findViewById(R.id.tv_total_count)).getText().toString());

        RecyclerView groups = statistics.findViewById(R.id.rv_sell_detail_statistic);
        // findContainingItemView climbs from the matched text to the RecyclerView's row, so the
        // click lands on the row itself rather than on its text view.
        click(groups.findContainingItemView(withText(groups, "花蛤")));
        waitForText(statistics, "100000000001");
    }
}
