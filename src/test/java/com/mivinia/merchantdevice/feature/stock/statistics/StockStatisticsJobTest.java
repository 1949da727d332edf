/*
 * Checks a store's stock statistics screen against purchases written straight into the fake
 * server's table. One test uploads a real PNG through the app's upload repository, adds a purchase
 * carrying its path, and follows that batch through the goods filter, the detail view, the
 * evidence preview and report binding, including a report withdrawn mid-way. The other adds 21
 * purchases and scrolls the list to page through them. purchase() builds each row from one JSON
 * template keyed by the order number.
 */
package com.mivinia.merchantdevice.feature.stock.statistics;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;

import com.mivinia.merchantdevice.repository.PhotoUploadRespository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A store's stock statistics, batch details, evidence and inspection report. */
public class StockStatisticsJobTest extends StoreJobTest {

    @Test
    public void bindsReportToBatch() {
        AppIndexActivity index = storeWithGoods("88880001");
        // batch points into the row added to the server table, so the later chkPath check reads
        // whatever was stored there after binding.
        JSONObject batch = purchase("200001", uploadPhoto()).getJSONArray("lines").getJSONObject(0);
        StockStatisticsActivity activity = tile(index, "库存统计", StockStatisticsActivity.class);
        click(activity, R.id.et_goods);
        click(waitForText(activity, "贝类交易厅"));
        click(row(withText(activity, "蛏子")));
        click(withText(activity, "确定"));
        click(activity, R.id.btn_query);
        View order = row(waitForText(activity, "200001"));
        // this purchase and the seed's 100001 hold 蛏子
        assertEquals("2", after(activity, "入库总数："));
        click(order);
        // The detail shows the batch number, which purchase() builds as the order number plus "1".
        waitForText(activity, "2000011");
        assertEquals("张三", after(activity, "供货商："));
        click(withText(activity, "查看凭证"));
        PreviewActivity preview = next(activity, PreviewActivity.class);
        ViewGroup pager = preview.findViewById(R.id.vp_preview);
        // The preview is only usable once its pager has an image view with a decoded drawable,
        // which needs the uploaded bytes to be a real image.
        waitFor(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        click(withText(activity, "录入检测信息"));
        // a report withdrawn meanwhile is refused, and the progress dialog closes
        View choose = waitForText(activity, "选择");
        // The reports are copied before clearing so they can be restored for the second attempt.
        List<JSONObject> reports = new ArrayList<>(server.table("checkInfos"));
        server.table("checkInfos").clear();
        click(choose);
        waitForToast("检测报告不存在");
        // The refusal must also close the progress dialog; otherwise the screen would stay
        // blocked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        server.table("checkInfos").addAll(reports);
        click(withText(activity, "录入检测信息"));
        click(waitForText(activity, "选择"));
        waitForText(activity, "查看检测信息");
        assertEquals("MCKJ0001", batch.getString("chkPath"));
        click(withText(activity, "查看检测信息"));
        waitForText(activity, "MCKJ0001");
    }

    @Test
    public void pagesThroughOwnPurchases() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        // These 21 plus one purchase already in the server make the 22 asserted as the total.
        for (int i = 0; i < 21; i++) purchase(String.valueOf(300000 + i), "");
        StockStatisticsActivity activity = tile(index, "库存统计", StockStatisticsActivity.class);
        click(activity, R.id.btn_query);
        // The first page holds 20 rows, so the valid count reads 20 until more are loaded.
        waitFor(() -> withText(activity, "有效数：") != null && "20".equals(after(activity, "有效数：")));
        assertEquals("22", after(activity, "入库总数："));
        RecyclerView list = activity.findViewById(R.id.rv_stock);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the last row loads the next page, bringing the valid count to all 22.
        waitFor(() -> "22".equals(after(activity, "有效数：")));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A further scroll at the end shows the no-more-data footer instead of another request.
        waitForText(activity, "没有更多数据");
    }

    /** a photo uploaded the way the app uploads one; its path */
    private String uploadPhoto() {
        // A solid 64 by 48 bitmap compressed to PNG gives real image bytes the preview can decode.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0xcc, 0x66, 0x33));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "evidence.png",
                RequestBody.create(MediaType.parse("image/png"), png.toByteArray()));
        try {
            // execute() runs the upload synchronously; the response body's data is the stored
            // path, and an IOException fails the test.
            return new PhotoUploadRespository().upload(part, "evidence.png").execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** a purchase of 鑫海水产 from 张三, made now: one line of 蛏子 without a report */
    private JSONObject purchase(String pno, String path) {
        // The order number also serves as the line id and, with "1" appended, as the batch number;
        // an empty path means no evidence and the empty chkPath means no report.
        JSONObject h = JSON.parseObject("{pno:'" + pno + "',sid:'60001',sname:'鑫海水产',suid:'201',suname:'张三',carNO:'闽A88888',"
                + "driverName:'王师傅',driverTel:'13600000003',areaName:'贝类交易厅',lines:[{id:'" + pno + "',gid:'1002',gname:'蛏子',"
                + "pacount:'40',path:'" + path + "',origins:'福建省福州市连江县',chkPath:'',batchNO:'" + pno + "1'}]}");
        h.put("at", System.currentTimeMillis());
        h.put("created", System.currentTimeMillis());
        server.table("purchases").add(h);
        return h;
    }
}
