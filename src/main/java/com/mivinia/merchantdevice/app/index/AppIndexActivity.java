/*
 * Hosts the home screen for the signed-in user, picking one role-specific fragment from the
 * "index" intent extra, and starts a goods sync as soon as it is created. The sync result arrives
 * as a GoodsSyncEvent over RxBus. On success a version check runs, and its LiveData result may
 * open an update dialog that downloads the APK once storage permission is granted; on failure a
 * retry dialog restarts the sync. The options menu offers logout, which clears the token, cache
 * and store info before returning to the login screen, and back must be pressed twice within three
 * seconds to leave.
 */
package com.mivinia.merchantdevice.app.index;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.ACache;
import com.mivinia.library.utils.DownloadUtil;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.bean.event.GoodsSyncEvent;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.version.VersionViewModel;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.service.GoodsSyncService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 应用首页Activity
 */
public class AppIndexActivity extends CtopActivity implements ToastExtension, ProgressDialogExtension, AlertDialogExtension {

    /**
     * Message code posted to mHandler to clear a pending back press; the handler callback acts on
     * this value only.
     */
    private static final int WHAT_RESET_EXIT = 273;
    /**
     * Time of the first back press in milliseconds, or 0 when no exit is pending; onBackPressed
     * and the handler callback both read and write it on the main thread.
     */
    private long mLastPressTime = 0;

    /**
     * Window in milliseconds (3000) for the second back press, also used as the delay before the
     * pending press is reset.
     */
    public static final int THREE_SECOND = 3 * 1000;

    /**
     * Most recently built dialog, whether the update prompt, the logout confirmation or the sync
     * retry; each new dialog replaces the reference, and getProgressDialog returns it.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * Created in initObserver and used by onGoodsInfoGet to start the version check.
     */
    private VersionViewModel mViewModel;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so RxBus stops delivering GoodsSyncEvent to a
        // destroyed activity.
        RxBus.get().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_index);
        // Registered before initGoodsInfo starts the sync, so the subscriber is in place for the
        // sync result.
        RxBus.get().register(this);

        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // again would stack a second one in the container.
        if (savedInstanceState == null) {
            initView();
        }

        // Runs before initGoodsInfo so mViewModel is set before any sync result can reach
        // onGoodsInfoGet.
        initObserver();

        initGoodsInfo();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(VersionViewModel.class);

        mViewModel.getVersionResult().observe(this, serverVersionCode -> {
            // Prompts only when the server code is present, not -1, and higher than the installed
            // one. For example, server 105 against local 104 shows the dialog, while 104 or -1
            // does nothing.
            if (serverVersionCode != null && -1 != serverVersionCode && serverVersionCode > getLocalVersionCode()) {
                MaterialDialog.Builder builder = showAlertDialog("更新", "有新版本需要更新,请点击进行更新");
                builder.negativeText("取消");
                builder.positiveText("更新");
                builder.onPositive((dialog, which) -> checkToDownload());

                mMaterialDialog = buildDialog(builder);
            }
        });
    }

    private void checkToDownload() {

        // For a multi-permission request, rxpermissions2 emits one boolean that is true only if
        // every permission was granted; it is observed on the main thread, so the toast and the
        // download start from there.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(RxTransformer.observerOnMainThread())
                .subscribe(granted -> {
                    if (Boolean.TRUE.equals(granted)) {
                        // Downloads the APK from the URL held by HttpController.
                        DownloadUtil.doDownload(this, HttpController.getInstance().getApkUrl());
                    } else {
                        showToast("无存储卡写入权限");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from the permission request is handled the same way as a
                        // denial.
                        throwable.printStackTrace();
                        showToast("无存储卡写入权限");
                    }
                });

    }

    private void initGoodsInfo() {
        // Also used as the retry action in onGoodsInfoGet, which handles the GoodsSyncEvent
        // reporting the sync result.
        GoodsSyncService.startSync(this);
    }

    private void initView() {

        // Role index from the launching intent: 0 store (also the default when the extra is
        // absent), 1 shipper, 2 customer, 3 admin, where the market-admin flag in Settings chooses
        // between the two admin fragments. Any other value adds no fragment, but the empty
        // transaction still commits.
        int index = getIntent().getIntExtra("index", 0);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                ft.add(R.id.container_app_index, AppStoreIndexFragment.newInstance());
                break;
            case 1:
                ft.add(R.id.container_app_index, AppShipperIndexFragment.newInstance());
                break;
            case 2:
                ft.add(R.id.container_app_index, AppCustomerIndexFragment.newInstance());
                break;
            case 3:
                if (Settings.getInstance().isMarketAdmin()) {
                    ft.add(R.id.container_app_index, AppMarketAdminIndexFragment.newInstance());
                } else {
                    ft.add(R.id.container_app_index, AppAdminIndexFragment.newInstance());
                }
                break;
        }
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_index, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the logout item is handled here; every other item falls through to the superclass.
        if (item.getItemId() == R.id.action_logout) {

            MaterialDialog.Builder builder = showAlertDialog("注销", "确认注销当前用户?");
            builder.positiveText("注销");
            builder.negativeText("取消");
            builder.onPositive((dialog, which) -> {
                // Logout clears the token, the ACache key-value store and the saved store info. It
                // then finishes this activity before opening the login screen, so the index screen
                // is not left behind it.
                HttpController.getInstance().setToken("", "");
                // 清除缓存key-value 数据
                ACache.get(AppIndexActivity.this).clear();
                // 清除缓存本地数据
                Settings.getInstance().setStoreInfo(null);

                finish();

                Intent intent = new Intent(AppIndexActivity.this, AppLoginActivity.class);
                startActivity(intent);
            });
            mMaterialDialog = buildDialog(builder);
            // Returning true marks the item as consumed; the logout itself waits for the dialog's
            // positive button.
            return true;

        } else {

            return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onBackPressed() {

        final long currentTimeMillis = System.currentTimeMillis();
        // The first press records the time, shows the hint and schedules a reset after three
        // seconds, and a second press before that reset exits through the superclass. Example:
        // presses at 1000 ms and 2500 ms differ by 1500, which is under 3000, so the activity
        // closes; if the reset fires first, the next press starts over.
        if (mLastPressTime == 0) {
            mLastPressTime = currentTimeMillis;
            showToast(getString(R.string.press_again_to_exit));
            mHandler.sendEmptyMessageDelayed(WHAT_RESET_EXIT, THREE_SECOND);
        } else {
            if (currentTimeMillis - mLastPressTime < THREE_SECOND) {
                super.onBackPressed();
            }
        }
    }

    // Handler
    private Handler mHandler = new Handler(msg -> {
        // Returning false lets the Handler's own handleMessage see the message too, and it does
        // nothing here.
        switch (msg.what) {
            case WHAT_RESET_EXIT:
                mLastPressTime = 0;
                break;
            default:
                break;
        }
        return false;
    });

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public MaterialDialog getProgressDialog() {
        // Gives ProgressDialogExtension whichever dialog mMaterialDialog currently holds.
        return mMaterialDialog;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onGoodsInfoGet(GoodsSyncEvent syncEvent) {
        // The version check runs only after a successful sync, so an update prompt appears only
        // once the goods data has been fetched.
        hideProgress();

        if (syncEvent.isSuccess()) {

            //  检查更新
            mViewModel.checkUpdate();

            showToast("商品信息下载完成!!!");

        } else {
            MaterialDialog.Builder dialog = showAlertDialog("提示", "商品信息下载失败,是否重试!");
            // Touching outside cannot dismiss the retry prompt; the user has to choose cancel or
            // retry.
            dialog.canceledOnTouchOutside(false);

            dialog.negativeText("取消");
            dialog.positiveText("重试");
            dialog.onPositive((dialog1, which) -> {
                // Retry restarts the same sync, and its result comes back through this method
                // again.
                initGoodsInfo();
            });

            mMaterialDialog = dialog.build();
            mMaterialDialog.show();
        }
    }

    /**
     * 获取本地版本号
     */
    private int getLocalVersionCode() {

        // The fallback of 100 is returned if the package lookup fails; in that case only server
        // codes above 100 prompt an update.
        int versionCode = 100;

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;

    }
}
