/*
 * Shows the preference screen defined in app_setting and reacts to it in two ways. Taps on the
 * version entry ask the activity-scoped VersionViewModel for the server's version code, and the
 * observer compares it with the installed versionCode. It then either offers an update dialog,
 * whose confirm button leads through a storage-permission request to the APK download, or shows an
 * up-to-date toast. While the fragment is resumed it listens for edits to the server address and
 * port preferences, checks addresses with isIP and pushes accepted values into the HttpController
 * singleton.
 */
package com.mivinia.merchantdevice.app.setting;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.DownloadUtil;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.password.PasswordModifyActivity;
import com.mivinia.merchantdevice.feature.version.VersionViewModel;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppSettingFragment extends PreferenceFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        ToastExtension,AlertDialogExtension {

    /**
     * Stays null if the host is not an AppCompatActivity, in which case tapping the version entry
     * does nothing.
     */
    private VersionViewModel mViewModel;
    /**
     * Holds the update dialog built last, so that onDestroy can dismiss it.
     */
    private MaterialDialog mMaterialDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLogin = getArguments().getBoolean("isLogin", false);
        addPreferencesFromResource(R.xml.app_setting);

        Preference preference = findPreference("version");
        // Shows the installed versionName, or 1.0.0 if the package lookup fails.
        preference.setSummary(getLocalVersionName());
        preference.setOnPreferenceClickListener(preference1 -> {
            if (mViewModel != null) {
                mViewModel.checkUpdate();
            }
            // Returning false leaves the click unconsumed, so the preference's default handling
            // still runs.
            return false;
        });

        Preference preferencePasswordSetting = findPreference("password_setting");
        preferencePasswordSetting.setOnPreferenceClickListener(preference2 -> {
            if (!isLogin) {
                startActivity(new Intent(getActivity(), PasswordModifyActivity.class));
            } else {
                showToast("请先登录!!!");
            }
            return false;
        });
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause, so preference changes made
        // while the screen is paused are not forwarded to HttpController.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the update dialog from outliving the fragment that built it.
        if (mMaterialDialog != null) {
            mMaterialDialog.dismiss();
        }
    }

    private void initObserver() {
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // Scoping to the activity ties the ViewModel and the observer below to the activity's
            // lifecycle, not the fragment's.
            mViewModel = ViewModelProviders.of(activity).get(VersionViewModel.class);
            mViewModel.getVersionResult().observe(activity, serverVersionCode -> {
                if (serverVersionCode != null) {
                    // An update is offered only when the server code is strictly greater: with a
                    // local code of 12, a server code of 12 gives the up-to-date toast and 13
                    // gives the dialog. If the package lookup failed, the local code is taken as
                    // 100.
                    if (serverVersionCode > getLocalVersionCode()) {
                        MaterialDialog.Builder builder = showAlertDialog("更新",
                                "有新版本需要更新,请点击进行更新");
                        builder.negativeText("取消");
                        builder.positiveText("更新");
                        builder.onPositive((dialog, which) -> checkToDownload());
                        mMaterialDialog = buildDialog(builder);
                    } else {
                        showToast("已经是最新版本啦!!");
                    }
                }
            });
        }
    }

    /**
     * The flag travels in the argument bundle, which survives fragment recreation; onCreate reads
     * it back under the same key.
     */
    public static AppSettingFragment newInstance(boolean isLogin) {
        Bundle args = new Bundle();
        args.putBoolean("isLogin", isLogin);
        AppSettingFragment fragment = new AppSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each case reads the new value with a resource default, logs it and, if it is non-empty,
        // forwards it to HttpController; an empty value is ignored and leaves the controller
        // unchanged.
        switch (key) {
            case "server_ip": {
                String ip = sharedPreferences.getString(key, getString(R.string.server_ip));
                KLog.e("服务器 >>> " + ip);
                if (!TextUtils.isEmpty(ip)) {
                    if (!isIP(ip)) {
                        showToast("填写的ip地址有误");
                        // Writing the default back from inside the listener fires this method
                        // again for the same key, so the restored default goes through the same
                        // check before it can reach HttpController.
                        sharedPreferences.edit().putString(key,getString(R.string.server_ip)).apply();
                        return;
                    }
                    HttpController.getInstance().setIp(ip);
                }

            }
            break;
            case "server_port": {
                String port = sharedPreferences.getString(key, getString(R.string.server_port));
                KLog.e("端口 >>> " + port);
                if (!TextUtils.isEmpty(port)) {
                    HttpController.getInstance().setPort(port);
                }
            }
            break;
            case "trace_server_ip": {
                String ip = sharedPreferences.getString(key, getString(R.string.server_ip));
                KLog.e("溯源服务器 >>> " + ip);
                if (!TextUtils.isEmpty(ip)) {
                    if (!isIP(ip)) {
                        showToast("填写的ip地址有误");
                        // Follows the same reset-and-refire path as server_ip, but writes back the
                        // trace_server_ip resource.
                        sharedPreferences.edit().putString(key,getString(R.string.trace_server_ip)).apply();
                        return;
                    }
                    HttpController.getInstance().setTraceIp(ip);
                }
            }
            break;
            case "trace_server_port": {
                String port = sharedPreferences.getString(key, getString(R.string.server_port));
                KLog.e("溯源端口 >>> " + port);
                if (!TextUtils.isEmpty(port)) {
                    HttpController.getInstance().setTracePort(port);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public Context getContexts() {
        // Implements the interface method with the host activity, which is null while the fragment
        // is detached.
        return getActivity();
    }

    private boolean isIP(String addr) {
        boolean result = false;
        if (addr.length() < 7 || addr.length() > 15 || "".equals(addr)) {
            return result;
        }
        String rexp = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern pat = Pattern.compile(rexp);
        Matcher mat = pat.matcher(addr);
        result = mat.matches();
        return result;
    }
    private int getLocalVersionCode() {
        PackageManager packageManager = getActivity().getPackageManager();
        int versionCode = 100;
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private String getLocalVersionName() {
        PackageManager packageManager = getActivity().getPackageManager();
        String versionName = "1.0.0";
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void checkToDownload() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // The download starts only after WRITE_EXTERNAL_STORAGE is granted; the result is observed
        // on the main thread, where the toasts and the download call run.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxTransformer.observerOnMainThread())
                .subscribe(granted -> {
                    if (Boolean.TRUE.equals(granted)) {
                        DownloadUtil.doDownload(getActivity(), HttpController.getInstance().getApkUrl());
                    } else {
                        showToast("无存储卡写入权限");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed permission request is reported with the same toast as a denial.
                        showToast("无存储卡写入权限");
                    }
                });
    }
}
