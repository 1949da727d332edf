/*
 * Drives the shipper-creation screen as a store. The first test fills every field, confirms the
 * origin picker, adds both identity photos and picks two goods. It then checks the new row in the
 * stores table and the relation row that ties that shipper to the store's account and goods. The
 * second test types a phone that is already registered and moves focus away, which starts the
 * lookup; accepting the dialog replaces the screen with stock-in for that phone.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.stock.CreateStockActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** A store creates a shipper with linked goods; a known phone leads to the stock-in. */
public class CreateShipperJobTest extends StoreJobTest {

    @Test
    public void createsShipperWithGoods() {
        AppIndexActivity index = storeWithGoods("88880001");
        CreateShipperActivity activity = tile(index, "创建货主", CreateShipperActivity.class);

        typeHint(activity, "姓名", "王六");
        typeHint(activity, "联系电话", "13900000009");
        typeHint(activity, "身份证号码", "350122198001015678");
        click(activity, R.id.btn_select_location);
        // The origin picker opens as a popup window; confirming its defaults gives the origin
        // asserted below.
        click(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定"));
        takePhoto(activity, R.id.layout_identity_front);
        takePhoto(activity, R.id.layout_identity_back);
        click(activity, R.id.btn_select_goods);
        click(waitForText(activity, "贝类交易厅"));
        click(row(withText(activity, "花蛤")));
        click(row(withText(activity, "蛏子")));
        click(withText(activity, "确定"));
        // The picked goods names are joined with a comma in the field.
        assertEquals("花蛤,蛏子", ((EditText) activity.findViewById(R.id.et_goods)).getText().toString());
        click(activity, R.id.btn_commit);
        waitForDialog("货主信息添加完成!");

        List<JSONObject> stores = server.table("stores");
        JSONObject shipper = stores.get(stores.size() - 1);
        assertEquals("13900000009", shipper.getString("mobilePhone"));
        assertEquals("福建省福州市马尾区", shipper.getString("origins"));
        // The stored path points into the server's photo folder, so the photos were uploaded.
        assertTrue(shipper.getString("path").contains("userfiles/photo/"));
        List<JSONObject> relations = server.table("relations");
        JSONObject relation = relations.get(relations.size() - 1);
        assertEquals(shipper.getString("fid"), relation.getString("shFid"));
        assertEquals("60001", relation.getString("saccountId"));
        // The goods ids are compared as sets, so the order in the joined string does not matter.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002")), new HashSet<>(Arrays.asList(relation.getString("goodsFid").split(","))));
    }

    @Test
    public void knownPhoneOffersStockIn() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        CreateShipperActivity activity = tile(index, "创建货主", CreateShipperActivity.class);
        EditText phone = activity.findViewById(R.id.et_phone);
        // Focus is given before typing and then moved away, so leaving the phone field is what
        // starts the check.
        phone.requestFocus();
        phone.setText("13900000001");
        withHint(activity, "身份证号码").requestFocus();
        press(waitForDialog("该手机号码已注册货主,需要进货操作,请点击\"进货登记\""), DialogAction.POSITIVE);

        CreateStockActivity stock = next(activity, CreateStockActivity.class);
        // The shipper screen finishes once stock-in opens.
        assertTrue(activity.isFinishing());
        assertEquals("13900000001", stock.getIntent().getStringExtra("mobilePhone"));
        // the stock-in opens on its shipper list, searched by that phone
        waitForText(stock, "姓名：张三");
    }
}
