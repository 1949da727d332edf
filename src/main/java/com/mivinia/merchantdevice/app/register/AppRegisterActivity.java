/*
 * Runs a registration flow in three steps (phone, shipper info, password), each a fragment added
 * to one container. The fragments call back through AppRegisterHolder. The activity passes the
 * phone check and the final registration to AppRegisterViewModel and shows a progress dialog while
 * they run. Observers on the view model's live data hide that dialog, then report errors, open the
 * next step or show the success alert. mMaterialDialog holds whichever dialog was opened last, and
 * getProgressDialog hands it to the progress-dialog extension.
 */
package com.mivinia.merchantdevice.app.register;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.ActivityAppRegisterBinding;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;

public class AppRegisterActivity extends CtopActivity implements AppRegisterHolder, ProgressDialogExtension, ToastExtension, AlertDialogExtension {

    private ActivityAppRegisterBinding mBinding;
    /**
     * Replaced by each progress dialog and finally by the success alert, so it always refers to
     * the last dialog shown.
     */
    private MaterialDialog mMaterialDialog;
    private AppRegisterViewModel mViewModel;
    /**
     * Saved in checkMobile so it can be passed to the shipper-info fragment when freshShipper
     * fires; null before the first check.
     */
    private String mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_register);
        initView();
        initObserver();
        // Only on first creation: after recreation the fragment manager restores the fragments
        // already added, and adding again would stack a second phone step.
        if (savedInstanceState == null) {
            displayPhoneInput();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a progress dialog that checkMobile or commitToRegister may have left open when the
        // activity is destroyed.
        hideProgress();
    }

    private void initObserver() {
        // Scoped to this activity, so the view model and its live data survive recreation and
        // re-deliver their latest values to these observers.
        mViewModel = ViewModelProviders.of(this).get(AppRegisterViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                // Only the three error statuses show a toast; any other status just hides the
                // progress dialog.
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

        mViewModel.getExistResult().observe(this, existed -> {
            // Only a true result is acted on; null or false leaves the dialog to the other
            // observers.
            if (existed != null && existed) {
                hideProgress();
                showToast("当前手机号码已被使用!");
            }
        });

        mViewModel.getFreshShipper().observe(this, fresh -> {
            if (fresh != null && fresh) {
                hideProgress();
                displayShipperInfoInput();
                // Handled once, so a recreated activity does not open the step again.
                mViewModel.getFreshShipper().setValue(null);
            }
        });

        mViewModel.getShipperResult().observe(this, shipper -> {
            if (shipper != null) {
                hideProgress();
                displayPasswordInput(shipper);
                // Cleared for the same reason as freshShipper, so a re-delivered shipper does not
                // add the password step twice.
                mViewModel.getShipperResult().setValue(null);
            }
        });

        mViewModel.getRegisterResult().observe(this, success -> {
            if (success != null && success) {
                hideProgress();
                MaterialDialog.Builder builder = showAlertDialog("提示", "注册成功,请使用手机号码进行登录..");
                builder.positiveText("关闭");
                // However the success dialog is closed, the activity finishes.
                builder.dismissListener(dialog -> finish());
                mMaterialDialog = builder.show();
            }
        });
    }

    private void displayPhoneInput() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // add rather than replace, so later steps are stacked over this one in the same container.
        ft.add(R.id.container_shipper_register, AppRegisterPhoneFragment.newInstance());
        ft.commit();
    }

    private void displayShipperInfoInput() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_shipper_register, AppRegisterShipperInputFragment.newInstance(mPhone));
        // The back-stack entry lets Back pop this step and show the phone step again.
        ft.addToBackStack("shipper");
        ft.commit();
    }

    private void displayPasswordInput(Shipper shipper) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_shipper_register, AppRegisterPasswordInputFragment.newInstance(shipper));
        ft.addToBackStack("password");
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The Up arrow behaves like Back: it pops one step, or leaves the activity from the first
        // step.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    @Override
    public void checkMobile(String phone) {
        mPhone = phone;
        // The request starts before the dialog is created; storing the dialog in mMaterialDialog
        // is what lets the observers hide it later.
        mViewModel.checkMobile(phone);
        mMaterialDialog = showProgressDialog("校验", "正在校验联系方式,请稍后...", true);
        mMaterialDialog.show();
    }

    @Override
    public void shipperInfoComplete(Shipper shipper) {
        // Moves to the password step directly, with no request to the server.
        displayPasswordInput(shipper);
    }

    @Override
    public void commitToRegister(Shipper shipper) {
        String bookName = shipper.getBookName();
        // A help code is derived only for a non-empty book name; otherwise the shipper's help code
        // is left as it was.
        if (!TextUtils.isEmpty(bookName)) {
            String helpCode = PinYinUtil.convertAndGetFirst(bookName);
            shipper.setHelpCode(helpCode);
        }
        mViewModel.commitToRegister(shipper);
        mMaterialDialog = showProgressDialog("注册", "注册信息提交中,请稍后", true);
        mMaterialDialog.show();
    }

    @Override
    public Context getContexts() {
        return this;
    }

}
