/*
 * Collects a shipper's name, place of origin, ID-card number and two ID-card photos for one
 * registration step, then hands the filled Shipper to the hosting activity. Tapping a photo area
 * asks for storage and camera permission and starts the camera with a timestamped output file.
 * onActivityResult then uploads that file through ShipperViewModel. The two upload LiveData
 * streams show the returned image and write its url into the bound Shipper: the front into
 * frontPath, the back into originsPath. The commit button reads those fields back, checks them in
 * order, and stops at the first one that is missing or invalid.
 */
package com.mivinia.merchantdevice.app.register;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.library.utils.RegexUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterShipperInputBinding;
import com.mivinia.merchantdevice.feature.createshipper.ShipperViewModel;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 申请认证-发货人信息填完界面
 */
public class AppRegisterShipperInputFragment extends Fragment implements ToastExtension, ProgressDialogExtension {

    /**
     * Request codes that tell onActivityResult which side was captured; they map to the true/false
     * isFront flag passed to uploadFile.
     */
    private static final int REQUEST_CODE_FRONT = 1;
    private static final int REQUEST_CODE_BACK = 2;

    private ShipperViewModel mViewModel;
    /**
     * Absolute path of the most recent camera output file. One slot serves both sides, so only the
     * latest capture is uploaded. It is saved and restored across recreation because the fragment
     * may be rebuilt while the camera app is in front.
     */
    private String mCurrentPhotoPath;

    private FragmentAppRegisterShipperInputBinding mBinding;
    /**
     * Current upload progress dialog, returned by getProgressDialog for the
     * ProgressDialogExtension helpers such as hideProgress.
     */
    private MaterialDialog mMaterialDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture path so a camera result delivered after recreation can still find
        // its file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", mCurrentPhotoPath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_register_shipper_input, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments built by newInstance; without them getArguments() is null and this
        // line throws.
        String phone = getArguments().getString("mobilePhone");
        Shipper shipper = new Shipper();
        shipper.setMobilePhone(phone);

        // The listeners read the Shipper only when clicked, so it is safe to attach them before
        // the Shipper is bound.
        initView();
        mBinding.setShipper(shipper);
        initObserver();
    }

    private void initView() {
        mBinding.btnSelectLocation.setOnClickListener(v -> showCityPicker());
        mBinding.layoutIdentityFront.setOnClickListener(v -> pictureFromCapture(true));
        mBinding.layoutIdentityBack.setOnClickListener(v -> pictureFromCapture(false));
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, origin, ID number (must also pass
                // RegexUtils.checkIdCard), front photo url, back photo url, and each failure shows
                // its own toast. The photo fields hold server urls set by the upload observers,
                // not local paths.
                Shipper shipper = mBinding.getShipper();
                if (shipper != null) {
                    String simpleName = shipper.getSimpleName();
                    if (TextUtils.isEmpty(simpleName)) {
                        showToast("请输入姓名");
                        return;
                    }
                    String origins = shipper.getOrigins();
                    if (TextUtils.isEmpty(origins)) {
                        showToast("请选择产地信息");
                        return;
                    }
                    String idCard = shipper.getIdCard();
                    if (TextUtils.isEmpty(idCard) || !RegexUtils.checkIdCard(idCard)) {
                        showToast("请输入正确的身份证号码");
                        return;
                    }
                    String frontPath = shipper.getFrontPath();
                    if (TextUtils.isEmpty(frontPath)) {
                        showToast("请上传身份证正面照片");
                        return;
                    }
                    String originsPath = shipper.getOriginsPath();
                    if (TextUtils.isEmpty(originsPath)) {
                        showToast("请上传身份证反面照片");
                        return;
                    }
                    // The name is copied into bookName and linkMan, and the front url into path;
                    // AppRegisterViewModel.commitToRegister later sends path and originsPath as
                    // the two photo urls.
                    shipper.setBookName(simpleName);
                    shipper.setLinkMan(simpleName);
                    shipper.setPath(frontPath);
                    shipper.setOriginsPath(originsPath);

                    // The host activity must implement AppRegisterHolder; any other host makes
                    // this cast throw ClassCastException.
                    AppRegisterHolder holder = (AppRegisterHolder) getActivity();
                    if (holder != null) {
                        holder.shipperInfoComplete(shipper);
                    }
                }
            }
        });
    }

    private void pictureFromCapture(boolean isFront) {
        // Both permissions are requested together, and the single emitted boolean is true only
        // when all of them are granted. Denial and error both show the same toast.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .compose(RxTransformer.observerOnMainThread())
                .subscribe(granted -> {
                            if (Boolean.TRUE.equals(granted)) {
                                takePhotoNoCompress(isFront);
                            } else {
                                showToast("无摄像头权限");
                            }
                        }
                        , throwable -> {
                            showToast("无摄像头权限");
                        });
    }

    public void takePhotoNoCompress(boolean isFront) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle the capture intent, the tap does nothing and shows no message.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            // Names have second resolution, so two captures within the same second write to the
            // same file name.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
            String photoName = fmt.format(new Date()) + ".png";
            File photoFile = new File(Constants.FILE_DIR, photoName);
            if (!photoFile.getParentFile().exists()) {
                photoFile.getParentFile().mkdirs();
            }

            // The path is recorded before launch because the camera result carries no file path;
            // onActivityResult rebuilds the file from this field.
            mCurrentPhotoPath = photoFile.getAbsolutePath();
            // A content Uri for the file is passed as EXTRA_OUTPUT so the camera writes the
            // full-size image to that path.
            Uri photoURI = FileProvider7.getUriForFile(getActivity(), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, isFront ? REQUEST_CODE_FRONT : REQUEST_CODE_BACK);
        }
    }

    private void showCityPicker() {
        // The keyboard is hidden first so it does not cover the picker. The picker opens on
        // 福建省/福州市/马尾区, and only the province column wraps around.
        KeyboardUtils.hideSoftInput(getActivity());
        CityPickerView cityPicker = new CityPickerView.Builder(getActivity())
                .textSize(20)
                .title("产地选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#3699ff")
                .titleTextColor("#FFFFFF")
                .backgroundPop(0xa0000000)
                .confirTextColor("#FFFFFF")
                .cancelTextColor("#FFFFFF")
                .province("福建省")
                .city("福州市")
                .district("马尾区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Origin is set only when all three levels are chosen. The names are joined with
                // no separator, so 福建省 + 福州市 + 马尾区 gives 福建省福州市马尾区.
                if (province != null && city != null && district != null) {
                    String provice = province.getName();
                    String cityName = city.getName();
                    String districtName = district.getName();
                    Shipper shipper = mBinding.getShipper();
                    shipper.setOrigins(provice + cityName + districtName);
                    // Binding the same Shipper again refreshes the views so the new origin shows.
                    mBinding.setShipper(shipper);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Observers are tied to the fragment's lifecycle. Any non-null result first closes the
     * progress dialog, whether it succeeded or failed.
     */
    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(ShipperViewModel.class);

        mViewModel.getFrontUpload().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                boolean success = photoUploadResult.isSuccess();
                if (success) {
                    String url = photoUploadResult.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The displayed url is the photo base url plus the returned url with every
                        // '|' removed. The Shipper, however, stores the raw url including any '|'.
                        Glide.with(AppRegisterShipperInputFragment.this.getActivity())
                                .load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", "")))
                                .placeholder(R.color.colorPrimary)
                                .into(mBinding.ivIdentityFront);
                        mBinding.getShipper().setFrontPath(url);
                    } else {
                        showToast("图片上传失败");
                    }
                } else {
                    showToast("图片上传失败");
                }
            }
        });

        // Mirrors the front observer, but writes into originsPath and uses a different
        // placeholder.
        mViewModel.getBackUpload().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                boolean success = photoUploadResult.isSuccess();
                if (success) {
                    String url = photoUploadResult.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(AppRegisterShipperInputFragment.this.getActivity())
                                .load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", "")))
                                .placeholder(R.drawable.ic_uploading)
                                .into(mBinding.ivIdentityBack);
                        mBinding.getShipper().setOriginsPath(url);
                    } else {
                        showToast("图片上传失败");
                    }
                } else {
                    showToast("图片上传失败");
                }
            }
        });
    }

    /**
     * Puts the phone number into the arguments that onViewCreated reads to prefill the Shipper.
     */
    public static AppRegisterShipperInputFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString("mobilePhone", phone);
        AppRegisterShipperInputFragment fragment = new AppRegisterShipperInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getContexts() {
        // Supplies the activity as the Context used by the extension interfaces.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture is ignored, so the previous photo and url stay as they were. Any
        // open dialog is closed before a new one is shown, so only one upload dialog is visible at
        // a time.
        if (resultCode == Activity.RESULT_OK) {
            hideProgress();
            switch (requestCode) {
                case REQUEST_CODE_FRONT:
                    mMaterialDialog = showProgressDialog("上传", "身份证图片上传中", true);
                    mMaterialDialog.show();
                    // The file is rebuilt from mCurrentPhotoPath. The boolean tells the ViewModel
                    // which LiveData, front or back, will report the result.
                    mViewModel.uploadFile(Uri.fromFile(new File(mCurrentPhotoPath)), getActivity(), true);
                    break;
                case REQUEST_CODE_BACK:
                    mMaterialDialog = showProgressDialog("上传", "身份证图片上传中", true);
                    mMaterialDialog.show();
                    mViewModel.uploadFile(Uri.fromFile(new File(mCurrentPhotoPath)), getActivity(), false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
