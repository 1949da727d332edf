/*
 * Drives scan-to-stock as store account 88880002. The first test scans a sale that this store
 * bought, checks the weight shown beside the goods, saves with a photo, and checks the purchase
 * row and its first line. The second test first scans a sale bought by someone else and gets a
 * refusal with nothing shown. It then scans a trace URL without tradeNo, and last the store's own
 * sale. Each dialog is dismissed only after the next code has been offered.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

import java.util.List;

/** A store stocks in a sale it bought by scanning the sale's QR code. */
public class MarketStockJobTest extends StoreJobTest {

    /**
     * Appending a trade number to this base gives a code that carries the tradeNo parameter.
     */
    private static final String TRACE_URL = "http://127.0.0.1:8080/mcsc/mobileTrace/listPhoneRoots?tradeNo=";

    @Test
    public void stocksInBoughtTrade() {
        AppIndexActivity index = login(STORE, "88880002", "123456");
        MarketStockActivity activity = tile(index, "扫码进货", MarketStockActivity.class);
        showQRCode(TRACE_URL + "100000000002");
        waitForText(activity, "花蛤");
        // The screen shows the weight with its unit, while the stored line below keeps only the
        // number.
        assertEquals("20.0kg", after(activity, "花蛤"));
        addPhoto(activity);
        click(activity, R.id.btn_save);
        waitForDialog("进货信息提交成功!");

        List<JSONObject> purchases = server.table("purchases");
        JSONObject purchase = purchases.get(purchases.size() - 1);
        assertEquals("100000000002", purchase.getString("tranNo"));
        // The purchase is stored under the logged-in store.
        assertEquals("60002", purchase.getString("sid"));
        JSONObject line = purchase.getJSONArray("lines").getJSONObject(0);
        assertEquals("1001", line.getString("gid"));
        assertEquals("20.0", line.getString("pacount"));
        assertTrue(line.getString("path").contains("userfiles/photo/"));
    }

    @Test
    public void refusesOthersTradeAndUselessCode() {
        AppIndexActivity index = login(STORE, "88880002", "123456");
        MarketStockActivity activity = tile(index, "扫码进货", MarketStockActivity.class);
        // a sale that 王五 bought
        showQRCode(TRACE_URL + "100000000001");
        MaterialDialog refused = waitForDialog("销售凭证非本账户所有,无法进行进货");
        assertNull(withText(activity, "蛏子"));
        // This URL has a from parameter but no tradeNo, so the scan treats it as invalid.
        showQRCode("http://127.0.0.1:8080/mcsc/mobileTrace/listPhoneRoots?from=scan");
        press(refused, DialogAction.POSITIVE);
        MaterialDialog useless = waitForDialog("无效的二维码..");
        showQRCode(TRACE_URL + "100000000002");
        press(useless, DialogAction.POSITIVE);
        waitForText(activity, "花蛤");
    }
}
