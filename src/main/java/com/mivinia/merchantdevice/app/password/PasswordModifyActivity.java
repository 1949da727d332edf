/*
 * Password change screen: it checks three text fields, calls the store or admin request on
 * ModifyViewModel, and shows a progress dialog. The request status observer closes that dialog and
 * turns errors into toasts. A true modify result closes it and shows a blocking dialog whose only
 * button restarts the login screen in a fresh task. The store request is chosen only when Settings
 * holds store info and a card number was saved in default SharedPreferences, which the login
 * screen does for login types 0 and 2.
 */
package com.mivinia.merchantdevice.app.password;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityPasswordSettingBinding;

public class PasswordModifyActivity extends CtopActivity implements ToastExtension, ProgressDialogExtension, AlertDialogExtension {

    private ActivityPasswordSettingBinding mBinding;
    private ModifyViewModel mViewModel;
    /**
     * Progress dialog of the latest submit; null until the save button first passes every check.
     */
    private MaterialDialog mMaterialDialog;

    @Override public Context getContexts() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_setting);
        initView();
        // initView sets the save handler before mViewModel is assigned here; clicks only arrive
        // after onCreate, so the order holds.
        initObserver();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(ModifyViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                switch (requestStatus.status){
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
        // Only a true result does more than close the dialog, and ModifyViewModel never posts
        // false.
        mViewModel.getModifyResult().observe(this, success -> {
            if (success != null) {
                hideProgress();
                if (success) {
                    MaterialDialog.Builder builder = showAlertDialog("提示", "密码修改完成,请重新登陆");
                    // The dialog cannot be dismissed by touch or back, so once the password has
                    // changed the user can only leave through the login restart.
                    builder.canceledOnTouchOutside(false);
                    builder.cancelable(false);
                    builder.positiveText("退出");
                    builder.onPositive((dialog1, which) -> {
                        // Start the login screen in a fresh task, dropping the current back stack
                        Intent intent = new Intent(this, AppLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    });
                    builder.show();
                }
            }
        });
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // The toolbar back arrow behaves like the system back button.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.btnSave.setOnClickListener(v -> {
            String oldPassword = mBinding.getOldPassword();
            // Checks run in order and stop at the first failure: old empty, new empty, confirm
            // empty, new and confirm differ, new equals old. Example: old abc, new abc, confirm
            // abc passes the match check and stops at the last one.
            if (TextUtils.isEmpty(oldPassword)) {
                showToast("旧密码不能为空");
            } else {
                String newPassword = mBinding.getNewPassword();
                String confirmPassword = mBinding.getConfirmPassword();
                if (TextUtils.isEmpty(newPassword)) {
                    showToast("新密码不能为空");
                } else if (TextUtils.isEmpty(confirmPassword)){
                    showToast("请输入全新密码确认");
                } else if (!TextUtils.equals(newPassword, confirmPassword)) {
                    showToast("两次密码不一致");
                } else if (TextUtils.equals(newPassword, oldPassword)) {
                    showToast("新旧密码不能一致");
                } else {
                    // Without store info, or with no saved card_no (as after a login of type 1 or
                    // 3, which removes it), the admin request is sent.
                    StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
                    if (storeInfo != null) {
                        String accountId = storeInfo.getAccountID();
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                        String card = sharedPreferences.getString("card_no", "");
                        if (!TextUtils.isEmpty(card)) {
                            mViewModel.storeModifyPassword(oldPassword, newPassword, accountId, card);
                        } else mViewModel.adminModifyPassword(oldPassword, newPassword);
                    } else mViewModel.adminModifyPassword(oldPassword, newPassword);
                    // The dialog is created after the request call on either path, and this field
                    // keeps it for getProgressDialog.
                    mMaterialDialog = showProgressDialog("提示", "提交密码修改请求...");
                    mMaterialDialog.show();
                }
            }
        });
    }

    /**
     * Returns the dialog from the latest save, or null before the first one.
     */
    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
