/*
 * Robolectric UI tests of the shipper's delivery list. A @Before method rebuilds the server's
 * deliveries table from three known rows. Each test then logs in as a shipper, opens the list from
 * the index screen and checks the delivery count, the store rows and the goods rows against that
 * data. The delivery and asso helpers build the JSON rows, and text reads a TextView out of one
 * laid-out RecyclerView row.
 */
package com.mivinia.merchantdevice.app.deliver.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/** The shipper's deliveries of a date range, each store's sign state, a store's goods. */
public class AppDeliverListActivityTest extends JobTest {

    /**
     * One hour in milliseconds, held as a long so that products such as 72 * HOUR are done in long
     * arithmetic.
     */
    private static final long HOUR = 3600 * 1000L;

    /** Deliveries as the back end keeps them: 张三's of today to two stores (one signed), 李四's, and 张三's of three days ago. */
    @Before
    public void deliveries() {
        // D1 and D2 lie one hour before now and D3 72 hours before, so only a range whose start is
        // moved back three days takes in D3.
        long now = System.currentTimeMillis();
        // Cleared first so that the three rows added here are the only ones the asserted counts
        // can see.
        server.table("deliveries").clear();
        // D1 is shipper 201's delivery to two stores: store 101 with sigState "0" and store 102
        // with "1", the two store rows the first test expects.
        delivery("D1", "201", now - HOUR, asso("101", "1001", "50", "0"), asso("102", "1002", "30", "1"));
        // Another shipper's delivery on the same day, which the count of 1 asserted later must
        // leave out.
        delivery("D2", "202", now - HOUR, asso("101", "1001", "20", "0"));
        // Shipper 201 again, but three days back: it stays out of the range shown on open and
        // comes in once the start date moves.
        delivery("D3", "201", now - 72 * HOUR, asso("102", "1001", "10", "1"));
    }

    @Test
    public void shipperSeesSignStatesAndAStoresGoods() {
        AppIndexActivity index = login(SHIPPER, "13900000001", "123456");
        click(index, R.id.layout_operate_fund);
        AppDeliverListActivity list = next(index, AppDeliverListActivity.class);
        // The car number is "闽A" plus pno, so waiting for this text waits until D1's row has
        // loaded.
        waitForText(list, "闽AD1");

        // 1 means D1 only: D2 belongs to another shipper and D3 lies outside the opening range.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_deliver_count)).getText().toString());
        RecyclerView stores = list.findViewById(R.id.rv_deliver_detail);
        // Row 0 is expected to be store 101 with sigState "0", and row 1 store 102 with "1".
        assertEquals("鑫海水产", text(stores, 0, R.id.tv_store));
        assertEquals("未签收", text(stores, 0, R.id.tv_sign_state));
        assertEquals("福记海鲜", text(stores, 1, R.id.tv_store));
        assertEquals("已签收", text(stores, 1, R.id.tv_sign_state));

        // Opening the first store lists its goods: D1 holds a single asso for store 101, with
        // dacount 50 and the origins that asso sets.
        click(stores.getChildAt(0));
        waitForText(list, "花蛤");
        RecyclerView goods = list.findViewById(R.id.rv_deliver_store_detail);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("50", text(goods, 0, R.id.tv_delivery_store_weight));
        assertEquals("福建省福州市连江县", text(goods, 0, R.id.tv_delivery_store_origins));
    }

    /** Picking another start date queries that range anew, and a store's detail that was open closes. */
    @Test
    public void anotherStartDateQueriesAgain() {
        AppIndexActivity index = login(SHIPPER, "13900000001", "123456");
        click(index, R.id.layout_operate_fund);
        AppDeliverListActivity list = next(index, AppDeliverListActivity.class);
        waitForText(list, "闽AD1");
        // A store's detail is opened first so the last assert can show that the new query closed
        // it.
        click(((RecyclerView) list.findViewById(R.id.rv_deliver_detail)).getChildAt(0));
        waitForText(list, "花蛤");

        // The start-date field opens an AlertDialog; its DatePicker is set three days back and
        // then confirmed.
        click(list, R.id.et_start_date);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -3);
        first(picker.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits for the count to become 2 (D1 plus D3); the null check stops the lambda from
        // throwing while the count view is absent.
        waitFor(() -> list.findViewById(R.id.tv_deliver_count) != null
                && "2".contentEquals(((TextView) list.findViewById(R.id.tv_deliver_count)).getText()));
        RecyclerView deliveries = list.findViewById(R.id.rv_deliver);
        // Scrolls so that the second delivery's row gets laid out, because the RecyclerView
        // creates views only for visible positions.
        deliveries.scrollToPosition(1);
        waitFor(() -> withText(deliveries, "闽AD3") != null);
        // findViewById gives null once the goods list has left the layout, and that null is how
        // the closed detail is detected.
        assertNull(list.findViewById(R.id.rv_deliver_store_detail));
    }

    /**
     * Uses getChildAt, so row counts laid-out children and not adapter positions; it matches the
     * data only while the list is unscrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        TextView view = list.getChildAt(row).findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /**
     * Builds one delivery row in the table's shape: JSONObject(true) keeps keys in insertion
     * order, at and created take the same time, and each asso becomes one element of assos.
     */
    private void delivery(String pno, String shipper, long at, JSONObject... assos) {
        JSONObject d = new JSONObject(true);
        d.put("pno", pno);
        d.put("dcarno", "闽A" + pno);
        d.put("dname", "李师傅");
        d.put("dphone", "13600000001");
        d.put("path", "");
        d.put("at", at);
        d.put("created", at);
        d.put("shipperFid", shipper);
        JSONArray rows = new JSONArray();
        for (JSONObject a : assos) rows.add(a);
        d.put("assos", rows);
        server.table("deliveries").add(d);
    }

    /**
     * Counter for asso ids; being static, it keeps rising across tests in one JVM, so ids never
     * repeat within a table.
     */
    private static int seq;

    /**
     * One store-goods line of a delivery: dacount is the weight shown, and sigState "0" or "1" is
     * the sign state. The id is pre-incremented, so the first one is "1".
     */
    private static JSONObject asso(String store, String goods, String count, String signed) {
        JSONObject a = new JSONObject(true);
        a.put("id", String.valueOf(++seq));
        a.put("dacount", count);
        a.put("origins", "福建省福州市连江县");
        a.put("gid", goods);
        a.put("storeFid", store);
        a.put("sigState", signed);
        return a;
    }
}
