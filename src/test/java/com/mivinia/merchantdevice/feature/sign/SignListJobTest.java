/*
 * Creates deliveries through the shipper-side login and DeliverRepository, then signs them as the
 * store. deliver logs in as the shipper once per test instance, keeps the view model in
 * shipperLogin, and returns the new delivery's number. signsDelivery checks the index badge, signs
 * through the row's button, and finds the purchase made from that delivery.
 * badgeCountsOwnUnsignedDeliveries builds the index by hand so that it can be stopped while the
 * list is open and restarted after a signing. It expects the badge to go from 2 to 1.
 */
package com.mivinia.merchantdevice.feature.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.badgeview.BadgeView;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.StoreJobTest;
import com.mivinia.merchantdevice.app.deliver.DeliverRepository;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.login.LoginViewModel;
import com.mivinia.merchantdevice.vo.DeliverCommitVo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** A store signs for a shipper's delivery, which becomes its purchase. */
public class SignListJobTest extends StoreJobTest {
    /**
     * Null until the first deliver call; later calls reuse the logged-in view model.
     */
    private LoginViewModel shipperLogin;

    @Test
    public void signsDelivery() {
        String pno = deliver("101", "1001", "50");
        AppIndexActivity index = login(STORE, "88880001", "123456");
        waitFor(() -> first(index.getWindow().getDecorView(), BadgeView.class) != null);
        // The badge carries its count in its content description.
        assertEquals("1", first(index.getWindow().getDecorView(), BadgeView.class).getContentDescription());
        SignListActivity activity = tile(index, "消息提醒", SignListActivity.class);
        View row = row(waitForText(activity, pno));
        click(row.findViewById(R.id.button));
        press(waitForDialog("签收后,将自动进行进货登记,请仔细核对收货明细.."), DialogAction.POSITIVE);
        waitForToast("签收完成");
        // A signed delivery leaves the list.
        assertNull(withText(activity, pno));

        List<JSONObject> purchases = server.table("purchases");
        JSONObject purchase = purchases.get(purchases.size() - 1);
        // The purchase points back to the delivery through deliveryPno.
        assertEquals(pno, purchase.getString("deliveryPno"));
        assertEquals("60001", purchase.getString("sid"));
        assertEquals("50", purchase.getJSONArray("lines").getJSONObject(0).getString("pacount"));
    }

    @Test
    public void badgeCountsOwnUnsignedDeliveries() {
        String first = deliver("101", "1001", "50");
        deliver("101", "1002", "8");
        // The third delivery goes to store 102, so only the two for store 101 count toward this
        // store's badge.
        deliver("102", "1004", "30");
        // the index is driven through its whole life here: it is left for the list and comes back
        AppLoginActivity launcher = typeLogin(STORE, "88880001", "123456");
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // The index is built from the intent the login screen started, so it gets the same extras
        // as after a real login.
        ActivityController<AppIndexActivity> controller =
                Robolectric.buildActivity(AppIndexActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        AppIndexActivity index = controller.get();
        waitFor(() -> first(index.getWindow().getDecorView(), BadgeView.class) != null);
        BadgeView badge = first(index.getWindow().getDecorView(), BadgeView.class);
        assertEquals("2", badge.getContentDescription());

        SignListActivity activity = tile(index, "消息提醒", SignListActivity.class);
        // The index is paused and stopped while the list is in front, as when it is left, and its
        // badge is then not shown.
        controller.pause().stop();
        assertFalse(badge.isShown());
        click(row(waitForText(activity, first)).findViewById(R.id.button));
        press(waitForDialog("签收后,将自动进行进货登记,请仔细核对收货明细.."), DialogAction.POSITIVE);
        waitForToast("签收完成");
        // Bringing the index back makes it show the badge again with the count after the signing.
        controller.restart().resume();
        waitFor(() -> badge.isShown() && "1".equals(badge.getContentDescription()));
        // The controller takes the index through to destroy, ending the life it started by hand.
        controller.pause().stop().destroy();
    }

    /** the shipper 张三 dispatches goods to a store, the way the app sends it; the delivery's number */
    private String deliver(String storeFid, String goodsId, String amount) {
        // The shipper logs in only on the first call in a test instance.
        if (shipperLogin == null) {
            shipperLogin = new LoginViewModel();
            shipperLogin.shipperLogin("13900000001", "123456");
            // Waits until login succeeds, because the delivery is sent on that session.
            waitFor(() -> Boolean.TRUE.equals(shipperLogin.getLoginStatus().getValue()));
        }
        DeliverCommitVo.ScDeliveryAsso asso = new DeliverCommitVo.ScDeliveryAsso();
        asso.setDacount(amount);
        asso.setOrigins("福建省福州市连江县");
        DeliverCommitVo.Goods goods = new DeliverCommitVo.Goods();
        goods.setId(goodsId);
        asso.setScGoods(goods);
        DeliverCommitVo.ScStoreInfo store = new DeliverCommitVo.ScStoreInfo();
        store.setId(storeFid);
        asso.setScStoreInfo(store);
        DeliverCommitVo vo = new DeliverCommitVo();
        Shipper shipper = new Shipper();
        shipper.setFid("201");
        vo.setScShippers(shipper);
        vo.setDcarno("闽A54321");
        vo.setDname("陈师傅");
        vo.setDphone("13600000005");
        vo.setDtime(new Date());
        vo.setScDeliveryAssoList(Collections.singletonList(asso));
        // blockingFirst waits for the first response, and its data is the new delivery's number.
        return new DeliverRepository().createDeliver(vo).blockingFirst().getData();
    }
}
