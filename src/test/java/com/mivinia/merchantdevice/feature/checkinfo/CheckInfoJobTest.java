/*
 * Drives the report screens as a store that has its goods loaded. recordsAndFindsReport fills and
 * saves the create form, checks the fields of the last stored row including its first child check,
 * and then filters the list by the same goods. formAsksForWhatIsMissing presses save after each
 * step and expects the toast for the first field still missing, in the order goods, checker,
 * photo, check result. The third test adds 20 reports cloned from the seeded one and hands the
 * list to recreateAfterSecondPage, which keys rows by inspection number.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.feature.checkinfo.creates.CreateCheckInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A store records an inspection report and finds it by the filter. */
public class CheckInfoJobTest extends StoreJobTest {

    @Test
    public void recordsAndFindsReport() {
        // storeWithGoods logs in the given store account with goods loaded, so the goods picker
        // has rows to choose.
        AppIndexActivity index = storeWithGoods("88880001");
        CheckInfoActivity activity = tile(index, "检测报告", CheckInfoActivity.class);
        click(activity, R.id.btn_create);
        CreateCheckInfoActivity create = next(activity, CreateCheckInfoActivity.class);
        click(create, R.id.et_goods);
        click(waitForText(create, "贝类交易厅"));
        click(row(withText(create, "牡蛎")));
        click(withText(create, "确定"));
        click(create, R.id.et_checker);
        click(row(inDialog("赵检")));
        // The row of the first check item is kept so that its checkbox can be reached inside it.
        View lead = row(waitForText(create, "重金属"));
        // Only the checkbox is ticked and no result is chosen, yet the stored child row below
        // reads result "1".
        click(first(lead, CheckBox.class));
        addPhoto(create);
        click(create, R.id.btn_save);
        press(waitForDialog("检测报告提交完成,是否继续编辑检测报告记录"), DialogAction.NEGATIVE);
        // Choosing the negative action on the completion dialog finishes the create screen.
        assertTrue(create.isFinishing());
        List<JSONObject> reports = server.table("checkInfos");
        JSONObject report = reports.get(reports.size() - 1);
        assertEquals("1003", report.getString("goodsNo"));
        assertEquals("赵检", report.getString("checker"));
        assertEquals("第三方检测中心", report.getString("checkOffice"));
        // sid is never entered in the form; it comes from the logged-in store.
        assertEquals("101", report.getString("sid"));
        assertEquals("JC02", report.getJSONArray("scCheckChildList").getJSONObject(0).getString("checkNo"));
        assertEquals("1", report.getJSONArray("scCheckChildList").getJSONObject(0).getString("checkResult"));

        // found again by its goods
        click(activity, R.id.et_goods);
        click(waitForText(activity, "贝类交易厅"));
        click(row(withText(activity, "牡蛎")));
        click(withText(activity, "确定"));
        click(activity, R.id.btn_query);
        waitForText(activity, report.getString("inspectionNo"));
        // The seeded report's absence shows the goods filter left it out.
        assertNull(withText(activity, "MCKJ0001"));
    }

    @Test
    public void formAsksForWhatIsMissing() {
        AppIndexActivity index = storeWithGoods("88880001");
        CheckInfoActivity activity = tile(index, "检测报告", CheckInfoActivity.class);
        click(activity, R.id.btn_create);
        CreateCheckInfoActivity create = next(activity, CreateCheckInfoActivity.class);
        // The row is looked up before the first save so the check list has loaded; it is used
        // again near the end.
        View lead = row(waitForText(create, "重金属"));
        click(create, R.id.btn_save);
        assertEquals("请录入商品信息!", ShadowToast.getTextOfLatestToast());
        click(create, R.id.et_goods);
        click(waitForText(create, "贝类交易厅"));
        click(row(withText(create, "牡蛎")));
        // A second ticked goods makes confirm fail with a toast; the next click unticks it again.
        click(row(withText(create, "花蛤")));
        click(withText(create, "确定"));
        assertEquals("只能选一张商品哦!", ShadowToast.getTextOfLatestToast());
        click(row(withText(create, "花蛤")));
        click(withText(create, "确定"));
        click(create, R.id.btn_save);
        assertEquals("请录入检测人员信息!", ShadowToast.getTextOfLatestToast());
        click(create, R.id.et_checker);
        click(row(inDialog("刘检")));
        click(create, R.id.btn_save);
        assertEquals("请上传检测报告图片", ShadowToast.getTextOfLatestToast());
        addPhoto(create);
        click(create, R.id.btn_save);
        // A photo alone does not satisfy the form; at least one check item must be ticked.
        assertEquals("请至少录入一项检测结果!", ShadowToast.getTextOfLatestToast());
        click(first(lead, CheckBox.class));
        // Choosing the fail option stores the result as "0", as asserted below.
        click(withText(lead, "不合格"));
        click(create, R.id.btn_save);
        waitForDialog("检测报告提交完成,是否继续编辑检测报告记录");
        // Index 1 is the row after the single seeded report, which is the report just saved.
        assertEquals("0", server.table("checkInfos").get(1).getJSONArray("scCheckChildList").getJSONObject(0).getString("checkResult"));
    }

    /** A report list recreated after its second page, as after a rotation, starts again from the first. */
    @Test
    public void recreatedListStartsAgainFromTheFirstPage() {
        for (int i = 0; i < 20; i++) {
            // Each clone copies the seeded row and differs only in inspectionNo, giving 21 reports
            // in all.
            JSONObject report = (JSONObject) server.table("checkInfos").get(0).clone();
            report.put("inspectionNo", "MCKJ1" + i);
            server.table("checkInfos").add(report);
        }
        CheckInfoActivity activity = tile(storeWithGoods("88880001"), "检测报告", CheckInfoActivity.class);
        click(activity, R.id.btn_query);
        // The lambda maps each adapter row to its inspection number, the key used to compare the
        // pages.
        recreateAfterSecondPage(activity, R.id.rv_check_info_list1, row -> ((CheckInfo) row).getInspectionNo());
    }
}
