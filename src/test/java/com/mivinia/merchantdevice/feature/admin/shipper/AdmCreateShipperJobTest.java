/*
 * As the admin, fills the create-shipper form, picks goods, commits, and checks that the stock-in
 * screen opens for the new shipper. The server's newest stores row must hold the typed name, the
 * picked origin and an uploaded photo path. The Shipper parcel handed to AdmCreateStockActivity
 * must carry that row's fid and the picked goods.
 */
package com.mivinia.merchantdevice.feature.admin.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockActivity;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;

import org.junit.Test;

/** The admin creates a shipper and goes on to the stock-in for it. */
public class AdmCreateShipperJobTest extends AdminJobTest {

    @Test
    public void newShipperGoesOnToItsStockIn() {
        AppIndexActivity index = adminLogin();
        AdmCreateShipperActivity form = tile(index, "新增货主", AdmCreateShipperActivity.class);

        typeHint(form, "姓名", "王六");
        type(form, R.id.et_phone, "13900000009");
        typeHint(form, "身份证号码", "350122198001011234");
        click(form, R.id.btn_select_location);
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        // Confirming the picker without scrolling keeps its default region, which is the one
        // asserted on the stored row below.
        click(withText(picker.getContentView(), "确定"));
        takePhoto(form, R.id.layout_identity_front);

        click(form, R.id.btn_select_goods);
        pickGoods(form, "贝类交易厅", "花蛤");
        menu(form, R.id.action_select);
        click(form, R.id.btn_commit);

        // the stock-in for the new shipper and its goods opens at the store picker
        AdmCreateStockActivity stock = next(form, AdmCreateStockActivity.class);
        // The form finishes once it has started the stock-in.
        assertTrue(form.isFinishing());
        // The new shipper is the last row of the stores table.
        JSONObject stored = server.table("stores").get(server.table("stores").size() - 1);
        assertEquals("王六", stored.getString("bookName"));
        assertEquals("福建省福州市马尾区", stored.getString("origins"));
        assertTrue(stored.getString("path").startsWith("|mcsc/userfiles/photo/"));
        Shipper shipper = stock.getIntent().getParcelableExtra("shipper");
        assertEquals(stored.getString("fid"), shipper.getFid());
        assertEquals("1001", shipper.getRelevanceGoods());
        assertTrue(shown(stock, R.id.container_adm_stock) instanceof StoreListFragment);
    }
}
