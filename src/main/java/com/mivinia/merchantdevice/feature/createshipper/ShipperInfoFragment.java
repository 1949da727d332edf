/*
 * Collects a new shipper's name, origin, mobile number, ID number, two ID-card photos and supplied
 * goods, then submits them through ShipperViewModel. Clicks and focus changes start view-model
 * work: a number search, photo uploads and shipper creation. The results come back through
 * LiveData observers, which close the progress dialog and update the bound Shipper. The host
 * activity, reached as ShipperHandler, supplies the selected goods and is told when a shipper is
 * created or already exists. For non-admin users, creation is followed by a second goods-relevance
 * call that uses the id the server returned. mMaterialDialog always holds the most recently shown
 * dialog.
 */
package com.mivinia.merchantdevice.feature.createshipper;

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
import com.mivinia.library.bean.BooleanAndInfoResult;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.library.utils.RegexUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentShipperInfoBinding;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.base.fileprovider.FileProvider7;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 填写货主基本信息的页面
 */

@SuppressWarnings("unchecked")
public class ShipperInfoFragment extends Fragment implements ShipperHandler.ShipperInfoHandler,
        ToastExtension, ProgressDialogExtension, AlertDialogExtension {

    /**
     * Binding created in onCreateView; every later view access goes through it, so nothing here
     * may run before onCreateView.
     */
    private FragmentShipperInfoBinding mBinding;
    /**
     * Request code for the front-side capture, so onActivityResult can tell which side was
     * photographed.
     */
    private static final int REQUEST_CODE_FRONT = 0x0001;
    private static final int REQUEST_CODE_BACK = 0x0002;
    /**
     * Absolute path of the file the camera was told to write; it is set before the camera starts
     * and read back in onActivityResult.
     */
    private String mCurrentPhotoPath;
    private static final String KEY_CURRENT_PHOTO_PATH = "current_photo_path";
    private ShipperViewModel mViewModel;
    private ShipperHandler mShipperHandler;
    private MaterialDialog mMaterialDialog;
    /**
     * Only triggers the duplicate-number search on focus loss; commit validation uses RegexUtils
     * instead.
     */
    public static final int PHONE_NUMBER_LENGTH = 11;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ShipperHandler or this cast throws ClassCastException;
        // registering this fragment lets the activity call back into it, for example through
        // onGoodsSelect.
        mShipperHandler = (com.mivinia.merchantdevice.feature.createshipper.ShipperHandler) getActivity();
        if (mShipperHandler != null) {
            mShipperHandler.setUpOwnerInfoHandler(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending photo path, because the fragment can be recreated while the
            // camera app is in front and onActivityResult still needs the file location.
            mCurrentPhotoPath = savedInstanceState.getString(KEY_CURRENT_PHOTO_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CURRENT_PHOTO_PATH, mCurrentPhotoPath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipper_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObserver();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog that is still open so it does not outlive the fragment.
        hideProgress();
    }

    private void initView() {
        // Admins see a different button label, and they also take a different path after creation
        // in the create-result observer.
        mBinding.btnCommit.setText(Settings.getInstance().isAdmin() ? "进货登记" : "提交保存");
        // Starts from an empty Shipper; the layout binds fields into it, and the commit handler
        // reads them back from it.
        mBinding.setShipper(new Shipper());
        mBinding.btnSelectGoods.setOnClickListener(v -> selectGoods());
        mBinding.etGoods.setOnClickListener(v -> selectGoods());
        mBinding.btnSelectLocation.setOnClickListener((v) -> showCityPicker());
        mBinding.layoutIdentityFront.setOnClickListener(v -> pictureFromCapture(true));
        mBinding.layoutIdentityBack.setOnClickListener(v -> pictureFromCapture(false));


        // Searches for an existing shipper only when focus leaves the phone field and exactly 11
        // characters were typed; the search-result observer decides whether to warn.
        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String phone = mBinding.etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone) && PHONE_NUMBER_LENGTH == phone.length()) {
                    KLog.e(phone);
                    mViewModel.searchShipper(phone);
                }
            }
        });

        // Validation runs in form order and stops at the first failure with a toast, so only one
        // problem is reported per tap.
        mBinding.btnCommit.setOnClickListener(v -> {
            Shipper shipper = mBinding.getShipper();

            String bookName = shipper.getSimpleName();
            if (TextUtils.isEmpty(bookName)) {
                showToast("请输入姓名");
                return;
            }

            String origins = shipper.getOrigins();
            if (TextUtils.isEmpty(origins)) {
                showToast("请选择供货产地");
                return;
            }

            String mobilePhone = shipper.getMobilePhone();
            if (TextUtils.isEmpty(mobilePhone) || !RegexUtils.checkMobile(mobilePhone)) {
                showToast("请输入正确的联系方式");
                return;
            }

            String idCard = shipper.getIdCard();
            if (TextUtils.isEmpty(idCard) || !RegexUtils.checkIdCard(idCard)) {
                showToast("请输入正确的身份证号码");
                return;
            }

            // Only the front photo path is required here; the back photo URL travels as
            // originsPath.
            String frontPath = shipper.getFrontPath();
            if (TextUtils.isEmpty(frontPath)) {
                showToast("请上传身份证正/反面照片");
                return;
            }

            String goods = mBinding.getGoods();
            if (TextUtils.isEmpty(goods)) {
                showToast("请选择供货商品");
                return;
            }

            String originsPath = shipper.getOriginsPath();

            // The dialog is stored so that hideProgress in the result observers can close it.
            mMaterialDialog = showProgressDialog("提交", "货主信息提交中,请稍后...", true);
            mMaterialDialog.show();
            mViewModel.createShipper(bookName, mobilePhone, idCard, origins, frontPath, originsPath);
        });

    }

    private void selectGoods() {
        KeyboardUtils.hideSoftInput(getActivity(), mBinding.etGoods);

        // Goods selection is owned by the activity; its result returns through onGoodsSelect.
        ShipperHandler shipperHandler = (ShipperHandler) getActivity();
        if (shipperHandler != null) {
            shipperHandler.showGoodsSelector();
        }
    }

    private void initObserver() {
        // Scoped to this fragment, so the LiveData values survive configuration changes and
        // observers re-deliver the latest value after recreation.
        mViewModel = ViewModelProviders.of(this).get(ShipperViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (null != requestStatus) {
                // Any status, including non-error ones, closes the progress dialog; only the three
                // error kinds show a message.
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
                    default:
                        break;
                }
            }
        });

        mViewModel.getFrontUpload().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                boolean success = photoUploadResult.isSuccess();
                if (success) {
                    String url = photoUploadResult.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The server URL is shown by prefixing the photo base URL and stripping
                        // every '|', so "|a.png" loads base + "a.png". The unmodified URL, pipes
                        // included, is what gets stored on the Shipper.
                        Glide.with(getActivity()).load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", "")))
                                .placeholder(R.color.colorPrimary).into(mBinding.ivIdentityFront);
                        mBinding.getShipper().setFrontPath(url);
                    } else {
                        showToast("图片上传失败");
                    }
                } else {
                    showToast("图片上传失败");
                }
            }
        });

        mViewModel.getBackUpload().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                boolean success = photoUploadResult.isSuccess();
                if (success) {
                    String url = photoUploadResult.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // Same display rule as the front photo, but the back image URL is saved
                        // into originsPath, which createShipper receives as its last argument.
                        Glide.with(getActivity()).load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", ""))).placeholder(R.drawable.ic_uploading).into(mBinding.ivIdentityBack);
                        mBinding.getShipper().setOriginsPath(url);
                    } else {
                        showToast("图片上传失败");
                    }
                } else {
                    showToast("图片上传失败");
                }
            }
        });

        mViewModel.getShipperCreateResult().observe(this, result -> {
            if (result != null) {
                hideProgress();
                // The two roles take different paths: admins hand a completed Shipper to the
                // activity at once, while others must first link the selected goods using the
                // returned data as the shipper id.
                if (result.isOk()) {
                    if (Settings.getInstance().isAdmin()) {
                        // 通知Activity Shipper 新增
                        if (mShipperHandler != null) {
                            String data = result.getData();
                            Shipper shipper = generateShipperInfo(data);
                            mShipperHandler.onShipperCreated(shipper);
                        }
                    } else {
                        String data = result.getData();
                        relevanceGood(data);
                    }

                } else {
                    String info = result.getInfo();
                    showToast("货主新增失败," + info);
                }
            }
        });

        mViewModel.getRelevanceResult().observe(this, relevanceResult -> {
            if (relevanceResult != null) {
                hideProgress();
                if (relevanceResult.isOk()) {
                    // 通知Activity Shipper 新增
                    if (mShipperHandler != null) {
                        // Success after linking passes null, unlike the admin path, which passes
                        // the built Shipper.
                        mShipperHandler.onShipperCreated(null);
                    }
                } else {
                    // A retry is offered only while the create result is still a success, and it
                    // reuses that result's data as the id, so the shipper is not created twice.
                    BooleanAndInfoResult<String> value = mViewModel.getShipperCreateResult().getValue();
                    if (value != null && value.isOk()) {
                        MaterialDialog.Builder alertDialog = showAlertDialog("失败", relevanceResult.getInfo());
                        alertDialog.positiveText("重试");
                        alertDialog.onPositive((dialog, which) -> {
                            relevanceGood(value.getData());
                        });
                        mMaterialDialog = buildDialog(alertDialog);
                    }
                }
            }
        });

        mViewModel.getSearchResult().observe(this, storeInfos -> {
            if (storeInfos != null) {
                String phone = mBinding.etPhone.getText().toString();
                // Compares against the field's current text, not the number that was searched, and
                // stops at the first exact match so only one dialog appears.
                for (StoreInfo storeInfo : storeInfos) {
                    String mobilePhone = storeInfo.getMobilePhone();
                    if (TextUtils.equals(phone, mobilePhone)) {
                        alertShipperExist(mobilePhone);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Mutates and returns the bound Shipper itself: it sets the server id, copies simpleName into
     * bookName and stores the selected goods ids comma-joined, so {"a","b"} becomes "a,b" in the
     * set's iteration order.
     */
    private Shipper generateShipperInfo(String data) {
        Shipper shipper = mBinding.getShipper();
        shipper.setFid(data);
        shipper.setBookName(shipper.getSimpleName());
        if (mShipperHandler != null) {
            Set<String> list = mShipperHandler.getSelectedGoods();
            String join = TextUtils.join(",", list);
            shipper.setRelevanceGoods(join);
        }
        return shipper;
    }

    private void alertShipperExist(String mobilePhone) {
        // The positive button hands the number to the activity through onShipperExist instead of
        // creating a duplicate shipper.
        MaterialDialog.Builder alertDialog = showAlertDialog("提示", "该手机号码已注册货主,需要进货操作,请点击\"进货登记\"");
        alertDialog.negativeText("取消");
        alertDialog.positiveText("进货登记");
        alertDialog.onPositive((dialog, which) -> {
            if (mShipperHandler != null) {
                mShipperHandler.onShipperExist(mobilePhone);
            }
        });
        mMaterialDialog = buildDialog(alertDialog);
    }

    /**
     * Does nothing without a host handler. Otherwise it shows a progress dialog and sends the id,
     * phone, name and comma-joined goods ids to relevanceGoods, whose observer closes the dialog.
     */
    private void relevanceGood(String fid) {
        if (mShipperHandler != null) {
            mMaterialDialog = showProgressDialog("提示", "货主创建完成,正在进行商品关联");
            mMaterialDialog.show();

            Set<String> list = mShipperHandler.getSelectedGoods();
            String join = TextUtils.join(",", list);
            Shipper shipper = mBinding.getShipper();
            mViewModel.relevanceGoods(fid, shipper.getMobilePhone(), shipper.getSimpleName(), join);
        }
    }

    private void pictureFromCapture(boolean isFront) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // RxPermissions emits true only when every requested permission is granted; a denial and
        // an error both show the same toast.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .compose(RxTransformer.<Boolean>observerOnMainThread()).subscribe(aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                takePhotoNoCompress(isFront);
            } else {
                showToast("无摄像头权限");
            }
        }, throwable -> showToast("无摄像头权限"));
    }

    /**
     * 拍照获取图片
     */
    public void takePhotoNoCompress(boolean isFront) {
        // If no app can handle the capture intent, the method returns silently without starting a
        // capture.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
            String dateStr = sdf.format(new Date());
            String fileName = dateStr + ".png";
            // Names the file by the current time to the second, so two captures within one second
            // share a name and the later overwrites the earlier.
            File imageFile = new File(Constants.FILE_DIR, fileName);
            if (!imageFile.getParentFile().exists()) {
                imageFile.getParentFile().mkdirs();
            }
            // One path is shared by both sides; only the latest capture is tracked, and the
            // request code records which side it was.
            mCurrentPhotoPath = imageFile.getAbsolutePath();

            // A content URI from FileProvider7 is handed to the camera app instead of a raw file
            // URI.
            Uri imageUri = FileProvider7.getUriForFile(getActivity(), imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, isFront ? REQUEST_CODE_FRONT : REQUEST_CODE_BACK);

        }
    }

    private void showCityPicker() {
        KeyboardUtils.hideSoftInput(getActivity());

        // The picker opens preset to a fixed province, city and district.
        CityPickerView cityPickerView = new CityPickerView.Builder(getActivity())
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
        cityPickerView.show();

        //监听选择点击事件及返回结果
        cityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                // The origin is set only when all three levels are present; the names are
                // concatenated with no separator.
                if (null != provinceBean && null != cityBean && null != districtBean) {
                    String provice = provinceBean.getName();
                    String city = cityBean.getName();
                    String district = districtBean.getName();
                    Shipper shipper = mBinding.getShipper();
                    shipper.setOrigins(provice + city + district);
                    // Rebinding the same object makes the layout pick up the changed origin.
                    mBinding.setShipper(shipper);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored, and no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            hideProgress();
            switch (requestCode) {

                case REQUEST_CODE_FRONT:
                    mMaterialDialog = showProgressDialog("上传", "身份证图片上传中", true);
                    mMaterialDialog.show();
                    // Uploads the file written by the camera app; the boolean selects which
                    // LiveData, front or back, receives the result.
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

    public static ShipperInfoFragment newInstance() {
        Bundle args = new Bundle();
        ShipperInfoFragment fragment = new ShipperInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGoodsSelect(Set<String> list) {
        // Each selected id is wrapped in single quotes and the results are comma-joined, so
        // {"12","15"} becomes "'12','15'" for GoodsDao.findByIds. The found goods names are then
        // comma-joined into the goods text that the commit check reads.
        Flowable.just(list).map(new Function<Set<String>, List<String>>() {
            @Override
            public List<String> apply(Set<String> strings) throws Exception {

                List<String> list1 = new ArrayList<>();
                for (String fid : strings) {
                    String join = "'".concat(fid).concat("'");
                    list1.add(join);
                }
                return list1;
            }
        }).map(new Function<List<String>, List<Goods>>() {
            @Override
            public List<Goods> apply(List<String> strings) throws Exception {
                String join = TextUtils.join(",", strings);
                KLog.e(join);
                return GoodsDao.findByIds(join);
            }
        }).compose(RxTransformer.flowableOnMainThread()).subscribe(goods -> {
            String[] strings1 = new String[goods.size()];
            for (int i = 0; i < goods.size(); i++) {
                Goods good = goods.get(i);
                strings1[i] = good.getName();
            }
            String s = TextUtils.join(",", strings1);
            mBinding.setGoods(s);
        });
    }

    @Override
    public Context getContexts() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        // Returns the most recent progress or alert dialog kept in mMaterialDialog.
        return mMaterialDialog;
    }
}
