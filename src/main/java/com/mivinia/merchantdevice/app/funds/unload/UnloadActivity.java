/*
 * Lets the user take an amount out of the funds account. The available amount and a code named
 * bankNO come from the launching Intent. The typed amount is checked against them, and a payment
 * password is collected in a PayDialog. The request then goes through FundsViewModel. The amount
 * and the sign password live in the data binding, so the click checks and doUnload read the same
 * values. The ViewModel's LiveData reports back: errors become toasts, and a true unload result
 * closes the screen with RESULT_OK.
 */
package com.mivinia.merchantdevice.app.funds.unload;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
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
import com.mivinia.merchantdevice.databinding.ActivityAppUnloadBinding;
import com.mivinia.merchantdevice.widget.PayDialog;

public class UnloadActivity extends CtopActivity
        implements ToastExtension, ProgressDialogExtension {

    /**
     * Holds the bound money and signPass values that both the confirm-button checks and doUnload
     * read.
     */
    private ActivityAppUnloadBinding mBinding;

    private FundsViewModel mViewModel;

    /**
     * Created in doUnload for each submit and handed out through getProgressDialog.
     */
    private MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_unload);

        initView();

        // This runs after initView, but mViewModel is only needed once a password has been
        // entered, so the listeners set there can already refer to it.
        initObserver();
    }

    private void initObserver(){
        mViewModel = ViewModelProviders.of(this).get(FundsViewModel.class);

        // Any non-null status closes the progress first, so the dialog opened by doUnload goes
        // away on errors too. Statuses not listed in the switch only close it.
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
                    default:
                        break;
                }
            }
        });

        // Only a true result ends the flow; a false or null value does nothing here.
        mViewModel.getUnloadResult().observe(this,result ->{
            if(result != null && result){
                hideProgress();
                showToast("圈提完成!!");
                // Signals success to the screen that started this one for a result.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        String money = intent.getStringExtra("money");
        // When the "money" extra is missing or empty, the available-amount label is left unset.
        if(!TextUtils.isEmpty(money)){
            mBinding.setEnableMoney(String.format("%s 元",money));
        }

        // Fills the input with the full available amount, read again from the Intent on each tap.
        mBinding.tvUnloadAll.setOnClickListener(v ->{
            String loadMoney = intent.getStringExtra("money");

            if(!TextUtils.isEmpty(loadMoney)){
                mBinding.setMoney(loadMoney);
            }
        });

        String bookNo = intent.getStringExtra("bankNO");

        // TextUtils.equals accepts null, so a missing extra simply keeps the sign-password section
        // in its layout default state.
        if (TextUtils.equals("02",bookNo)) {
            mBinding.layoutSignPass.setVisibility(View.VISIBLE);
        }

        // Starts signPass as an empty string, so doUnload sends "" rather than null when the
        // section is hidden.
        mBinding.setSignPass("");

        mBinding.btnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked checks with money extra "500": input "600" shows the over-available
                // toast, and input "abc" is rejected by the parse. Input "300" goes on to the
                // sign-password checks or straight to the password dialog.
                String strUnload = mBinding.getMoney();
                if(TextUtils.isEmpty(strUnload)){
                    showToast("请输入圈提金额");
                }else{
                    double dUnload;
                    try {
                        dUnload = Double.parseDouble(strUnload);
                    } catch (NumberFormatException e) {
                        showToast("请输入圈提金额");
                        return;
                    }
                    // An amount that parses to 0 falls through without any toast or dialog.
                    if(0 != dUnload){
                        String strLoad = intent.getStringExtra("money");
                        double dLoad = Double.parseDouble(strLoad);

                        if(dUnload > dLoad){
                            showToast("超出可圈提金额");
                        }else if(dUnload > 1000000){
                            showToast("单笔限额100万元");
                        }else if(mBinding.layoutSignPass.isShown()){
                            String strSignPass = mBinding.getSignPass();
                            if(TextUtils.isEmpty(strSignPass)){
                                showToast("请输入签约密码");
                            }else if(6 != strSignPass.length()){
                                showToast("签约密码长度为6位");
                            }else{
                                showPasswordDialog();
                            }
                        }else{
                            showPasswordDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * The password callback both submits and dismisses the dialog. The dismiss listener hides the
     * soft keyboard on every dismiss path, including a tap outside.
     */
    private void showPasswordDialog(){
        PayDialog payDialog = new PayDialog(this);
        payDialog.setCanceledOnTouchOutside(true);
        payDialog.setOnDismissListener(dialog -> KeyboardUtils.hideSoftInput(this));
        payDialog.setOnTextFinishListener(password -> {
            doUnload(password);
            payDialog.dismiss();
        });
        payDialog.show();
    }

    private void doUnload(String password){
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        // Without stored store info, no progress is shown and no request is made.
        if(storeInfo != null){
            mMaterialDialog = showProgressDialog("提交圈提","圈提请求提交中,请稍后..");
            mMaterialDialog.show();

            String money = mBinding.getMoney();
            String signPass = mBinding.getSignPass();
            String accountID = storeInfo.getAccountID();
            String bankNo = getIntent().getStringExtra("bankNO");

            mViewModel.doUnload(accountID, money, password, signPass, bankNo);
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }

    /**
     * Returns null until the first submit has created a dialog.
     */
    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
