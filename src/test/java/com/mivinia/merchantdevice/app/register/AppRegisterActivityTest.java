/*
 * Registration tests that start from the login screen's register link. openRegister does the phone
 * step and, for an 11-character phone, waits for the details form. From there the tests fill the
 * name, ID number, location and photos. They then check what the server's stores table holds, or
 * which fragment the register container shows.
 */
package com.mivinia.merchantdevice.app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A shipper registers from the login screen: phone check, details with ID photos, password. */
public class AppRegisterActivityTest extends JobTest {

    @Test
    public void newShipperRegistersAndLogsIn() {
        AppRegisterActivity register = openRegister("13900000009");
        type(register, R.id.et_simple_name, "赵六");
        type(register, R.id.et_id_card, "350122198001011234");
        click(register, R.id.btn_select_location);
        // Confirms the location popup with its preselected choice; the origins checked later come
        // from that choice.
        click(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定"));
        // Camera permission is granted before the two photo taps, unlike the test below that
        // expects a refusal.
        allowCamera();
        takePhoto(register, R.id.layout_identity_front);
        takePhoto(register, R.id.layout_identity_back);
        click(register, R.id.btn_commit);
        typeHint(register, "请输入密码", "abc123");
        typeHint(register, "请再次输入密码", "abc123");
        tap(register, "注册");
        press(waitForDialog("注册成功,请使用手机号码进行登录.."), DialogAction.POSITIVE);
        assertTrue(register.isFinishing());

        // The new shipper is taken as the last row appended to stores.
        JSONObject shipper = server.table("stores").get(server.table("stores").size() - 1);
        assertEquals("13900000009", shipper.getString("mobilePhone"));
        assertEquals("赵六", shipper.getString("bookName"));
        // helpCode is expected as the app derives it from the typed name.
        assertEquals("ZL", shipper.getString("helpCode"));
        assertEquals("福建省福州市马尾区", shipper.getString("origins"));
        assertTrue(shipper.getString("path").contains("userfiles/photo/"));
        assertTrue(shipper.getString("originsPath").contains("userfiles/photo/"));
        // The two ID photos become two certificate entries.
        assertEquals(2, shipper.getJSONObject("certificates").size());
        // Empties the application's queue of started intents, which the camera taps filled, before
        // logging in.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the camera's intents
        }
        // Logging in with the new phone number and password shows that the account works.
        login(SHIPPER, "13900000009", "abc123");
    }

    @Test
    public void phoneCheckDecidesTheNextStep() {
        // A seven-digit phone is refused on the spot; openRegister skips its wait because the
        // length is not 11.
        AppRegisterActivity register = openRegister("1390000");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        typeHint(register, "请输入手机号码", "13900000001");
        click(register, R.id.btn_netx_step);
        // An already registered number keeps the form on the phone step.
        waitForToast("当前手机号码已登记!");
        // a shipper the market knows, without an account yet, goes straight to the password
        typeHint(register, "请输入手机号码", "13900000002");
        click(register, R.id.btn_netx_step);
        // The known shipper skips the details step: the container switches straight to the
        // password fragment.
        waitFor(() -> shown(register, R.id.container_shipper_register) instanceof AppRegisterPasswordInputFragment);
    }

    @Test
    public void detailsWantBothPhotos() {
        AppRegisterActivity register = openRegister("13900000009");
        type(register, R.id.et_simple_name, "赵六");
        type(register, R.id.et_id_card, "350122198001011234");
        click(register, R.id.btn_select_location);
        click(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定"));
        // No camera permission or photos here, so commit is refused with the front-photo toast and
        // the details fragment stays.
        click(register, R.id.btn_commit);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(register, R.id.container_shipper_register) instanceof AppRegisterShipperInputFragment);
    }

    /** From the login screen's link to the step after the phone check; a bad phone stays on the phone step. */
    private AppRegisterActivity openRegister(String phone) {
        AppLoginActivity login = start(AppLoginActivity.class, null);
        click(login, R.id.tv_registe_shipper);
        AppRegisterActivity register = next(login, AppRegisterActivity.class);
        typeHint(register, "请输入手机号码", phone);
        click(register, R.id.btn_netx_step);
        // Only an 11-character phone is awaited past the phone step; other lengths return at once
        // so callers can read the refusal toast.
        if (phone.length() == 11) waitFor(() -> register.findViewById(R.id.et_simple_name) != null);
        return register;
    }
}
