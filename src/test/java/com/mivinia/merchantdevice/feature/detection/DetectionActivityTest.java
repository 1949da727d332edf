/*
 * Starts the detection screen directly from a plain intent after login, as a host would, and works
 * on seeded order 100001 through order100001. The first test queries, expects only the batch
 * without a report, uploads a photo for it, and checks that the order line gains a chkPath and the
 * batch leaves the list. The second test clears the second line's report so that both batches are
 * unchecked. It then picks goods through the search field and expects only the matching batch. The
 * third test adds 20 cloned lines and hands the list to recreateAfterSecondPage.
 */
package com.mivinia.merchantdevice.feature.detection;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.vo.StockInfo;

import org.junit.Test;

/** DetectionActivity as the host starts it: a batch without a report gets its report's photos and leaves the list. */
public class DetectionActivityTest extends JobTest {

    @Test
    public void storeUploadsReportPhotosOfAnUncheckedBatch() {
        login(STORE, "88880001", "123456");
        DetectionActivity detection = start(DetectionActivity.class, new Intent(app, DetectionActivity.class));
        click(detection, R.id.btn_query);
        RecyclerView list = detection.findViewById(R.id.rv_detection);
        // Batch 10002 already has a report in the seed, so only 10001 is listed.
        waitFor(() -> withText(list, "10001") != null);
        assertNull(withText(list, "10002"));

        click(list.findContainingItemView(withText(list, "10001")));
        // Camera access is granted before the photo is added.
        allowCamera();
        addPhoto(detection);
        click(detection, R.id.btn_save);
        press(waitForDialog("检测报告上传完成.."), DialogAction.POSITIVE);

        JSONObject line = order100001().getJSONArray("lines").getJSONObject(0);
        // The stored path begins with the shown prefix, and the leading "|" is part of it.
        assertTrue(line.getString("chkPath").startsWith("|mcsc/userfiles/photo/"));
        // Once the batch has its report it counts as checked and drops out of the list.
        waitFor(() -> withText(list, "10001") == null);
    }

    /** The goods picked in the filter narrow the unchecked batches to those goods. */
    @Test
    public void pickedGoodsNarrowTheBatches() {
        // Emptying the second line's chkPath makes batch 10002 unchecked too, so only the goods
        // filter can leave 10001 out.
        order100001().getJSONArray("lines").getJSONObject(1).put("chkPath", "");
        loginWithGoods(STORE, "88880001", "123456");
        DetectionActivity detection = start(DetectionActivity.class, new Intent(app, DetectionActivity.class));
        click(detection, R.id.et_goods);
        RecyclerView goods = detection.findViewById(R.id.rv_goods);
        waitFor(() -> goods.getChildCount() > 0);
        type(detection, R.id.et_condition, "蛏子");
        // Waiting for one name to go and the other to remain shows the search has narrowed the
        // goods list.
        waitFor(() -> withText(goods, "带鱼") == null && withText(goods, "蛏子") != null);
        // The parent of the name's text view is the row that takes the click.
        click((View) withText(goods, "蛏子").getParent());
        shadowOf(detection).clickMenuItem(R.id.action_select);
        TextView picked = detection.findViewById(R.id.et_goods);
        waitFor(() -> "蛏子".contentEquals(picked.getText()));

        click(detection, R.id.btn_query);
        RecyclerView list = detection.findViewById(R.id.rv_detection);
        waitFor(() -> withText(list, "10002") != null);
        assertNull(withText(list, "10001"));
    }

    /** A list recreated after its second page, as after a rotation, starts again from the first. */
    @Test
    public void recreatedListStartsAgainFromTheFirstPage() {
        JSONArray lines = order100001().getJSONArray("lines");
        for (int i = 0; i < 20; i++) {
            JSONObject line = (JSONObject) lines.getJSONObject(0).clone();
            // Each clone gets its own batch number counting up from 20001, and it copies a line
            // that has no report, so it is listed.
            line.put("batchNO", String.valueOf(20001 + i));
            lines.add(line);
        }
        login(STORE, "88880001", "123456");
        DetectionActivity detection = start(DetectionActivity.class, new Intent(app, DetectionActivity.class));
        click(detection, R.id.btn_query);
        recreateAfterSecondPage(detection, R.id.rv_detection, row -> ((StockInfo) row).getBatchNO());
    }

    /** The seed's order of store 88880001 from yesterday: 10001 花蛤 without a report, 10002 蛏子 with one. */
    private JSONObject order100001() {
        // get() throws NoSuchElementException if the seed has no order 100001.
        return server.table("purchases").stream().filter(p -> "100001".equals(p.getString("pno"))).findFirst().get();
    }
}
