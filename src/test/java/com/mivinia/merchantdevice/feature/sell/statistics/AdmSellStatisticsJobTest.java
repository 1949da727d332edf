package com.mivinia.merchantdevice.feature.sell.statistics;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** As admin: the sales of every store, filtered by the shipper's name. */
public class AdmSellStatisticsJobTest extends AdminJobTest {

    @Test
    public void shipperNameFiltersTheSalesOfAllStores() {
        AppIndexActivity index = adminLogin();
        SellStatisticsActivity sales = tile(index, "销售记录", SellStatisticsActivity.class);
        typeHint(sales, "货主名称", "李四");
        click(sales, R.id.btn_query);

        waitForText(sales, "100000000003");
        // the admin sees the sales of every store; only this one has goods of 李四
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) sales.findViewById(R.id.rv_sell)).getAdapter()).getData().size());
        click(row(withText(sales, "100000000003")));
        waitForText(sales, "冻虾仁");
        assertEquals(2, ((RecyclerView) sales.findViewById(R.id.rv_sell_detail)).getAdapter().getItemCount());
    }
}
