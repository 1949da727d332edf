/*
 * Drives a store's stock-in screen through the UI under Robolectric, then checks what reached the
 * fake server's purchases and relations tables. Each test opens the screen from the index tile and
 * clicks the seeded shipper row, which loads that shipper's goods rows; later steps find rows by
 * their visible text. The first test records a two-line purchase with delivery details and a
 * photo. The second hits the validation toasts, then reuses an earlier photo as evidence for a
 * repeat purchase. The third round-trips the goods-linking activity's result back into the list.
 * The helpers fill a line's amount and set the date picker.
 */
package com.mivinia.merchantdevice.feature.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.goods.relevance.ShipperGoodsRelevanceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** A store's stock-in (进货登记). */
public class CreateStockJobTest extends StoreJobTest {

    @Test
    public void storesPurchase() {
        // Goods rows exist only after the shipper row is clicked, so every amount call waits for
        // its goods text before touching the row.
        AppIndexActivity index = storeWithGoods("88880001");
        CreateStockActivity activity = tile(index, "创建货品", CreateStockActivity.class);
        click(row(waitForText(activity, "姓名：张三")));
        amount(activity, "品名：花蛤", "30");
        amount(activity, "品名：蛏子", "12.5");
        // The add-check icon on the second goods row opens a report chooser; choosing attaches
        // MCKJ0001 to that line only, which is why only the second line's chkPath is asserted.
        click(row(withText(activity, "品名：蛏子")).findViewById(R.id.iv_add_check));
        click(waitForText(activity, "选择"));
        assertTrue(withText(activity, "MCKJ0001").isShown());
        // Check-in leaves the goods lines for the delivery form that the following steps fill in.
        click(activity, R.id.btn_check_in);

        click(activity, R.id.et_tran_area);
        click(row(inDialog("鱼类交易厅")));
        // Day 9 and hour 7 give minute 30 through the helper, so the stored time reads back as
        // 2024-03-09 07:30 below.
        pickTime(activity, 9, 7);
        click(activity, R.id.tv_plate_area);
        // Only the province prefix is picked and 12345 is typed, yet carNO is asserted as 浙A12345,
        // so the letter in between comes from the app.
        click(row(inDialog("浙")));
        typeHint(activity, "车牌号码", "12345");
        typeHint(activity, "司机姓名", "李师傅");
        typeHint(activity, "司机电话", "13600000009");
        addPhoto(activity);
        click(activity, R.id.btn_save);
        waitForDialog("进货信息提交成功!");

        // The table may already hold seeded purchases, so the row just saved is taken from the
        // end.
        List<JSONObject> purchases = server.table("purchases");
        JSONObject purchase = purchases.get(purchases.size() - 1);
        assertEquals("60001", purchase.getString("sid"));
        assertEquals("201", purchase.getString("suid"));
        assertEquals("浙A12345", purchase.getString("carNO"));
        assertEquals("李师傅", purchase.getString("driverName"));
        assertEquals("鱼类交易厅", purchase.getString("areaName"));
        // "at" is epoch milliseconds; formatting it in the default time zone matches how the
        // picker interpreted the local time.
        assertEquals("2024-03-09 07:30", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(purchase.getLongValue("at"))));
        JSONArray lines = purchase.getJSONArray("lines");
        assertEquals(2, lines.size());
        // Lines follow the goods list order, so index 0 is the first goods row (amount 30) and
        // index 1 the one with the report.
        assertEquals("30", lines.getJSONObject(0).getString("pacount"));
        assertEquals("福建省福州市连江县", lines.getJSONObject(0).getString("origins"));
        // The uploaded photo path is stored on the line, and only its folder part is fixed.
        assertTrue(lines.getJSONObject(0).getString("path").contains("userfiles/photo/"));
        assertEquals("12.5", lines.getJSONObject(1).getString("pacount"));
        assertEquals("MCKJ0001", lines.getJSONObject(1).getString("chkPath"));
    }

    @Test
    public void stockAgainTakesSevenDayEvidence() {
        AppIndexActivity index = storeWithGoods("88880001");
        CreateStockActivity activity = tile(index, "创建货品", CreateStockActivity.class);
        click(row(waitForText(activity, "姓名：张三")));
        waitForText(activity, "品名：花蛤");
        // Checking in with no amount entered is refused with a toast, and the screen stays on the
        // goods lines.
        click(activity, R.id.btn_check_in);
        assertEquals("请编辑商品产地与重量", ShadowToast.getTextOfLatestToast());
        amount(activity, "品名：花蛤", "10");
        click(activity, R.id.btn_check_in);
        // Saving without any evidence photo is refused in the same way.
        click(activity, R.id.btn_save);
        assertEquals("请上传相关凭证", ShadowToast.getTextOfLatestToast());
        addPhoto(activity);
        click(activity, R.id.btn_save);
        // Pressing the dialog's positive button returns to the shipper list, which the second
        // round starts from.
        press(waitForDialog("进货信息提交成功!"), DialogAction.POSITIVE);

        // again: back at the shipper list; this time the evidence of the last seven days is taken
        click(row(waitForText(activity, "姓名：张三")));
        amount(activity, "品名：花蛤", "5");
        click(activity, R.id.btn_check_in);
        // another time, as the order number is the store's account and this time
        pickTime(activity, 10, 6);
        // Instead of a new photo, one from the earlier purchase is ticked in the evidence dialog
        // and confirmed with OK.
        click(activity, R.id.btn_select_seven_day_photo);
        click(inDialog("选择凭证").getRootView().findViewById(R.id.evidence_check_box));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        click(activity, R.id.btn_save);
        waitForDialog("进货信息提交成功!");

        List<JSONObject> purchases = server.table("purchases");
        // The second-to-last row is this test's first purchase, so both lines should share the
        // same photo path.
        String first = purchases.get(purchases.size() - 2).getJSONArray("lines").getJSONObject(0).getString("path");
        JSONObject again = purchases.get(purchases.size() - 1).getJSONArray("lines").getJSONObject(0);
        assertEquals("5", again.getString("pacount"));
        assertEquals(first, again.getString("path"));
    }

    @Test
    public void linksGoodsToShipper() {
        AppIndexActivity index = storeWithGoods("88880001");
        CreateStockActivity activity = tile(index, "创建货品", CreateStockActivity.class);
        click(row(waitForText(activity, "姓名：张三")));
        waitForText(activity, "品名：花蛤");
        click(withText(activity, "关联商品"));

        // The link screen is started for a result, but Robolectric does not launch it, so the test
        // waits for the recorded intent and starts the activity itself.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult link = shadowOf(activity).getNextStartedActivityForResult();
        ShipperGoodsRelevanceActivity relevance = start(ShipperGoodsRelevanceActivity.class, link.intent);
        click(waitForText(relevance, "贝类交易厅"));
        click(row(withText(relevance, "牡蛎")));
        click(withText(relevance, "确定"));
        waitForToast("商品关联完成!");
        assertTrue(relevance.isFinishing());
        // Handing the relevance screen's result code and intent back to the stock screen stands in
        // for the platform, and it is this that brings the new goods row into the list.
        shadowOf(activity).receiveResult(link.intent, shadowOf(relevance).getResultCode(), shadowOf(relevance).getResultIntent());

        waitForText(activity, "品名：牡蛎");
        JSONObject relation = server.table("relations").get(0);
        // goodsFid is a comma-separated id list; it is compared as a set, so order does not matter
        // but each of the three ids must be present.
        assertEquals("201", relation.getString("shFid"));
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1003")),
                new HashSet<>(Arrays.asList(relation.getString("goodsFid").split(","))));
    }

    /** picks a day of March 2024 and an hour (minute 30) in the date field's picker */
    private void pickTime(CreateStockActivity activity, int day, int hour) {
        click(activity, R.id.et_date);
        View picker = inDialog("选择时间").getRootView();
        // DatePicker months are zero-based, so 2 means March.
        first(picker, DatePicker.class).updateDate(2024, 2, day);
        first(picker, TimePicker.class).setHour(hour);
        first(picker, TimePicker.class).setMinute(30);
        // The positive button confirms the picked time into the date field.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * editText2 in the goods row is the amount field; setText fills it directly without focusing
     * or clicking it.
     */
    private void amount(CreateStockActivity activity, String goods, String amount) {
        ((EditText) row(waitForText(activity, goods)).findViewById(R.id.editText2)).setText(amount);
    }
}
