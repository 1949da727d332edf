package com.mivinia.merchantdevice.app.deliver.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

/** The shipper dispatches goods to a store; the store then has it to sign. */
public class AppDeliverGoodsActivityTest extends JobTest {

    @Test
    public void shipperDispatchesGoodsAndTheStoreSeesItToSign() {
        AppDeliverGoodsActivity deliver = openAndPickStores("鑫海", 1);
        RecyclerView list = deliver.findViewById(R.id.rv_adm_stock_list);
        // an amount for the first goods of the store, 下一步
        ((EditText) list.findViewById(R.id.editText2)).setText("50");
        // 下一步 moves on to the vehicle step, whose fields have no id and are found by their hint.
        click(deliver, R.id.tv_next_step);

        withHint(deliver, "车牌号码").setText("12345");
        withHint(deliver, "司机姓名").setText("李师傅");
        withHint(deliver, "司机电话").setText("13600000001");
        // The base class does not grant the camera by itself, so it is set up here before the
        // photo tile starts the capture intent.
        allowCamera();
        addPhoto(deliver);
        click(deliver, R.id.btn_save);
        // The negative button closes the dialog and finishes the screen, which the next assertion
        // checks.
        press(waitForDialog("发货信息提交成功!"), DialogAction.NEGATIVE);
        assertTrue(deliver.isFinishing());

        JSONObject delivery = server.table("deliveries").get(0);
        // The plate is stored with a prefix that was not typed: "12345" becomes "闽A12345".
        assertEquals("闽A12345", delivery.getString("dcarno"));
        assertEquals("李师傅", delivery.getString("dname"));
        assertEquals("201", delivery.getString("shipperFid"));
        assertEquals(1, delivery.getJSONArray("assos").size());
        JSONObject line = delivery.getJSONArray("assos").getJSONObject(0);
        assertEquals("101", line.getString("storeFid"));
        assertEquals("1001", line.getString("gid"));
        assertEquals("50", line.getString("dacount"));
        assertEquals("福建省福州市连江县", line.getString("origins"));

        // the store's index counts one delivery to sign
        AppIndexActivity store = login(STORE, "88880001", "123456");
        // The badge appears only after the index has loaded its counts, so this waits until badge
        // finds one.
        waitFor(() -> badge(store.getWindow().getDecorView()) != null);
        assertEquals("1", badge(store.getWindow().getDecorView()));
    }

    /**
     * Two stores at once: amounts are needed before the next step and a proof photo before the
     * commit; each store's lines go out with that store; 重新进货 starts again from the store choice.
     */
    @Test
    public void twoStoresKeepTheirOwnLines() {
        AppDeliverGoodsActivity deliver = openAndPickStores("1380000000", 2);
        click(deliver, R.id.tv_next_step);
        waitForToast("请先编辑数量");
        RecyclerView list = deliver.findViewById(R.id.rv_adm_stock_list);
        String[][] amounts = {{"鑫海水产", "10"}, {"福记海鲜", "20"}};
        for (int i = 0; i < 2; i++) {
            View store = row(list, i);
            assertNotNull(withText(store, amounts[i][0]));
            ((EditText) store.findViewById(R.id.editText2)).setText(amounts[i][1]);
        }
        click(deliver, R.id.tv_next_step);
        click(deliver, R.id.btn_save);
        waitForToast("请上传相关凭证");
        // Both rejected steps, missing amounts and missing photo, leave the back end without a
        // delivery.
        assertTrue(server.table("deliveries").isEmpty());

        allowCamera();
        addPhoto(deliver);
        click(deliver, R.id.btn_save);
        // Unlike the negative button in the first test, the positive button keeps the screen open
        // and goes back to the store choice, checked below.
        press(waitForDialog("发货信息提交成功!"), DialogAction.POSITIVE);
        JSONArray lines = server.table("deliveries").get(0).getJSONArray("assos");
        assertEquals(2, lines.size());
        assertEquals("101", lines.getJSONObject(0).getString("storeFid"));
        assertEquals("10", lines.getJSONObject(0).getString("dacount"));
        assertEquals("102", lines.getJSONObject(1).getString("storeFid"));
        assertEquals("20", lines.getJSONObject(1).getString("dacount"));

        // 重新进货: the store choice again, over an empty list
        waitForText(deliver, "经营户选择");
        // The list is searched only inside rv_adm_stock_list, so a store name shown elsewhere does
        // not count.
        assertNull(withText(deliver.findViewById(R.id.rv_adm_stock_list), "鑫海水产"));
    }

    /** From the shipper's index to the stock list of the stores that the search finds first. */
    private AppDeliverGoodsActivity openAndPickStores(String search, int count) {
        // Clearing the table makes get(0) in the tests the delivery made by this test.
        server.table("deliveries").clear();
        AppIndexActivity index = loginWithGoods(SHIPPER, "13900000001", "123456");
        click(index, R.id.layout_create_shipper);
        AppDeliverGoodsActivity deliver = next(index, AppDeliverGoodsActivity.class);
        // A search starting with "1" is typed as a phone number, otherwise as a name: "1380000000"
        // goes to the 电话 field, "鑫海" to 姓名.
        withHint(deliver, search.startsWith("1") ? "电话" : "姓名").setText(search);
        RecyclerView stores = deliver.findViewById(R.id.rv_owner);
        // Rows can exist before their check boxes are bound, so this waits for both.
        waitFor(() -> stores.getAdapter().getItemCount() >= count && stores.getChildAt(0).findViewById(R.id.app_compat_check_box) != null);
        for (int i = 0; i < count; i++) {
            click(row(stores, i).findViewById(R.id.app_compat_check_box));
        }
        shadowOf(deliver).clickMenuItem(R.id.action_confirm);
        waitForText(deliver, "品名：花蛤");
        return deliver;
    }

    /** The row of a list at this position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // A RecyclerView binds only rows it lays out, so the row is scrolled in first, then waited
        // for.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String badge(View root) {
        // Only a visible badge counts, and its count is read from the content description.
        if (root instanceof com.allenliu.badgeview.BadgeView && root.getVisibility() == View.VISIBLE) return String.valueOf(root.getContentDescription());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String found = badge(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
