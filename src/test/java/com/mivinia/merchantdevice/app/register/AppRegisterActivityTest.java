package com.mivinia.merchantdevice.app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** J02: a shipper registers from the login screen: phone check, details with ID photos, password. */
public class AppRegisterActivityTest extends JobTest {

    @Test
    public void newShipperRegistersAndLogsIn() throws IOException {
        AppRegisterActivity register = openRegister("13900000009");
        type(register, R.id.et_simple_name, "赵六");
        type(register, R.id.et_id_card, "350122198001011234");
        click(register, R.id.btn_select_location);
        click(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定"));
        takePhoto(register, R.id.layout_identity_front);
        takePhoto(register, R.id.layout_identity_back);
        click(register, R.id.btn_commit);
        typeHint(register, "请输入密码", "abc123");
        typeHint(register, "请再次输入密码", "abc123");
        tap(register, "注册");
        press(waitForDialog("注册成功,请使用手机号码进行登录.."), DialogAction.POSITIVE);
        assertTrue(register.isFinishing());

        JSONObject shipper = server.table("stores").get(server.table("stores").size() - 1);
        assertEquals("13900000009", shipper.getString("mobilePhone"));
        assertEquals("赵六", shipper.getString("bookName"));
        assertEquals("ZL", shipper.getString("helpCode"));
        assertEquals("福建省福州市马尾区", shipper.getString("origins"));
        assertTrue(shipper.getString("path").contains("userfiles/photo/"));
        assertTrue(shipper.getString("originsPath").contains("userfiles/photo/"));
        assertEquals(2, shipper.getJSONObject("certificates").size());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the camera's intents
        }
        login(SHIPPER, "13900000009", "abc123");
    }

    @Test
    public void phoneCheckDecidesTheNextStep() {
        AppRegisterActivity register = openRegister("1390000");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        typeHint(register, "请输入手机号码", "13900000001");
        click(register, R.id.btn_netx_step);
        waitForToast("当前手机号码已登记!");
        // a shipper the market knows, without an account yet, goes straight to the password
        typeHint(register, "请输入手机号码", "13900000002");
        click(register, R.id.btn_netx_step);
        waitFor(() -> shown(register, R.id.container_shipper_register) instanceof AppRegisterPasswordInputFragment);
    }

    @Test
    public void detailsWantBothPhotos() {
        AppRegisterActivity register = openRegister("13900000009");
        type(register, R.id.et_simple_name, "赵六");
        type(register, R.id.et_id_card, "350122198001011234");
        click(register, R.id.btn_select_location);
        click(withText(shadowOf(app).getLatestPopupWindow().getContentView(), "确定"));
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
        if (phone.length() == 11) waitFor(() -> register.findViewById(R.id.et_simple_name) != null);
        return register;
    }

    /** The camera as Android runs it: permissions granted, a camera app writes the picture to the given Uri. */
    private void takePhoto(Activity activity, int id) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(activity, id);
        IntentForResult[] shot = new IntentForResult[1];
        waitFor(() -> (shot[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(shot[0].intent.getAction()));
        // the file provider's "external" root
        Uri uri = shot[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(shot[0].intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void typeHint(Activity activity, String hint, String text) {
        EditText field = withHint(activity.getWindow().getDecorView(), hint);
        assertNotNull(hint, field);
        field.setText(text);
    }

    /** the shown field with this hint, of the step on top */
    private static EditText withHint(View root, String hint) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                EditText found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
