/*
 * Submits a funds load. The user enters an amount and, for bank number "02", a six-character
 * signing password, then types a payment password into a PayDialog, after which
 * FundsViewModel.doLoad is called. A progress dialog is shown before the request and hidden by
 * whichever observer fires. A true load result shows a toast, sets RESULT_OK and finishes. A false
 * result only hides the progress dialog.
 */
package com.mivinia.merchantdevice.app.funds.load;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.funds.FundsViewModel;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityAppLoadBinding;
import com.mivinia.merchantdevice.widget.PayDialog;

/**
 * 签存
 */
public class LoadActivity extends CtopActivity implements ToastExtension, ProgressDialogExtension {
    /**
     * Null until the first doLoad; each submission replaces it with a new dialog, which
     * getProgressDialog then returns.
     */
    private MaterialDialog mMaterialDialog;
    private FundsViewModel mViewModel;

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    @Override
    public Context getContexts() {
        return this;
    }

    private ActivityAppLoadBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_load);
        initView();
        initObserver();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(FundsViewModel.class);
        // Every non-null status hides the progress dialog first, so a failed request never leaves
        // it spinning. The user can then submit again.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });
        mViewModel.getLoadResult().observe(this, result -> {
            if (result != null) {
                hideProgress();
                // On a false result the progress dialog is already hidden and the activity stays
                // open with no message.
                if (result) {
                    hideProgress();
                    showToast("圈存完成!!");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void initView() {
        final Toolbar toolbar = mBinding.toolbar;
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The "bankNO" extra alone decides whether the signing password field appears; when it is
        // missing, the field stays hidden.
        final String bookNo = getIntent().getStringExtra("bankNO");
        // 银行编号为02时需要填入签约密码
        if (TextUtils.equals("02", bookNo)) {
            mBinding.layoutSignPass.setVisibility(View.VISIBLE);
        }
        mBinding.btnLoad.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            final String money = mBinding.getMoney();
            if (TextUtils.isEmpty(money)) {
                showToast("请输入签存金额!");
                return;
            }
            // isShown also checks ancestor visibility, so the signing password is required only
            // when the field was made visible above.
            if (mBinding.layoutSignPass.isShown()) {
                final String signPass = mBinding.getSignPass();
                if (TextUtils.isEmpty(signPass)) {
                    showToast("请输入签约密码");
                } else if (6 != signPass.length()) {
                    showToast("签约密码长度为6位");
                } else {
                    showPasswordDialog();
                }
            } else {
                showPasswordDialog();
            }
        });

    }

    private void showPasswordDialog() {
        final PayDialog payDialog = new PayDialog(this);
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setOnDismissListener(dialog -> {
            KeyboardUtils.hideSoftInput(this);
        });
        // doLoad runs before dismiss, so the progress dialog opens while the PayDialog is still
        // up. The dismiss then triggers the keyboard hiding set above.
        payDialog.setOnTextFinishListener(password -> {
            doLoad(password);
            payDialog.dismiss();
        });
        payDialog.show();

    }

    /**
     * Does nothing, with no progress dialog, when no store info is saved. It reads the bank number
     * from the intent again and the amount and signing password from the binding. signPass is
     * passed even when its field was hidden.
     */
    private void doLoad(String password) {
        final StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            final String accountID = storeInfo.getAccountID();
            final String fid = storeInfo.getFID();
            final String bankNo = getIntent().getStringExtra("bankNO");
            final String money = mBinding.getMoney();
            mMaterialDialog = showProgressDialog("提交圈存", "圈存请求提交中,请稍后..");
            mMaterialDialog.show();
            final String signPass = mBinding.getSignPass();
            mViewModel.doLoad(accountID, fid, money, password, signPass, bankNo);
        }
    }

}
