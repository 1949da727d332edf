/*
 * Starts a local server, points the trace server preferences at it and initialises HttpController.
 * It then logs in as admin through LoginViewModel, the way the login screen does. When the form's
 * phone field loses focus, the phone is looked up, and for an existing shipper a dialog appears.
 * The dialog's positive button must start AdmShipperListActivity with the phone as mobilePhone and
 * finish the form.
 */
package com.mivinia.merchantdevice.feature.admin.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListActivity;
import com.mivinia.merchantdevice.feature.login.LoginViewModel;
import com.mivinia.merchantdevice.retrofit.HttpController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The admin's create-shipper form, given the phone of a shipper that exists, goes on to the admin
 * shipper list with that phone, not to the store's stock-in of the store-side twin.
 */
@RunWith(RobolectricTestRunner.class)
public class AdmCreateShipperActivityTest {

    private StandInServer mServer;

    @Before
    public void startServer() throws Exception {
        // The trace port is read back from the server, so the preferences hold whatever port it
        // opened.
        mServer = StandInServer.start(0, 0);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("trace_server_ip", "127.0.0.1")
                .putString("trace_server_port", String.valueOf(mServer.getTracePort()))
                .commit();
        // init runs after the preferences are written, so the client can pick up this server's
        // address.
        HttpController.getInstance().init(context);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void existingPhoneGoesToAdminShipperList() throws Exception {
        // as the login screen does for an admin
        Settings.getInstance().setAdmin(true);
        LoginViewModel login = new LoginViewModel();
        login.adminLogin("admin", "123456");
        // The form needs the admin session, so the test waits until the login status reports true.
        waitFor(() -> Boolean.TRUE.equals(login.getAdminLoginStatus().getValue()));

        AdmCreateShipperActivity activity = Robolectric.buildActivity(AdmCreateShipperActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        phone.setText("13900000001");
        // setText alone does not fire the lookup; calling the focus listener with false acts out
        // the user leaving the field.
        phone.getOnFocusChangeListener().onFocusChange(phone, false);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Idling the main looper lets the click's posted work run, including the start of the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdmShipperListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000001", next.getStringExtra("mobilePhone"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls for up to 10000 ms, idling the main looper before each check so posted callbacks run.
     * On timeout it returns quietly, and the assertion after it fails instead.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
