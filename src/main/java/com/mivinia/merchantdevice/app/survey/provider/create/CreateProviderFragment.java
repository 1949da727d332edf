/*
 * Shows a form for a new supplier's name, phone and address, checks that none is empty, and sends
 * them to ProviderViewModel while a progress dialog is shown. onViewCreated wires the commit
 * button first and then the observers, which fetch the view model and listen for two results. A
 * request status hides the dialog and may show an error toast. A created Provider hides the dialog
 * and is handed to the host activity through ProviderCallback.
 */
package com.mivinia.merchantdevice.app.survey.provider.create;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.provider.ProviderViewModel;
import com.mivinia.merchantdevice.databinding.FragmentCreateProviderBinding;

public class CreateProviderFragment extends Fragment implements ProgressDialogExtension, ToastExtension {

    /**
     * Assigned in initObserver. The commit listener reads it only when clicked, by which time
     * onViewCreated has run both setup steps.
     */
    private ProviderViewModel mViewModel;
    /**
     * Null until the first valid commit. getProgressDialog returns it, so the extension's progress
     * helpers act on this dialog.
     */
    private MaterialDialog mMaterialDialog;
    private FragmentCreateProviderBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment framework adds the returned root
        // to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_provider, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    /**
     * Builds the fragment with an empty argument bundle, so no values are passed in.
     */
    public static CreateProviderFragment newInstance() {

        Bundle args = new Bundle();

        CreateProviderFragment fragment = new CreateProviderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mBinding.btnCommit.setOnClickListener(v -> {
            // 供应商名字不能为空的限制
            String name = mBinding.getName();
            // Fields are checked in the order name, phone, address, and TextUtils.isEmpty treats
            // null like "". The first empty field gets the error and the click ends there, so at
            // most one error is set per click and nothing is sent.
            if (TextUtils.isEmpty(name)) {
                mBinding.etSname.setError("不能为空");
                return;
            }

            // 手机不能为空
            String mobilePhone = mBinding.getMobilePhone();
            if (TextUtils.isEmpty(mobilePhone)) {
                mBinding.etTel.setError("不能为空");
                return;
            }

            String address = mBinding.getAddress();
            if (TextUtils.isEmpty(address)) {
                mBinding.etAddress.setError("不能为空");
                return;
            }
            mMaterialDialog = showProgressDialog("提交", "供应商信息提交中,请稍后...");
            mMaterialDialog.show();
            mViewModel.commitProviderInfo(name, mobilePhone, address);

        });

    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(ProviderViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                // Only the three error statuses show a toast; any other status just hides the
                // dialog.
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

        mViewModel.getCreateResult().observe(this, provider -> {
            if (provider != null) {
                hideProgress();
                // If the host activity does not implement ProviderCallback, the created provider
                // is dropped after the dialog is hidden.
                if (getActivity() instanceof ProviderCallback) {
                    ProviderCallback callback = (ProviderCallback) getActivity();
                    callback.onProviderSelected(provider);
                }
            }
        });
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
