/*
 * Delivery confirmation screen. It gathers plate number, driver name and phone, delivery time and
 * at least one uploaded voucher photo, then hands them with the per-store goods lists from the
 * host activity to DeliverCommitViewModel. The host must implement AdmCreateStockHandler: it
 * supplies the title, the goods lists and the restock action, and without it nothing is submitted.
 * Results come back through three LiveData streams (request errors, photo uploads and delivery
 * creation), and each non-null value closes the progress dialog.
 */
package com.mivinia.merchantdevice.app.deliver.commit;

import android.app.Activity;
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
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.FragmentDeliverCommitBinding;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockHandler;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.widget.bottom_select.BottomSelectDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 发货确认
 */
public class AppDeliverCommitFragment extends CommitFragment implements ProgressDialogExtension, AlertDialogExtension {

    private FragmentDeliverCommitBinding mBinding;
    private DeliverCommitViewModel mViewModel;
    /**
     * Holds the dialog shown last: the submit progress dialog or the success alert.
     * getProgressDialog returns this field to ProgressDialogExtension.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * Null when the host activity does not implement AdmCreateStockHandler. In that case the title
     * is left alone and checkToCommit sends nothing.
     */
    private AdmCreateStockHandler mCreateStockHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdmCreateStockHandler) {
            mCreateStockHandler = (AdmCreateStockHandler) context;
            // The host title is switched while this view exists, and onDestroyView sets it back to
            // the stock-list title.
            mCreateStockHandler.setTitle("发货汇总");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCreateStockHandler != null) {
            mCreateStockHandler.setTitle("进货列表");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliver_commit, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(DeliverCommitViewModel.class);
        // Any non-null status closes the progress dialog. Only these three error kinds also show a
        // toast, and any other status just closes it.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                switch (requestStatus.status) {
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });
        mViewModel.getPhotoUploadResult().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                String url = photoUploadResult.getUrl();
                if (photoUploadResult.isSuccess()) {
                    photoUploaded(url);
                } else {
                    // On a failed upload the url field carries the error text, so that text
                    // becomes the toast.
                    showToast(url);
                }
            }
        });
        mViewModel.getCreateDeliveryResult().observe(this, success -> {
            if (success != null) {
                hideProgress();
                // Only true opens the success dialog. The view model posts nothing else, and a
                // false value would only close the progress dialog.
                if (Boolean.TRUE.equals(success)) {
                    MaterialDialog.Builder builder = showAlertDialog("提示", "发货信息提交成功!");
                    builder.canceledOnTouchOutside(false);
                    builder.negativeText(R.string.exit);
                    builder.onNegative((dialog, which) -> {
                        // Exit reports RESULT_OK to the caller and closes the host activity.
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    });
                    builder.positiveText(R.string.deliver_again);
                    builder.onPositive(((dialog, which) -> {
                        //重新进货
                        if (mCreateStockHandler != null) {
                            // Deliver again hands control back to the host to start a new restock.
                            mCreateStockHandler.doReStock();
                        }
                    }));
                    // Kept in mMaterialDialog, replacing the progress dialog reference.
                    mMaterialDialog = buildDialog(builder);
                }
            }
        });
    }

    private void initView() {
        Bundle arg = getArguments();
        if (arg != null) {
            // The stores text defaults to an empty string. The shipper is optional and only its
            // simple name is displayed.
            mBinding.setStores(arg.getString("stores", ""));
            Shipper s = arg.getParcelable("shipper");
            if (s != null) {
                mBinding.setShipper(s.getSimpleName());
            }
        }
        initPhotoAdapter();
        //设置当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The default time uses the same pattern that DeliverCommitViewModel parses, so it always
        // parses. onDatePicked later overwrites it with a picked value.
        String curDateTime = sdf.format(new Date());
        mBinding.setDate(curDateTime);
        // Focus opens the picker instead of allowing typing. Clearing focus at once lets a later
        // tap focus the field and open the picker again.
        mBinding.etDate.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                pickDate();
                mBinding.etDate.clearFocus();
            }
        });
        // Plate prefix defaults to 闽 and A. Each chooser is a bottom sheet built from a string
        // array that writes the tapped entry back into the binding.
        mBinding.setPlateArea("闽");
        mBinding.tvPlateArea.setOnClickListener(v -> BottomSelectDialog.newInstance(R.array.plateArea)
                .setItemClickListener((adapter, view, position) -> mBinding.setPlateArea((String) adapter.getItem(position))).show(getChildFragmentManager(), "plateArea"));
        mBinding.setPlateLetter("A");
        mBinding.tvPlateLetter.setOnClickListener(v -> BottomSelectDialog.newInstance(R.array.plateLetter).setItemClickListener((adapter, view, position) -> mBinding.setPlateLetter((String) adapter.getItem(position))).show(getChildFragmentManager(), "plateLetter"));
        mBinding.btnSave.setOnClickListener(this::checkToCommit);
    }

    /**
     * The plate is assembled only when a number was typed: area 闽, letter A and number 12345 give
     * 闽A12345. An empty number is sent as it is.
     */
    private void checkToCommit(View view) {
        String plateNumber = mBinding.getPlateNumber();
        if (!TextUtils.isEmpty(plateNumber)) {
            plateNumber = String.format("%s%s%s", mBinding.getPlateArea(), mBinding.getPlateLetter(), plateNumber);
        }
        // Uploaded photo entries are joined with no separator. At least one is required; date,
        // phone and name are not checked here.
        String photo = TextUtils.join("", mPhotoAdapter.getData());
        if (TextUtils.isEmpty(photo)) {
            showToast("请上传相关凭证");
            return;
        }
        String deliverDate = mBinding.getDate();
        String driverTel = mBinding.getDriverTel();
        String driverName = mBinding.getDriverName();

        if (mCreateStockHandler != null) {
            List<AdmStoreGoodsEditObserver> observers = mCreateStockHandler.provideStocks();
            // The shipper is read again from the arguments and may be null.
            Shipper shipper = getArguments().getParcelable("shipper");
            mViewModel.admCommitDeliver(plateNumber, photo, deliverDate, driverTel, driverName, observers, shipper);
            // The progress dialog is stored so that the result observers can close it through
            // hideProgress.
            mMaterialDialog = showProgressDialog("提示", "进货信息提交中,请稍后...");
            mMaterialDialog.show();
        }
    }


    /**
     * Packs the stores text and shipper into arguments, so initView and checkToCommit can read
     * them after the fragment is recreated.
     */
    public static AppDeliverCommitFragment newInstance(String stores, Shipper s) {
        Bundle args = new Bundle();
        args.putString("stores", stores);
        args.putParcelable("shipper", s);
        AppDeliverCommitFragment deliverFragment = new AppDeliverCommitFragment();
        deliverFragment.setArguments(args);
        return deliverFragment;
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    /**
     * Gives CommitFragment the list where uploaded photos are shown. checkToCommit reads their
     * data through mPhotoAdapter.
     */
    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return mBinding.rvPhoto;
    }

    @Override
    protected void onDatePicked(String dateTime) {
        mBinding.setDate(dateTime);
    }

    /**
     * Upload runs in the view model, and its outcome arrives through getPhotoUploadResult, whose
     * observer calls photoUploaded.
     */
    @Override
    protected void uploadFile(Uri uri) {
        mViewModel.uploadFile(uri, getActivity());
    }
}
