/*
 * Covers market surveys from two logins: the market admin (adminLogin with "scgl") records a
 * survey, and both logins query surveys. The tests share state only through the server tables and
 * the default shared preferences, which keep the last surveyor under key_surveyer. seedSurveys
 * fills the surveys table with three rows dated today, so the query tests can check which filters
 * and which creator narrow the result to one row. surveysShown reads that result straight from the
 * list's adapter.
 */
package com.mivinia.merchantdevice.app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.bean.Provider;

import org.junit.Test;

import java.util.List;

/** Market surveys, recorded (b) and queried (a), by the market admin and the admin. */
public class MarketSurveyJobTest extends AdminJobTest {

    @Test
    public void marketAdminRecordsASurveyOfANewSupplier() {
        AppIndexActivity index = adminLogin("scgl");
        // the market admin's index: three tiles
        assertNotNull(withText(index, "市调查询"));
        assertNotNull(withText(index, "设置"));
        assertNull(withText(index, "进货登记"));
        // Two activities share the name MarketSurveyActivity: the create screen is fully qualified
        // here, while the imported one is the query screen.
        com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity create =
                tile(index, "市调录入", com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity.class);

        // the supplier list opens first; a new supplier is created on the spot
        waitForTextPart(create, "城东农贸市场");
        menu(create, R.id.action_create);
        typeHint(create, "供应商名称", "东街菜场");
        typeHint(create, "供应商地址", "东街9号");
        typeHint(create, "联系电话", "13700000009");
        // The supplier form lives in the fragment shown in container_create_market_survey, so its
        // btn_commit is found through that fragment's view rather than the activity's.
        click(shown(create, R.id.container_create_market_survey).getView().findViewById(R.id.btn_commit));
        waitForText(create, "东街菜场");

        type(create, R.id.et_surveyer, "小王");
        click(create, R.id.et_type);
        pick("蔬菜");
        click(create, R.id.btn_select_goods);
        type(create, R.id.et_observer_name, "白菜");
        click(row(waitForText(create, "大白菜")).findViewById(R.id.tv_select));
        type(create, R.id.et_goods_price, "2.5");
        click(create, R.id.et_measure_unit);
        pick("袋");
        takePhoto(create, R.id.layout_picture_one);
        click(create, R.id.btn_commit);
        press(waitForDialog("调研信息信息提交成功!"), DialogAction.NEGATIVE);

        // Exactly one row shows a single commit. Its fields echo the form, with the picked type
        // stored as "1" and the market admin as creator "2".
        List<JSONObject> surveys = server.table("surveys");
        assertEquals(1, surveys.size());
        JSONObject stored = surveys.get(0);
        assertEquals("东街菜场", stored.getString("sname"));
        assertEquals("13700000009", stored.getString("tel"));
        assertEquals("大白菜", stored.getString("goodsName"));
        assertEquals("2.5", stored.getString("goodsPrice"));
        assertEquals("袋", stored.getString("measureUnitStr"));
        assertEquals("1", stored.getString("type"));
        assertEquals("2", stored.getString("creator"));
        assertTrue(stored.getString("path").startsWith("|mcsc/userfiles/photo/"));
        // Index 2 is the third provider, the one created above; two providers exist before it, as
        // the refused-phone test counts.
        assertEquals("东街9号", server.table("providers").get(2).getString("address"));
        // The surveyor typed here is saved for the next form, which the second test relies on.
        assertEquals("小王", PreferenceManager.getDefaultSharedPreferences(app).getString("key_surveyer", null));
        assertTrue(create.isFinishing());
    }

    @Test
    public void takenSupplierPhoneIsRefusedAndTheFormWantsASurveyor() {
        // the surveyor of the last survey recorded here is remembered
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_surveyer", "小王").commit();
        AppIndexActivity index = adminLogin("scgl");
        com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity create =
                tile(index, "市调录入", com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity.class);
        waitForTextPart(create, "城东农贸市场");
        menu(create, R.id.action_create);
        typeHint(create, "供应商名称", "城东二店");
        typeHint(create, "供应商地址", "城东路2号");
        typeHint(create, "联系电话", "13700000001");
        click(shown(create, R.id.container_create_market_survey).getView().findViewById(R.id.btn_commit));
        // The phone belongs to an existing supplier, so it is refused and the providers table
        // stays at its two rows.
        waitForToast("该手机号码已存在供应商信息");
        assertEquals(2, server.table("providers").size());

        // Back leaves the supplier screens for the survey form, where the remembered surveyor is
        // prefilled.
        create.onBackPressed();
        assertEquals("小王", ((TextView) create.findViewById(R.id.et_surveyer)).getText().toString());
        // Clearing the surveyor shows that the form rejects an empty name with a toast.
        type(create, R.id.et_surveyer, "");
        click(create, R.id.btn_commit);
        waitForToast("请输入调研人名称");
    }

    @Test
    public void adminQueriesSurveysByEveryFilter() {
        seedSurveys();
        AppIndexActivity index = adminLogin();
        MarketSurveyActivity query = tile(index, "市场调查查询", MarketSurveyActivity.class);
        type(query, R.id.et_surveyer, "小王");
        click(query, R.id.tv_select_provider);
        click(row(waitForTextPart(query, "城东农贸市场")));
        click(query, R.id.tv_select);
        pick("蔬菜");
        type(query, R.id.et_goods, "白菜");
        click(query, R.id.btn_query);

        // The list's data appears only after the query returns, so the wait goes through
        // surveysShown, which stays empty until then.
        waitFor(() -> !surveysShown(query).isEmpty());
        List<MarketSurvey> found = surveysShown(query);
        // Of the three seeded rows, only A1 matches surveyor, provider, type 1 and goods name
        // together. B1 has another provider, and C1 has another surveyor and type.
        assertEquals(1, found.size());
        assertEquals("A1", found.get(0).getGoodsId());
    }

    @Test
    public void marketAdminSeesOnlyItsOwnSurveys() {
        seedSurveys();
        AppIndexActivity index = adminLogin("scgl");
        MarketSurveyActivity query = tile(index, "市调查询", MarketSurveyActivity.class);
        click(query, R.id.btn_query);
        waitFor(() -> !surveysShown(query).isEmpty());
        List<MarketSurvey> found = surveysShown(query);
        // The market admin sees only rows whose creator is "2", and among the seeded rows that is
        // A1 alone.
        assertEquals(1, found.size());
        assertEquals("A1", found.get(0).getGoodsId());
    }

    /** The supplier list and the survey list, each recreated after its second page, start again from the first. */
    @Test
    public void recreatedListsStartAgainFromTheFirstPage() {
        // Twenty-one rows of each kind give both lists a second page to reach before recreation.
        for (int i = 0; i < 21; i++) {
            JSONObject provider = new JSONObject();
            provider.put("id", String.valueOf(400 + i));
            provider.put("bookName", "供应商" + i);
            provider.put("mobilePhone", String.valueOf(13800000000L + i));
            server.table("providers").add(provider);
            JSONObject survey = new JSONObject();
            survey.put("goodsId", "G" + i);
            survey.put("creator", "1");
            survey.put("at", System.currentTimeMillis());
            server.table("surveys").add(survey);
        }
        MarketSurveyActivity query = tile(adminLogin(), "市场调查查询", MarketSurveyActivity.class);
        click(query, R.id.tv_select_provider);
        // recreateAfterSecondPage returns the recreated activity, so query is reassigned and the
        // later calls act on the live one.
        query = recreateAfterSecondPage(query, R.id.rv_provider, row -> ((Provider) row).getBookName());
        query.onBackPressed();
        click(query, R.id.btn_query);
        recreateAfterSecondPage(query, R.id.rv_market_survey, row -> ((MarketSurvey) row).getGoodsId());
    }

    /** Surveys of today: one by the market admin (user 2), two by the admin (user 1). */
    private void seedSurveys() {
        // The columns follow the keys array below: goodsId, surveyer, type, goodsName, sname, tel,
        // creator.
        String[][] rows = {
                {"A1", "小王", "1", "大白菜", "城东农贸市场", "13700000001", "2"},
                {"B1", "小王", "1", "大白菜", "西门菜场", "13700000002", "1"},
                {"C1", "小李", "2", "草鱼", "城东农贸市场", "13700000001", "1"}};
        for (String[] r : rows) {
            JSONObject row = new JSONObject();
            String[] keys = {"goodsId", "surveyer", "type", "goodsName", "sname", "tel", "creator"};
            for (int k = 0; k < keys.length; k++) row.put(keys[k], r[k]);
            // at is set to now so that each row counts as a survey of today.
            row.put("at", System.currentTimeMillis());
            server.table("surveys").add(row);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<MarketSurvey> surveysShown(MarketSurveyActivity query) {
        RecyclerView list = query.findViewById(R.id.rv_market_survey);
        // Before the query the list view may be absent; returning an empty list keeps the waits
        // above polling instead of failing.
        if (list == null) return java.util.Collections.emptyList();
        return ((BaseQuickAdapter<MarketSurvey, ?>) list.getAdapter()).getData();
    }

    /** Picks an item of the list dialog that is showing. */
    private void pick(String item) {
        click(row(inDialog(item)));
    }
}
