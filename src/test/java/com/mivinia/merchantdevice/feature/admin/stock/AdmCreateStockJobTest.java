/*
 * Drives the admin's stock-in from the shipper list: pick a shipper and goods, pick stores, enter
 * amounts, fill the vehicle and evidence page, and save. The first test checks that one purchase
 * per store reaches the server, holding only the lines that got an amount. It also checks that
 * closing with RESULT_OK closes the shipper list too. The second checks the refusals for no goods,
 * no amounts and no evidence, and that saving again starts over at the store picker. withHints
 * finds the amount fields across the whole window.
 */
package com.mivinia.merchantdevice.feature.admin.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListActivity;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The admin's stock-in of a shipper's goods into several stores. */
public class AdmCreateStockJobTest extends AdminJobTest {

    @Test
    public void stockInStoresOnePurchasePerStore() {
        AppIndexActivity index = adminLogin();
        AdmShipperListActivity shippers = tile(index, "进货登记", AdmShipperListActivity.class);
        typeHint(shippers, "姓名", "张三");
        click(row(waitForTextPart(shippers, "姓名：张三")));
        pickGoods(shippers, "贝类交易厅", "花蛤", "蛏子");
        menu(shippers, R.id.action_select);

        AdmCreateStockActivity stock = next(shippers, AdmCreateStockActivity.class);
        typeHint(stock, "电话", "1380000000");
        click(row(waitForTextPart(stock, "鑫海水产")));
        click(row(withTextPart(stock.getWindow().getDecorView(), "福记海鲜")));
        menu(stock, R.id.action_confirm);
        waitForText(stock, "福记海鲜");
        List<EditText> amounts = withHints(stock.getWindow().getDecorView(), "数量");
        // Two goods for two stores give four amount fields, grouped by store.
        assertEquals(4, amounts.size());
        // The empty second amount drops that line, so the first store's purchase keeps only 10 and
        // the second keeps 20 and 5.
        String[] typed = {"10", "", "20", "5"};
        for (int i = 0; i < typed.length; i++) amounts.get(i).setText(typed[i]);
        click(stock, R.id.tv_next_step);

        typeHint(stock, "车牌号码", "12345");
        typeHint(stock, "司机姓名", "李师傅");
        typeHint(stock, "司机电话", "13600000009");
        click(stock, R.id.et_tran_area);
        click(inDialog("鱼类交易厅"));
        addPhoto(stock);
        click(stock, R.id.btn_save);
        press(waitForDialog("进货信息提交成功!"), DialogAction.NEGATIVE);

        List<JSONObject> purchases = server.table("purchases");
        JSONObject first = purchases.get(purchases.size() - 2), second = purchases.get(purchases.size() - 1);
        assertEquals("鑫海水产", first.getString("sname"));
        assertEquals("福记海鲜", second.getString("sname"));
        for (JSONObject p : new JSONObject[]{first, second}) {
            assertEquals("201", p.getString("suid"));
            // The plate typed as 12345 comes back with a prefix, so a prefix is added to it before
            // it is stored.
            assertEquals("闽A12345", p.getString("carNO"));
            assertEquals("李师傅", p.getString("driverName"));
            assertEquals("鱼类交易厅", p.getString("areaName"));
        }
        JSONArray lines = first.getJSONArray("lines");
        assertEquals(1, lines.size());
        assertEquals("10", lines.getJSONObject(0).getString("pacount"));
        // The line's origin is the one held on the shipper's record, not anything typed in this
        // form.
        assertEquals("福建省福州市连江县", lines.getJSONObject(0).getString("origins"));
        assertTrue(lines.getJSONObject(0).getString("path").startsWith("|mcsc/userfiles/photo/"));
        assertEquals(2, second.getJSONArray("lines").size());

        // exit: the stock-in closes with RESULT_OK, and the shipper list closes with it
        assertTrue(stock.isFinishing());
        // Robolectric does not deliver results by itself; receiveResult hands the stock-in's
        // result code and intent to the shipper list, which then finishes.
        shadowOf(shippers).receiveResult(stock.getIntent(), shadowOf(stock).getResultCode(), shadowOf(stock).getResultIntent());
        assertTrue(shippers.isFinishing());
    }

    @Test
    public void checksGoodsAmountsAndEvidenceAndStocksAgain() {
        AppIndexActivity index = adminLogin();
        AdmShipperListActivity shippers = tile(index, "进货登记", AdmShipperListActivity.class);
        typeHint(shippers, "电话", "13900000002");
        click(row(waitForTextPart(shippers, "姓名：李四")));
        waitForText(shippers, "鱼类交易厅");
        menu(shippers, R.id.action_select);
        // The menu action is refused while no goods item is picked.
        waitForToast("请至少选择一种商品");
        pickGoods(shippers, "鱼类交易厅", "带鱼");
        menu(shippers, R.id.action_select);

        AdmCreateStockActivity stock = next(shippers, AdmCreateStockActivity.class);
        typeHint(stock, "电话", "1380000000");
        click(row(waitForTextPart(stock, "鑫海水产")));
        click(row(withTextPart(stock.getWindow().getDecorView(), "福记海鲜")));
        menu(stock, R.id.action_confirm);
        // Deleting one store's row leaves one store and so one amount field, as checked below.
        click(row(waitForText(stock, "福记海鲜")).findViewById(R.id.tv_delete));
        click(stock, R.id.tv_next_step);
        // Moving to the next step with an empty amount is refused.
        waitForToast("请先编辑数量");
        List<EditText> amounts = withHints(stock.getWindow().getDecorView(), "数量");
        assertEquals(1, amounts.size());
        amounts.get(0).setText("8");
        click(stock, R.id.tv_next_step);

        // Purchases are counted before saving, so the one new row can be found by index whatever
        // rows existed before.
        int before = server.table("purchases").size();
        click(stock, R.id.btn_save);
        // Saving is refused until an evidence photo is added.
        waitForToast("请上传相关凭证");
        addPhoto(stock);
        click(stock, R.id.btn_save);
        // Here the dialog's positive button is pressed, which keeps the stock-in open for another
        // round; the first test pressed negative, and the stock-in closed.
        press(waitForDialog("进货信息提交成功!"), DialogAction.POSITIVE);

        List<JSONObject> purchases = server.table("purchases");
        assertEquals(before + 1, purchases.size());
        JSONObject stored = purchases.get(before);
        assertEquals("鑫海水产", stored.getString("sname"));
        assertEquals("8", stored.getJSONArray("lines").getJSONObject(0).getString("pacount"));
        assertEquals("浙江省舟山市普陀区", stored.getJSONArray("lines").getJSONObject(0).getString("origins"));
        // stock again: a fresh list that starts at the store picker
        assertTrue(shown(stock, R.id.container_adm_stock) instanceof StoreListFragment);
        assertEquals(0, withHints(stock.getWindow().getDecorView(), "数量").size());
    }

    /**
     * Walks the view tree depth-first and collects every EditText whose hint equals the given
     * text. String.valueOf turns a null hint into "null", so contentEquals never receives null.
     */
    private static List<EditText> withHints(View root, String hint) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText && hint.contentEquals(String.valueOf(((EditText) root).getHint()))) found.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(withHints(((ViewGroup) root).getChildAt(i), hint));
        }
        return found;
    }
}
