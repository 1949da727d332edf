/*
 * Drives the inspection-report screens as the admin, using helpers from AdminJobTest, and then
 * checks the fake server's tables and the screen's list. The first test records a report for a
 * store chosen in the form. It reads the report's number before saving and expects that number in
 * the last stored row and in the list queried for that store. The second test walks the one-store
 * rule of the store filter and shows that clearing the filter queries every store.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.feature.checkinfo.creates.CreateCheckInfoActivity;

import org.junit.Test;

import java.util.List;

/** As admin: a report recorded for a store the admin picks, then found by that store. */
public class AdmCheckInfoJobTest extends AdminJobTest {

    @Test
    public void reportForAPickedStoreIsFoundByThatStore() {
        AppIndexActivity index = adminLogin();
        CheckInfoActivity reports = tile(index, "检测报告", CheckInfoActivity.class);
        click(reports, R.id.btn_create);
        CreateCheckInfoActivity create = next(reports, CreateCheckInfoActivity.class);
        pickStore(create, "电话", "1380000000", "福记海鲜");
        click(create, R.id.et_goods);
        pickGoods(create, "贝类交易厅", "牡蛎");
        menu(create, R.id.action_select);
        click(create, R.id.et_checker);
        click(row(inDialog("赵检")));
        click(waitForText(create, "农药残留"));
        addPhoto(create);
        // The number is read before saving because the form closes afterwards; it is the key that
        // ties the stored row to the list row.
        String no = ((TextView) create.findViewById(R.id.et_inspection_no)).getText().toString();
        click(create, R.id.btn_save);
        press(waitForDialog("检测报告提交完成,是否继续编辑检测报告记录"), DialogAction.NEGATIVE);

        List<JSONObject> stored = server.table("checkInfos");
        // The new report is taken as the last row of the table, so this relies on the save
        // appending to it.
        JSONObject report = stored.get(stored.size() - 1);
        assertEquals(no, report.getString("inspectionNo"));
        assertEquals("福记海鲜", report.getString("sname"));
        assertEquals("第三方检测中心", report.getString("checkOffice"));

        pickStore(reports, "电话", "1380000000", "福记海鲜");
        click(reports, R.id.btn_query);
        waitForText(reports, no);
        // The seeded report MCKJ0001 must be absent, which shows the query was narrowed to the
        // picked store.
        assertNull(withText(reports, "MCKJ0001"));
    }

    @Test
    public void adminFilterTakesOneStoreAndClearQueriesAllStores() {
        AppIndexActivity index = adminLogin();
        CheckInfoActivity reports = tile(index, "检测报告", CheckInfoActivity.class);
        click(reports, R.id.et_store);
        typeHint(reports, "电话", "1380000000");
        click(row(waitForTextPart(reports, "姓名：鑫海水产")));
        click(row(withTextPart(reports.getWindow().getDecorView(), "姓名：福记海鲜")));
        menu(reports, R.id.action_confirm);
        // Two rows are ticked at this point, so confirming is refused with this toast and the
        // field is not filled.
        waitForToast("只能选择一个经营户!");
        click(row(withTextPart(reports.getWindow().getDecorView(), "姓名：鑫海水产")));
        menu(reports, R.id.action_confirm);
        // The click above unticked one row, and the single row left is the one written into the
        // field.
        waitFor(() -> "福记海鲜".equals(((TextView) reports.findViewById(R.id.et_store)).getText().toString()));
        click(reports, R.id.btn_query);
        // The picked store has no reports in the seed, so the query shows the empty-list text.
        waitForText(reports, "暂无数据");
        assertNull(withText(reports, "MCKJ0001"));

        // the admin has no store of its own: clearing drops the store, and every store's reports come
        reports.onBackPressed();
        click(reports, R.id.btn_clear);
        // Clearing empties the store field, so the next query carries no store and the seeded
        // report appears.
        assertEquals("", ((TextView) reports.findViewById(R.id.et_store)).getText().toString());
        click(reports, R.id.btn_query);
        waitForText(reports, "MCKJ0001");
    }
}
