/*
 * UI tests of the index screen's own jobs, logging in through inherited helpers against the server
 * held in the server field. One test restarts that server from a copy of its seed with a higher
 * version code, then points the preferences and HttpController at the new ports. The other tests
 * use the default server: they empty and refill its goods table, recreate the activity, or drive
 * the logout menu and the back key.
 */
package com.mivinia.merchantdevice.app.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.mivinia.library.utils.ACache;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.bean.Commission;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.createshipper.CreateShipperActivity;
import com.mivinia.merchantdevice.retrofit.HttpController;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The index screen's own jobs: update check and APK download after the goods sync, goods sync at
 * every start, log out and double back to exit.
 */
public class AppIndexActivityTest extends JobTest {

    @Test
    public void newerVersionIsDownloaded() throws IOException {
        // Copies the seed with versionCode raised from 1 to 2 so the update check sees a newer
        // version. The replace matches only the exact text "versionCode": 1, with that spacing.
        File dir = Files.createTempDirectory("seed").toFile();
        File seed = new File(dir, "seed.json");
        String text = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        Files.write(seed.toPath(), text.replace("\"versionCode\": 1,", "\"versionCode\": 2,").getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before a new one starts from the edited seed, and the new
        // ports are committed to the preferences the app reads.
        server.stop();
        server = StandInServer.start(seed, 0, 0);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server_port", String.valueOf(server.getElectPort()))
                .putString("trace_server_port", String.valueOf(server.getTracePort()))
                .commit();
        // Called after the commit, so it runs with the new port values.
        HttpController.getInstance().init(app);
        // Storage permissions are granted up front because the APK is saved under the Download
        // folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        login(STORE, "88880001", "123456");
        // The started service is run by hand before the update dialog is awaited.
        runStartedService();
        press(waitForDialog("有新版本需要更新,请点击进行更新"), DialogAction.POSITIVE);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        // The APK address is built on the trace port; the double slash is part of the app's
        // output, and the assert matches it exactly.
        assertEquals("http://127.0.0.1:" + server.getTracePort() + "/mcsc//userfiles/update/app.apk", request.getUri().toString());
        assertTrue(request.getDestination().getPath().endsWith("/Download/merchant.apk"));
    }

    @Test
    public void goodsSyncFillsTheDatabaseAndThePicker() {
        AppIndexActivity index = loginWithGoods(STORE, "88880001", "123456");
        // Six goods and eight commission rows are expected in the local database after the sync.
        assertEquals(6, DataSupport.count(Goods.class));
        assertEquals(8, DataSupport.count(Commission.class));

        // The synced goods reach the create-shipper picker: opening the 冻品交易厅 group lists 冻虾仁.
        CreateShipperActivity create = tile(index, "创建货主", CreateShipperActivity.class);
        click(create, R.id.btn_select_goods);
        waitForText(create, "冻品交易厅");
        tap(create, "冻品交易厅");
        assertNotNull(withText(create, "冻虾仁"));
    }

    @Test
    public void failedSyncOffersTheRetry() {
        // A copy of the goods is kept so that the failed first sync can be followed by a retry
        // that works.
        List<JSONObject> goods = new ArrayList<>(server.table("goods"));
        server.table("goods").clear();
        login(BUYER, "99990001", "654321");
        runStartedService();
        MaterialDialog retry = waitForDialog("商品信息下载失败,是否重试!");
        // The failed sync leaves the local Goods table empty.
        assertEquals(0, DataSupport.count(Goods.class));

        server.table("goods").addAll(goods);
        press(retry, DialogAction.POSITIVE);
        // The retry starts the service again, so it has to be run once more.
        runStartedService();
        waitForToast("商品信息下载完成!!!");
        assertEquals(6, DataSupport.count(Goods.class));
    }

    /** A recreated index, as after a rotation, shows its restored home screen once. */
    @Test
    public void recreatedIndexShowsOneHomeScreen() {
        AppLoginActivity launcher = typeLogin(STORE, "88880001", "123456");
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // The index is built by hand from the intent the login screen started, so the controller
        // can recreate it.
        ActivityController<AppIndexActivity> controller =
                Robolectric.buildActivity(AppIndexActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        // Idling after recreate lets pending fragment work finish; exactly one child in the
        // container means the home fragment was not added twice.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.container_app_index)).getChildCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void logoutGoesBackToLoginWithoutTheStore() {
        AppIndexActivity index = login(STORE, "88880001", "123456");
        // Store info is in the cache before logout, so the nulls asserted afterwards show that
        // logout removed it.
        assertNotNull(ACache.get(app).getAsObject(Constants.SpKey.STORE_INFO));
        shadowOf(index).clickMenuItem(R.id.action_logout);
        press(waitForDialog("确认注销当前用户?"), DialogAction.POSITIVE);
        assertTrue(index.isFinishing());
        AppLoginActivity login = next(index, AppLoginActivity.class);
        // The login screen returns with the user name already filled in.
        assertEquals("88880001", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        assertNull(Settings.getInstance().getStoreInfo());
        assertNull(ACache.get(app).getAsObject(Constants.SpKey.STORE_INFO));
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        AppIndexActivity index = login(ADMIN, "admin", "123456");
        index.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Idles for exactly THREE_SECOND ms so the first press's window has passed. The toast is
        // reset so the next assert sees a fresh toast, and only the press right after that one
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppIndexActivity.THREE_SECOND));
        ShadowToast.reset();
        index.onBackPressed();
        assertFalse(index.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        index.onBackPressed();
        assertTrue(index.isFinishing());
    }
}
