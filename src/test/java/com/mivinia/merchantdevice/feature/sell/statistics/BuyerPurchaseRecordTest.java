/*
 * Logs in as a buyer and opens the purchase records through the index's third item rather than a
 * named tile. It queries, checks the count and total labels, then opens the first purchase and
 * expects both of its goods among the lines.
 */
package com.mivinia.merchantdevice.feature.sell.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** As a buyer: the buyer's purchase records of the last two days and a purchase's lines. */
public class BuyerPurchaseRecordTest extends JobTest {

    @Test
    public void buyerSeesPurchasesAndTheirLines() {
        AppIndexActivity index = login(BUYER, "99990001", "654321");
        // Unlike the store tests, this opens the records through a fixed layout id instead of a
        // tile title.
        click(index, R.id.item_layout3);
        SellStatisticsActivity records = next(index, SellStatisticsActivity.class);
        click(records, R.id.btn_query);
        RecyclerView list = records.findViewById(R.id.rv_sell);
        // Waiting for a money view as well means the rows are bound, not only that the adapter
        // holds data.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewById(R.id.tv_sell_money) != null);
        assertEquals("2", ((TextView) records.findViewById(R.id.tv_sell_count)).getText().toString());
        // The total for the buyer's two purchases reads 620.0.
        assertEquals("620.0", ((TextView) records.findViewById(R.id.tv_total_money)).getText().toString());

        click(list.getChildAt(0));
        RecyclerView lines = records.findViewById(R.id.rv_sell_detail);
        // Opening the first purchase fills the detail list, which then holds both goods.
        waitFor(() -> lines != null && withText(lines, "花蛤") != null);
        assertNotNull(withText(lines, "蛏子"));
    }
}
