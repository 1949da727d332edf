/*
 * Drives scan-to-stock as the admin, feeding QR codes through showQRCode. The first test scans a
 * sale, saves it with a photo, and checks that the purchase is recorded under the store that
 * bought it. The second test scans a code with no trade number and gets the invalid-code dialog,
 * then scans a real sale. Saving that sale is refused and the purchases table keeps its size.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

import java.util.List;

/** As admin: a scanned sale is stocked into the store that bought it (the admin has no store). */
public class AdmMarketStockJobTest extends AdminJobTest {

    @Test
    public void scannedSaleIsStockedIntoItsBuyersStore() {
        AppIndexActivity index = adminLogin();
        MarketStockActivity stock = tile(index, "扫码进货", MarketStockActivity.class);
        showQRCode(tradeUrl("100000000002"));
        // The sale's seller and goods are shown before anything is saved.
        waitForText(stock, "鑫海水产");
        waitForText(stock, "花蛤");
        addPhoto(stock);
        click(stock, R.id.btn_save);
        press(waitForDialog("进货信息提交成功!"), DialogAction.NEGATIVE);

        List<JSONObject> purchases = server.table("purchases");
        JSONObject stored = purchases.get(purchases.size() - 1);
        assertEquals("100000000002", stored.getString("tranNo"));
        assertEquals("福记海鲜", stored.getString("sname"));
        assertEquals("20.0", stored.getJSONArray("lines").getJSONObject(0).getString("pacount"));
        assertTrue(stock.isFinishing());
    }

    @Test
    public void codeWithoutTradeIsRescannedAndASaleToNoStoreIsRefused() {
        AppIndexActivity index = adminLogin();
        MarketStockActivity stock = tile(index, "扫码进货", MarketStockActivity.class);
        showQRCode("http://127.0.0.1/mcsc/mobileTrace/listPhoneRoots");
        MaterialDialog invalid = waitForDialog("无效的二维码..");
        // The next code is offered before the invalid dialog is dismissed, and the sale's goods
        // are awaited only after it.
        showQRCode(tradeUrl("100000000001"));
        press(invalid, DialogAction.POSITIVE);
        waitForText(stock, "蛏子");

        // the buyer of this sale is a buyer's card, not a store: the back end refuses it
        addPhoto(stock);
        // The row count before saving lets the test prove that no purchase was added.
        int before = server.table("purchases").size();
        click(stock, R.id.btn_save);
        waitForToast("该交易的买家不是经营户");
        assertEquals(before, server.table("purchases").size());
    }
}
