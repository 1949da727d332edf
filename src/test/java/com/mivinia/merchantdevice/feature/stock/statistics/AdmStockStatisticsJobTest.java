/*
 * Checks the stock statistics screen for an admin, who must choose a store and may narrow by
 * shipper before querying. The first test adds a purchase for a second store and confirms the
 * store and shipper filters keep it out, then opens a batch's detail. The second confirms the
 * store picker accepts only one store at a time and that clear empties the store field.
 */
package com.mivinia.merchantdevice.feature.stock.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.mivinia.merchantdevice.feature.stock.statistics.detail.StockDetailFragment;

import org.junit.Test;

/** As admin: the stock statistics with the admin's filters (store picker, admin shipper list). */
public class AdmStockStatisticsJobTest extends AdminJobTest {

    @Test
    public void storeAndShipperFilterTheBatchesOfAllStores() {
        // today 张三 also delivered to 福记海鲜
        JSONObject other = JSON.parseObject("{pno:'100009',sid:'60002',sname:'福记海鲜',suid:'201',suname:'张三',"
                + "lines:[{id:'509',gid:'1001',gname:'花蛤',pacount:'30',batchNO:'10009'}]}");
        // Both timestamps are set at run time rather than in the JSON, so the purchase is dated
        // the moment the test runs.
        other.put("at", System.currentTimeMillis());
        other.put("created", System.currentTimeMillis());
        server.table("purchases").add(other);
        AppIndexActivity index = adminLogin();
        StockStatisticsActivity stats = tile(index, "库存统计", StockStatisticsActivity.class);
        pickStore(stats, "姓名", "鑫海", "鑫海水产");
        click(stats, R.id.et_shipper);
        typeHint(stats, "姓名", "张三");
        click(row(waitForTextPart(stats, "姓名：张三")));
        // Picking a shipper row fills the field with the name alone, without the label prefix.
        assertEquals("张三", ((TextView) stats.findViewById(R.id.et_shipper)).getText().toString());
        click(stats, R.id.btn_query);

        waitForText(stats, "100001");
        // Order 100009 belongs to the other store, so with this store selected it must not appear.
        assertNull(withText(stats, "100009"));
        click(row(withText(stats, "100001")));
        waitForText(stats, "蛏子");
        // Clicking a batch swaps the container's fragment for the detail view of that order.
        assertTrue(shown(stats, R.id.container_stock_record) instanceof StockDetailFragment);
        assertTrue(withText(stats, "花蛤") != null);
    }

    @Test
    public void storePickerTakesOneStoreAndClearEmptiesTheFilters() {
        AppIndexActivity index = adminLogin();
        StockStatisticsActivity stats = tile(index, "库存统计", StockStatisticsActivity.class);
        click(stats, R.id.et_store);
        typeHint(stats, "电话", "1380000000");
        click(row(waitForTextPart(stats, "姓名：鑫海水产")));
        click(row(withTextPart(stats.getWindow().getDecorView(), "姓名：福记海鲜")));
        menu(stats, R.id.action_confirm);
        // With two stores ticked, confirm is refused and the picker list stays in the container.
        waitForToast("一次仅支持查询一个经营户");
        assertTrue(shown(stats, R.id.container_stock_record) instanceof StoreListFragment);

        // Clicking the first store again unticks it, leaving only the second, so the next confirm
        // succeeds and fills the field with that store.
        click(row(withTextPart(stats.getWindow().getDecorView(), "姓名：鑫海水产")));
        menu(stats, R.id.action_confirm);
        waitFor(() -> "福记海鲜".equals(((TextView) stats.findViewById(R.id.et_store)).getText().toString()));
        click(stats, R.id.btn_clear);
        assertEquals("", ((TextView) stats.findViewById(R.id.et_store)).getText().toString());
    }
}
