/*
 * Login tests driven by tables: each row holds an account type constant, a user name, a password
 * and the expected outcome, and the rows go through the inherited login or typeLogin helpers one
 * at a time. Success is judged by the fragment in the index container and the action bar title.
 * Refusal is judged by a toast and no started activity.
 */
package com.mivinia.merchantdevice.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppAdminIndexFragment;
import com.mivinia.merchantdevice.app.index.AppCustomerIndexFragment;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.app.index.AppMarketAdminIndexFragment;
import com.mivinia.merchantdevice.app.index.AppShipperIndexFragment;
import com.mivinia.merchantdevice.app.index.AppStoreIndexFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launcher logs each account type in to its own index screen, and refuses what it must. */
public class AppLoginActivityTest extends JobTest {

    @Test
    public void eachAccountTypeOpensItsIndex() {
        // The two ADMIN rows have different users and reach different fragments and titles, so
        // which admin index appears depends on the account and not on the type picked.
        Object[][] accounts = {
                {STORE, "88880001", "123456", AppStoreIndexFragment.class, "经营户 : 鑫海水产"},
                {SHIPPER, "13900000001", "123456", AppShipperIndexFragment.class, "货主 : 张三"},
                {BUYER, "99990001", "654321", AppCustomerIndexFragment.class, "买家 : 王五"},
                {ADMIN, "admin", "123456", AppAdminIndexFragment.class, "系统管理员"},
                {ADMIN, "scgl", "123456", AppMarketAdminIndexFragment.class, "市场管理员"},
        };
        for (Object[] account : accounts) {
            AppIndexActivity index = login((Integer) account[0], (String) account[1], (String) account[2]);
            // Compares classes exactly, so a subclass of the expected fragment would fail.
            assertEquals(account[3], shown(index, R.id.container_app_index).getClass());
            assertEquals(account[4], index.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void emptyFieldsAreRefusedOnTheSpot() {
        // An empty user name is refused with no server round trip, so the toast is read at once
        // without waiting.
        AppLoginActivity login = typeLogin(STORE, "", "123456");
        assertEquals("请输入用户名/卡号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "88880001");
        type(login, R.id.et_password, "");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Nothing was started after either refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusalsShowTheirReason() {
        // Covers a wrong password for a store and for a buyer, a disabled account, and three
        // accounts whose kind does not match the type picked.
        Object[][] refused = {
                {STORE, "88880001", "000000", "卡号或密码错误"},
                {BUYER, "99990001", "000000", "IC卡密码不正确"},
                {STORE, "88880003", "123456", "当前账户状态为禁用,登录失败,请联系管理人员!"},
                {STORE, "99990001", "654321", "当前账户非经营户账户"},
                {SHIPPER, "admin", "123456", "当前账户非货主账户"},
                {ADMIN, "13900000001", "123456", "当前账户非管理员账户"},
        };
        for (Object[] account : refused) {
            AppLoginActivity login = typeLogin((Integer) account[0], (String) account[1], (String) account[2]);
            waitForToast((String) account[3]);
            // No started activity shows that the launcher stayed on screen.
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }
}
