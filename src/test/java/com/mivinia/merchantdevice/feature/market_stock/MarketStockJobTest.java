package com.mivinia.merchantdevice.feature.market_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** J17: a store stocks in a sale it bought by scanning the sale's QR code. */
public class MarketStockJobTest extends StoreJobTest {

    private static final String TRACE_URL = "http://127.0.0.1:8080/mcsc/mobileTrace/listPhoneRoots?tradeNo=";

    @Test
    public void stocksInBoughtTrade() {
        AppIndexActivity index = login(STORE, "88880002", "123456");
        MarketStockActivity activity = tile(index, "扫码进货", MarketStockActivity.class);
        showCode(TRACE_URL + "100000000002");
        waitForText(activity, "花蛤");
        assertEquals("20.0kg", after(activity, "花蛤"));
        RecyclerView photos = activity.findViewById(R.id.rv_photo);
        click(photos.getChildAt(0).findViewById(R.id.iv_photo));
        takePhoto(activity);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(activity, R.id.btn_save);
        waitForDialog("进货信息提交成功!");

        List<JSONObject> purchases = server.table("purchases");
        JSONObject purchase = purchases.get(purchases.size() - 1);
        assertEquals("100000000002", purchase.getString("tranNo"));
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
        showCode(TRACE_URL + "100000000001");
        MaterialDialog refused = waitForDialog("销售凭证非本账户所有,无法进行进货");
        assertNull(withText(activity, "蛏子"));
        showCode("http://127.0.0.1:8080/mcsc/mobileTrace/listPhoneRoots?from=scan");
        press(refused, DialogAction.POSITIVE);
        MaterialDialog useless = waitForDialog("无效的二维码..");
        showCode(TRACE_URL + "100000000002");
        press(useless, DialogAction.POSITIVE);
        waitForText(activity, "花蛤");
    }

    /** puts a picture of a QR code holding this text in front of the scanner's camera */
    private void showCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
        Bitmap picture = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (OutputStream out = new FileOutputStream(QRCodeView.getFrameFile(app))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
