/*
 * Checks, as the admin, the store and trade-area filters of the sales-details statistics screen.
 * The first test narrows the query to one store and one trade area, reads the total and the tab
 * count, and opens one group's lines. The second checks that the store picker accepts only one
 * selection. It also checks that clearing the store queries with no store filter at all.
 */
package com.mivinia.merchantdevice.app.statistics;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** As admin: grouped sales details of one store and trade area, picked by the admin. */
public class AdmSellDetailStatisticsJobTest extends AdminJobTest {

    @Test
    public void storeAndTradeAreaPickersFilterTheGroups() {
        AppIndexActivity index = adminLogin();
        SellDetailStatisticsActivity stats = tile(index, "销售明细统计", SellDetailStatisticsActivity.class);
        pickStore(stats, "姓名", "鑫海", "鑫海水产");
        click(stats, R.id.et_tran_area);
        click(inDialog("贝类交易厅"));
        click(stats, R.id.btn_query);

        // The total is filled in only after the query returns, so the wait needs both the view and
        // non-empty text before the exact amount is compared.
        waitFor(() -> stats.findViewById(R.id.tv_total_money) != null
                && ((TextView) stats.findViewById(R.id.tv_total_money)).getText().length() > 0);
        assertEquals("480.00 元", ((TextView) stats.findViewById(R.id.tv_total_money)).getText().toString());
        // the admin also groups by store and by trade area
        assertEquals(5, ((TabLayout) stats.findViewById(R.id.tablayout)).getTabCount());

        // Tapping the 花蛤 group row opens its lines; two rows are expected for the chosen store and
        // area.
        click(row(waitForText(stats, "花蛤")));
        waitFor(() -> stats.findViewById(R.id.rv_sell_statistic_list) != null
                && ((RecyclerView) stats.findViewById(R.id.rv_sell_statistic_list)).getChildCount() == 2);
    }

    @Test
    public void storePickerTakesOneStoreAndClearLeavesNoStore() {
        AppIndexActivity index = adminLogin();
        SellDetailStatisticsActivity stats = tile(index, "销售明细统计", SellDetailStatisticsActivity.class);
        click(stats, R.id.et_store);
        typeHint(stats, "电话", "1380000000");
        click(row(waitForTextPart(stats, "姓名：鑫海水产")));
        click(row(withTextPart(stats.getWindow().getDecorView(), "姓名：福记海鲜")));
        menu(stats, R.id.action_confirm);
        // Two rows are selected at this point, so confirming is refused with this toast.
        // Deselecting the second row leaves the first, which the store field then shows.
        waitForToast("只能选择一个经营户");
        click(row(withTextPart(stats.getWindow().getDecorView(), "姓名：福记海鲜")));
        menu(stats, R.id.action_confirm);
        waitFor(() -> "鑫海水产".equals(((TextView) stats.findViewById(R.id.et_store)).getText().toString()));

        // the admin has no store of its own: clearing leaves every store out of the query
        click(stats, R.id.btn_clear);
        assertEquals("", ((TextView) stats.findViewById(R.id.et_store)).getText().toString());
        click(stats, R.id.btn_query);
        waitFor(() -> stats.findViewById(R.id.tv_total_money) != null
                && ((TextView) stats.findViewById(R.id.tv_total_money)).getText().length() > 0);
        // With no store filter, the total is larger than the single-store total asserted in the
        // first test.
        assertEquals("850.00 元", ((TextView) stats.findViewById(R.id.tv_total_money)).getText().toString());
    }
}
