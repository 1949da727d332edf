/*
 * Lets the user attach photos to a detection report for the batch number passed in its arguments
 * and submit them. Photo picking and the adapter come from CommitFragment; each picked Uri goes to
 * DetectionViewModel.uploadFile, and a successful photo upload is handed back through
 * photoUploaded. Saving joins the adapter's data into one string and sends it with the batch
 * number. The view model's status and result LiveData then drive the progress dialog, error toasts
 * and a completion dialog. mMaterialDialog is shared by the progress and completion dialogs and is
 * exposed through getProgressDialog.
 */
package com.mivinia.merchantdevice.feature.detection.upload;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.event.DetectionUploadEvent;
import com.mivinia.merchantdevice.databinding.FragmentDetectionUploadBinding;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.feature.detection.DetectionViewModel;
import com.hwangjr.rxbus.RxBus;

public class DetectionUploadFragment extends CommitFragment implements ProgressDialogExtension, AlertDialogExtension {

    private FragmentDetectionUploadBinding mBinding;
    private DetectionViewModel mViewModel;
    private MaterialDialog mMaterialDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detection_upload, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls hideProgress when the fragment is destroyed, in case an upload is still showing
        // its progress dialog.
        hideProgress();
    }

    public static DetectionUploadFragment newInstance(String batchNo) {

        Bundle args = new Bundle();
        // The "batchNo" key must match the reads in the save handler and the completion dialog; a
        // fragment built without it reads null there.
        args.putString("batchNo",batchNo);
        DetectionUploadFragment fragment = new DetectionUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(DetectionViewModel.class);
        // Every non-null status closes the progress dialog first; only the three error kinds also
        // show a toast, and OtherError shows the text carried in the status itself.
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
        // On failure the result's url field holds the text that is toasted, not a link.
        mViewModel.getPhotoUploadResult().observe(this, result -> {
            if (result != null) {
                String url = result.getUrl();
                if (result.isSuccess()) {
                    photoUploaded(url);
                } else {
                    showToast(url);
                }
            }
        });
        // Only a true result opens the completion dialog; false or null does nothing in this
        // observer.
        mViewModel.getUploadResult().observe(this, success -> {
            // 上传成功,处理回调,弹窗提示
            if (success != null && success) {
                hideProgress();
                MaterialDialog.Builder builder = showAlertDialog("成功", "检测报告上传完成..");
                builder.positiveText("确定");
                builder.onPositive(((dialog, which) -> {
                    // 退出界面
                    getActivity().onBackPressed();
                    String batchNo = getArguments().getString("batchNo");
                    RxBus.get().post(new DetectionUploadEvent(batchNo));
                }));
                mMaterialDialog = builder.show();
            }
        });
    }

    private void initView() {
        mBinding.btnSave.setOnClickListener(v -> {
            // Joins the adapter's items with no separator, e.g. ["a.jpg", "b.jpg"] becomes
            // "a.jpgb.jpg"; an empty list joins to "" and triggers the reminder toast.
            String chkPath = TextUtils.join("", mPhotoAdapter.getData());
            if(TextUtils.isEmpty(chkPath)){
                showToast("请上传检测报告");
            } else {
                String batchNo = getArguments().getString("batchNo");
                // With an empty or missing batch number the click does nothing: no dialog is shown
                // and no request is sent.
                if(!TextUtils.isEmpty(batchNo)){
                    mMaterialDialog = showProgressDialog("上传", "检测报告补充上传中,请稍后有...");
                    mMaterialDialog.show();
                    mViewModel.uploadChkPath(batchNo, chkPath);
                }
            }
        });
        initPhotoAdapter();
    }

    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return mBinding.rvPhoto;
    }

    @Override
    protected void onDatePicked(String date) {
        // Do nothing
    }

    @Override
    protected void uploadFile(Uri uri) {
        // Each picked photo is uploaded through the view model with the activity as context, and
        // the outcome returns through getPhotoUploadResult.
        mViewModel.uploadFile(uri, getActivity());
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
