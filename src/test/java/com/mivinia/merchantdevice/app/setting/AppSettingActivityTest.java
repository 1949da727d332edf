/*
 * Settings screen tests that find preference rows by title in the screen's ListView. row clicks a
 * row, and edit also fills and confirms that row's EditTextPreference dialog. The tests reach
 * settings either from the login screen's gear or from a logged-in index tile. The password tests
 * go on into PasswordModifyActivity, where fill types the form and change follows the success
 * dialog into a fresh login task.
 */
package com.mivinia.merchantdevice.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.app.password.PasswordModifyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import server.StandInServer;

/**
 * The settings screen's server rows point the app at its back ends, its version and password
 * rows do their work; the password row changes a card account's password through the Elect
 * API and an admin's or shipper's through the trace API.
 */
public class AppSettingActivityTest extends JobTest {

    @Test
    public void serverRowsPointTheAppAtTheBackEnd() throws IOException {
        // the app still points at a back end that is gone; the one it should use runs elsewhere
        StandInServer gone = server;
        // The new server starts before the old one stops, so both run at once on different ports,
        // and the app's saved ports still name the stopped one.
        server = StandInServer.start(0, 0);
        gone.stop();
        AppLoginActivity login = start(AppLoginActivity.class, null);
        click(login, R.id.iv_setting);
        AppSettingActivity settings = next(login, AppSettingActivity.class);
        // Both ports are set through their rows, since the app uses the Elect and trace ports
        // separately.
        edit(settings, "服务器端口", String.valueOf(server.getElectPort()));
        edit(settings, "溯源服务器端口", String.valueOf(server.getTracePort()));
        settings.onBackPressed();

        // A login whose goods sync succeeds shows that both new ports took effect.
        loginWithGoods(STORE, "88880001", "123456");
    }

    @Test
    public void rowsBeforeLogin() {
        AppLoginActivity login = start(AppLoginActivity.class, null);
        click(login, R.id.iv_setting);
        AppSettingActivity settings = next(login, AppSettingActivity.class);
        // Before login, the password row only shows a toast and starts nothing.
        row(settings, "修改密码");
        assertEquals("请先登录!!!", latestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        row(settings, "版本");
        waitForToast("已经是最新版本啦!!");
        // A three-part address is refused, and the saved server_ip keeps 127.0.0.1.
        edit(settings, "服务器地址", "192.168.1");
        assertEquals("填写的ip地址有误", latestToast());
        assertEquals("127.0.0.1", PreferenceManager.getDefaultSharedPreferences(app).getString("server_ip", null));
    }

    @Test
    public void cardAccountChangesItsPassword() {
        PasswordModifyActivity modify = openPasswordRow(STORE, "88880001", "123456");
        change(modify, "123456", "888888");
        // Row 0 of accounts is expected to be this store's account; its stored password changes,
        // and then the new password logs in.
        assertEquals("888888", server.table("accounts").get(0).getString("password"));
        login(STORE, "88880001", "888888");
    }

    @Test
    public void shipperChangesItsPasswordThroughTheTraceApi() {
        PasswordModifyActivity modify = openPasswordRow(SHIPPER, "13900000001", "123456");
        // On the trace API path, only the login with the new password shows that the change
        // happened.
        change(modify, "123456", "888888");
        login(SHIPPER, "13900000001", "888888");
    }

    @Test
    public void passwordFormRefusesWhatItMust() {
        PasswordModifyActivity modify = openPasswordRow(BUYER, "99990001", "654321");
        // Each row holds old, new, confirm and the toast it must give. The toast is asserted right
        // after the click with no wait, so these refusals are checked before any request.
        String[][] refused = {
                {"", "888888", "888888", "旧密码不能为空"},
                {"654321", "888888", "", "请输入全新密码确认"},
                {"654321", "888888", "888889", "两次密码不一致"},
                {"654321", "654321", "654321", "新旧密码不能一致"},
        };
        for (String[] form : refused) {
            fill(modify, form[0], form[1], form[2]);
            assertEquals(form[3], latestToast());
        }
        // A wrong old password passes the local checks and is refused by the server; row 3 keeps
        // 654321.
        fill(modify, "000000", "888888", "888888");
        waitForToast("IC卡密码不正确");
        assertEquals("654321", server.table("accounts").get(3).getString("password"));
    }

    /** Logs in, taps the index's settings tile, then the password row. */
    private PasswordModifyActivity openPasswordRow(int type, String user, String password) {
        AppIndexActivity index = login(type, user, password);
        AppSettingActivity settings = tile(index, "设置", AppSettingActivity.class);
        row(settings, "修改密码");
        return next(settings, PasswordModifyActivity.class);
    }

    /** Changes the password; the login screen then starts in a new task. */
    private void change(PasswordModifyActivity modify, String oldPassword, String newPassword) {
        fill(modify, oldPassword, newPassword, newPassword);
        press(waitForDialog("密码修改完成,请重新登陆"), DialogAction.POSITIVE);
        // The flags must equal NEW_TASK | CLEAR_TASK exactly, so any extra flag fails the assert.
        Intent intent = shadowOf(modify).getNextStartedActivity();
        assertEquals(AppLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    private void fill(PasswordModifyActivity modify, String oldPassword, String newPassword, String confirm) {
        type(modify, R.id.et_old_password, oldPassword);
        type(modify, R.id.et_new_password, newPassword);
        type(modify, R.id.et_new_password_confirm, confirm);
        click(modify, R.id.btn_save);
    }

    /** Taps the preference row with this title, scrolled into view as a finger would. */
    private void row(Activity settings, String title) {
        // Walks adapter positions rather than child views, so rows that are off screen are found
        // too; items that are not Preferences are skipped.
        ListView list = first(settings.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Preference && title.contentEquals(((Preference) item).getTitle())) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                // The idle lets whatever the click posted run before the caller checks toasts or
                // dialogs.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An unknown title fails the test with that title in the message.
        throw new AssertionError("no row " + title);
    }

    /** Taps an edit row, types the value into its dialog and confirms it. */
    private void edit(Activity settings, String title, String value) {
        row(settings, title);
        // The dialog opened by the row click is taken before the text is filled.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = first(settings.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Fills the preference's own EditText, found again by title, which is the one its
            // dialog shows.
            if (item instanceof EditTextPreference && title.contentEquals(((Preference) item).getTitle())) {
                ((EditTextPreference) item).getEditText().setText(value);
            }
        }
        // The positive button confirms, so the preference's change handling checks and saves the
        // value; a refused value leaves the old preference in place.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
