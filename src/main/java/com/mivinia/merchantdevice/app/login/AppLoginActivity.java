/*
 * Login screen: the user picks one of four login types from a spinner, enters a name and password,
 * and the button calls the matching LoginViewModel method. Results come back through LiveData
 * observers. Any status or login value closes the progress dialog, errors become toasts, and a
 * true login value runs loginSuccess. On success the name and selected type are saved to default
 * SharedPreferences, and for types 0 and 2 the name is also kept as card_no, before the index
 * screen opens. The next launch reads these back to preselect the type and prefill the name.
 */
package com.mivinia.merchantdevice.app.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.ScreenUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.app.register.AppRegisterActivity;
import com.mivinia.merchantdevice.app.setting.AppSettingActivity;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityAppLoginBinding;
import com.mivinia.merchantdevice.feature.login.LoginViewModel;

public class AppLoginActivity extends CtopActivity implements ToastExtension, ProgressDialogExtension {

    private ActivityAppLoginBinding mBinding;
    private LoginViewModel mViewModel;
    /**
     * Progress dialog for the current login attempt; null until the login button first passes
     * validation, and replaced on each later attempt.
     */
    private MaterialDialog mMaterialDialog;

    @Override public Context getContexts() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.adaptScreen4VerticalSlide(this, 360);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_login);
        // initView wires click handlers before initObserver assigns mViewModel; this works only
        // because clicks arrive after onCreate returns.
        initView();
        initObserver();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Any non-null status, including kinds not listed in the switch, closes the progress
        // dialog; only the three error kinds show a toast.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });
        // Three separate LiveData feeds report login results and each is handled the same way, so
        // a false value just closes the dialog and leaves the user on this screen.
        mViewModel.getLoginStatus().observe(this, isLogin -> {
            if (isLogin != null) {
                hideProgress();
                if (isLogin) loginSuccess();
            }
        });
        mViewModel.getAdminLoginStatus().observe(this, isLogin -> {
            if (isLogin != null) {
                hideProgress();
                if (isLogin) loginSuccess();
            }
        });
        mViewModel.getCustomerLoginStatus().observe(this, isLogin -> {
            if (isLogin != null) {
                hideProgress();
                if (isLogin) loginSuccess();
            }
        });
    }

    private void loginSuccess() {
        Intent intent = new Intent(this, AppIndexActivity.class);
        // The spinner position is read at success time, not at submit time, so it decides both
        // what is stored and what the index screen receives.
        int index = mBinding.spinnerLoginType.getSelectedItemPosition();
        // Login types 0 and 2 log in with a card number, which is kept for later use
        boolean isStore = false;
        if (index == 0 || index == 2) isStore = true;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("username", mBinding.getUserName());
        edit.putInt("index", index);
        // All puts share one editor, so the apply on either branch also commits username and
        // index; for example, type 1 with name A1 stores username A1 and index 1 and removes
        // card_no.
        if (isStore) edit.putString("card_no", mBinding.getUserName()).apply();
        else edit.remove("card_no").apply();
        // The index screen gets the same position as an extra, and finish drops the login screen
        // from the back stack.
        intent.putExtra("index", index);
        startActivity(intent);
        finish();
    }

    private void initView() {
        // Positions 0 to 3 of this list are the values matched by the selection listener, the
        // login button switch and the saved index.
        mBinding.spinnerLoginType.setAdapter(
            new ArrayAdapter(this, R.layout.item_login_type, new String[] {
                "经营户", "货主", "买家", "管理员"
            }));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the type chosen at the last successful login, defaulting to position 0 when
        // nothing is stored.
        int index = sharedPreferences.getInt("index", 0);
        mBinding.spinnerLoginType.setSelection(index);
        mBinding.spinnerLoginType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes the admin flag into the Settings singleton on each selection, so it
                // follows the spinner even before any login is attempted.
                Settings.getInstance().setAdmin(position == 3);
                switch (position) {
                    case 0: mBinding.etUsername.setHint("请输入卡号"); break;
                    case 1: mBinding.etUsername.setHint("请输入手机号码"); break;
                    case 2: mBinding.etUsername.setHint("请输入卡号"); break;
                    case 3: mBinding.etUsername.setHint("请输入用户名"); break;
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
        mBinding.btnLogin.setOnClickListener(v -> {
            String userName = mBinding.getUserName();
            String password = mBinding.getPassword();
            // Only the password is trimmed before sending; the name goes as typed, and a password
            // made only of spaces passes this check but is sent empty.
            if (TextUtils.isEmpty(userName)) {
                showToast("请输入用户名/卡号");
            } else if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
            } else {
                // The third argument is passed as true here, unlike the two-argument call on the
                // password screen.
                mMaterialDialog = showProgressDialog("登录", "正在验证信息...", true);
                mMaterialDialog.show();
                int selectedItemPosition = mBinding.spinnerLoginType.getSelectedItemPosition();
                switch (selectedItemPosition) {
                    case 0: mViewModel.platformLogin(userName, password.trim()); break;
                    case 1: mViewModel.shipperLogin(userName, password.trim()); break;
                    case 2: mViewModel.customerLogin(userName, password.trim()); break;
                    case 3: mViewModel.adminLogin(userName, password.trim()); break;
                }
            }
        });
        mBinding.ivSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, AppSettingActivity.class);
            intent.putExtra("isLogin", true);
            startActivity(intent);
        });
        mBinding.tvRegisteShipper.setOnClickListener(v -> startActivity(new Intent(this, AppRegisterActivity.class)));
        // Prefills the name saved by loginSuccess; a missing or empty value leaves the field as
        // the layout set it.
        String userName = sharedPreferences.getString("username", "");
        if (!TextUtils.isEmpty(userName)) mBinding.setUserName(userName);
    }

    /**
     * Returns the dialog from the latest submit, or null before the first one.
     */
    @Override public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
