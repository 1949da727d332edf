/*
 * Collects one market survey record: the user fills in the bound fields, picks a provider or store
 * and goods through the hosting CreateMarketSurveyHolder, and chooses a category and a measure
 * unit from dictionaries that load on first use. The user can also photograph up to two product
 * pictures, which are uploaded at once, and then commit. The MarketSurvey held by mBinding is the
 * shared record: the click handlers, the holder callbacks and the ViewModel observers all read it,
 * change it and bind it again. The two request flags tie each dictionary load to the click that
 * started it. mCurrentPhotoPath is kept across recreation so the camera result can still find its
 * file.
 */
package com.mivinia.merchantdevice.app.survey.create.commit;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.MarketSurveyViewModel;
import com.mivinia.merchantdevice.app.survey.create.CreateMarketSurveyHolder;
import com.mivinia.merchantdevice.bean.DictBean;
import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.databinding.FragmentCommitMarketSurveyBinding;
import com.mivinia.merchantdevice.feature.picker.DateTimePickerDialog;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the content handler for the host and implements the toast and dialog extension
 * interfaces, which use getContexts and getProgressDialog.
 */
public class CommitMarketSurveyFragment extends Fragment implements CreateMarketSurveyHolder.ContentHandler, ToastExtension, ProgressDialogExtension, AlertDialogExtension, ListDialogExtension {

    /**
     * Holds the record being edited, the survey date, the category and unit labels, and the two
     * uploaded picture urls; every handler reads its current state from here.
     */
    private FragmentCommitMarketSurveyBinding mBinding;
    /**
     * Non-null only when the host activity implements CreateMarketSurveyHolder; otherwise the
     * provider and goods buttons do nothing.
     */
    private CreateMarketSurveyHolder mCreateMarketSurveyHolder;


    public CommitMarketSurveyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
         if (context instanceof CreateMarketSurveyHolder){
             mCreateMarketSurveyHolder = (CreateMarketSurveyHolder) context;
             // Registers this fragment so the host can send store, provider and goods selections
             // back to onStoreSelect, onProviderSelect and onGoodsSelected.
             mCreateMarketSurveyHolder.setUpContentHandler(this);
         }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera activity can outlive this fragment's instance, so the path of the file it
        // writes to is restored here for onActivityResult.
        if (savedInstanceState != null){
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
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_commit_market_survey, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run first because it creates the bound MarketSurvey. Its click lambdas
        // only read mViewModel when clicked, which is after initObserver has assigned it.
        initObserver();
    }

    private void initView(){
        // Sets the default survey date to the current time, to the second; the date picker can
        // replace it later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String nowDate = sdf.format(new Date());
        mBinding.setDate(nowDate);
        // A new empty record is made each time the view is created; the surveyer is prefilled from
        // the name saved after the last successful commit.
        MarketSurvey marketSurvey = new MarketSurvey();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String surveyer = sharedPreferences.getString("key_surveyer", "");
        if (!TextUtils.isEmpty(surveyer)){
            marketSurvey.setSurveyer(surveyer);
        }
        mBinding.setMarketSurvey(marketSurvey);
        mBinding.etDate.setOnClickListener(v->{
            pickDate();
        });
        mBinding.etSname.setOnClickListener(v->{
            if (mCreateMarketSurveyHolder != null){
                //显示展示供应商列表的界面
                mCreateMarketSurveyHolder.showProvider();
            }
        });
        mBinding.etMeasureUnit.setOnClickListener(v->{
           // A null value means the dictionary has not been loaded yet. The flag tells the
           // observer to open the dialog when the load finishes. A non-null list, even an empty
           // one, opens the dialog at once.
           List<DictBean> list = mViewModel.getMeasureDicts().getValue();
           if (list == null){
               mMaterialDialog = showProgressDialog("查询", "计量单位,请稍后...", true);
               mMaterialDialog.show();
               mMeasureDictRequested = true;
               mViewModel.loadMeasureDict();
           }else {
               showMeasureUnitDialog(list);
           }
        });
        mBinding.etType.setOnClickListener(v->{
           // Same lazy-load pattern as the measure unit, with its own flag, so loading one
           // dictionary never opens the other's dialog.
           List<DictBean> list = mViewModel.getTypeDicts().getValue();
           if (list == null){
               mMaterialDialog =showProgressDialog("查询", "加载商品品类,请稍后...", true);
               mMaterialDialog.show();
               mTypeDictRequested = true;
               mViewModel.loadTypeDict();
           }else {
               showGoodsTypeDialog(list);
           }
        });
        mBinding.btnCommit.setOnClickListener(v->checkToCommit());
        mBinding.btnSelectGoods.setOnClickListener(v->{
            if (mCreateMarketSurveyHolder != null){
                mCreateMarketSurveyHolder.showGoodsList();
            }
        });
        mBinding.layoutPictureOne.setOnClickListener(v -> {
            pictureFromCapture(true);
        });
        mBinding.layoutPictureTwo.setOnClickListener(v -> {
            pictureFromCapture(false);
        });
    }

    private void showGoodsTypeDialog(List<DictBean> list){
        // Labels are kept in list order so the clicked position indexes back into list. Picking
        // position 2 stores list.get(2).getValue() as the type and shows its label.
        List<String> optionList = new ArrayList<>();
        for (DictBean dictBean : list){
            String label = dictBean.getLabel();
            optionList.add(label);
        }
        MaterialDialog.Builder builder = showListDialog("商品品类选择", optionList);
        builder.itemsCallback(((dialog, itemView, position, text) -> {
            MarketSurvey marketSurvey = mBinding.getMarketSurvey();
            if (marketSurvey != null){
                DictBean dictBean = list.get(position);
                marketSurvey.setType(dictBean.getValue());
                mBinding.setType(text.toString());
                mBinding.setMarketSurvey(marketSurvey);
            }
        }));
        mMaterialDialog = builder.show();
    }

    /**
     * Works like showGoodsTypeDialog, but also stores the chosen label on the record as
     * measureUnitStr next to the value.
     */
    private void showMeasureUnitDialog(List<DictBean> list){
        List<String> optionList = new ArrayList<>();
        for (DictBean dictBean : list){
            String label = dictBean.getLabel();
            optionList.add(label);
        }
        MaterialDialog.Builder builder = showListDialog("计量单位选择", optionList);
        builder.itemsCallback((dialog, itemView, position, text) -> {
            MarketSurvey marketSurvey = mBinding.getMarketSurvey();
            if (marketSurvey != null){
                DictBean dictBean = list.get(position);
                marketSurvey.setMeasureUnit(dictBean.getValue());
                String labelStr = text.toString();
                marketSurvey.setMeasureUnitStr(labelStr);
                mBinding.setMeasureUnit(labelStr);
                mBinding.setMarketSurvey(marketSurvey);
            }
        });
        mMaterialDialog = builder.show();
    }

    private void initObserver(){
        // The ViewModel is scoped to this fragment, so its LiveData and loaded dictionaries last
        // through configuration changes.
        mViewModel = ViewModelProviders.of(this).get(MarketSurveyViewModel.class);
        // Any non-null status closes the open progress dialog. Statuses other than the three
        // handled only close it, with no toast.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus == null){
                return;
            }
            hideProgress();
            switch (requestStatus.status){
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
        });
        // Null or false is ignored. On success the surveyer name is saved under key_surveyer,
        // which initView reads back for the next survey. The dialog then lets the user exit the
        // activity or ask the holder to start a new survey.
        mViewModel.getCreateresult().observe(this, success ->{
            if (success == null || !success){
                return;
            }
            hideProgress();
            MarketSurvey marketSurvey = mBinding.getMarketSurvey();
            if (marketSurvey != null){
                String surveyer = marketSurvey.getSurveyer();
                if (!TextUtils.isEmpty(surveyer)){
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sharedPreferences.edit().putString("key_surveyer", surveyer).apply();
                }
            }
            MaterialDialog.Builder builder = showAlertDialog("提示","调研信息信息提交成功!");
            builder.negativeText(R.string.exit);
            builder.onNegative((dialog, which) -> getActivity().finish());
            builder.positiveText("继续调研");
            builder.onPositive((dialog, which) -> {
                if (mCreateMarketSurveyHolder != null){
                    mCreateMarketSurveyHolder.createAgain();
                }
            });
            mMaterialDialog = buildDialog(builder);
        });
        // Shows the uploaded photo in slot one by prefixing the photo base URL to the returned url
        // with every '|' removed. The url stored in pictureOne keeps its original characters.
        mViewModel.getProductOneUploadresult().observe(this, photoUploadResult -> {
            if (photoUploadResult == null){
                return;
            }
            hideProgress();
            boolean success = photoUploadResult.isSuccess();
            if (success){
                String url = photoUploadResult.getUrl();
                if (!TextUtils.isEmpty(url)){
                    Glide.with(getActivity())
                            .load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", "")))
                            .placeholder(R.drawable.ic_uploading)
                            .into(mBinding.ivProductOne);
                    mBinding.setPictureOne(url);
                }else {
                    showToast("图片上传失败");
                }
            }else {
                showToast("图片上传失败");
            }
        });
        // Same as slot one, but fills ivProductTwo and pictureTwo; an empty url counts as a failed
        // upload.
        mViewModel.getProductTwoUploadresult().observe(this, photoUploadResult -> {
            if (photoUploadResult == null){
                return;
            }
            hideProgress();
            boolean success = photoUploadResult.isSuccess();
            if (success){
                String url = photoUploadResult.getUrl();
                if (!TextUtils.isEmpty(url)){
                    Glide.with(getActivity())
                            .load(String.format("%s%s", HttpController.getInstance().getPhotoUrl(), url.replace("|", "")))
                            .placeholder(R.drawable.ic_uploading)
                            .into(mBinding.ivProductTwo);
                    mBinding.setPictureTwo(url);
                }else {
                    showToast("图片上传失败");
                }
            }else {
                showToast("图片上传失败");
            }
        });
        mViewModel.getTypeDicts().observe(this, list -> {
           // The flag check makes the dialog open only after a click that found no list, and not
           // for later updates or when the value is delivered again on re-observation. The flag is
           // cleared first, so each requested load opens one dialog.
           if (list == null || !mTypeDictRequested){
               return;
           }
           mTypeDictRequested = false;
           hideProgress();
           showGoodsTypeDialog(list);
        });
        mViewModel.getMeasureDicts().observe(this, list -> {
            if (list == null || !mMeasureDictRequested){
                return;
            }
            mMeasureDictRequested = false;
            hideProgress();
            showMeasureUnitDialog(list);
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast. goodsId is
     * read but never checked, and only picture one is required.
     */
    private void checkToCommit(){
        MarketSurvey marketSurvey = mBinding.getMarketSurvey();
        if (marketSurvey == null){
            return;
        }
        String surveyer = marketSurvey.getSurveyer();
        if (TextUtils.isEmpty(surveyer)){
            showToast( "请输入调研人名称");
            return;
        }
        String type = marketSurvey.getType();
        if (TextUtils.isEmpty(type)){
            showToast( "请输入品类");
            return;
        }
        String goodsId = marketSurvey.getGoodsId();
        String goodsName = marketSurvey.getGoodsName();
        if (TextUtils.isEmpty(goodsName)){
            showToast( "请输入商品名称");
            return;
        }
        String goodsPrice = marketSurvey.getGoodsPrice();
        if (TextUtils.isEmpty(goodsPrice)){
            showToast( "请输入商品价格");
            return;
        }
        String goodsStandard = marketSurvey.getGoodsStandard();
        if (TextUtils.isEmpty(goodsStandard)){
            showToast( "请输入商品规格");
            return;
        }
        String measureUnit = marketSurvey.getMeasureUnit();
        if (TextUtils.isEmpty(measureUnit)){
            showToast( "请选择计量单位名称");
            return;
        }
        String sname = marketSurvey.getSname();
        if (TextUtils.isEmpty(sname)){
            showToast( "请选择供应商");
            return;
        }
        String pictureOne = mBinding.getPictureOne();
        if (TextUtils.isEmpty(pictureOne)){
            showToast( "请上传产品图片1");
            return;
        }
        String pictureTwo = mBinding.getPictureTwo();
        // Joins the two picture urls with no separator: "a" and "b" give "ab", and an empty second
        // picture leaves just "a".
        pictureOne = pictureOne + (TextUtils.isEmpty(pictureTwo)?"":pictureTwo);
        marketSurvey.setPath(pictureOne);
        String date = mBinding.getDate();
        mMaterialDialog = showProgressDialog("提交", "记录提交中，请稍后。。。", true);
        mMaterialDialog.show();
        // The date comes from the binding: either the time set in initView or the value the picker
        // chose.
        mViewModel.doCommit(marketSurvey, date);
    }

    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static CommitMarketSurveyFragment newInstance( ) {
        Bundle args = new Bundle();
        CommitMarketSurveyFragment fragment = new CommitMarketSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStoreSelect(Store store) {
         //供应商信息
        String bookName = store.getBookName();
        // Copies the store's book name, fid and mobile phone into sname, sid and tel. Unlike
        // onProviderSelect, it leaves the address unchanged.
        String fid = store.getFid();
        MarketSurvey marketSurvey = mBinding.getMarketSurvey();
        if (marketSurvey != null){
            marketSurvey.setSname(bookName);
            marketSurvey.setSid(fid);
            marketSurvey.setTel(store.getMobilePhone());
            mBinding.setMarketSurvey(marketSurvey);
        }
    }

    @Override
    public void onProviderSelect(Provider provider) {
        //供应商信息
        if (provider != null){
            MarketSurvey marketSurvey = mBinding.getMarketSurvey();
            if (marketSurvey != null){
                marketSurvey.setSname(provider.getBookName());
                marketSurvey.setSid(provider.getId());
                marketSurvey.setTel(provider.getMobilePhone());
                marketSurvey.setAddress(provider.getAddress());
                mBinding.setMarketSurvey(marketSurvey);
            }
        }
    }

    protected void pickDate() {
        // Skips the picker when the host activity is already destroyed, since a dialog cannot be
        // shown on it.
        if (!getActivity().isDestroyed()) {
            DateTimePickerDialog picker = new DateTimePickerDialog(getActivity());
            picker.setOnDatePickerListener(new DateTimePickerDialog.OnDatePickerListener() {
                @Override
                public void onDatePick(String date) {
                    // The picker's string goes straight into the binding, so checkToCommit submits
                    // it in whatever format the picker returns.
                    mBinding.setDate(date);
                }
            });
            picker.show();
        }
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    /**
     * Always the most recently created dialog. Each new progress, list or alert dialog replaces
     * it, and getProgressDialog returns it to the extensions.
     */
    private MaterialDialog mMaterialDialog;
    private MarketSurveyViewModel mViewModel;
    /**
     * Set by a click that starts a dictionary load and cleared by the matching observer, so only a
     * requested load opens a selection dialog.
     */
    private boolean mTypeDictRequested;
    private boolean mMeasureDictRequested;

    @Override
    public void onGoodsSelected(MarketSurveyGoods marketSurveyGoods) {
        // A null selection is ignored. Only goods id, name and standard are replaced; the price
        // stays as the user typed it.
        if (marketSurveyGoods == null){
            return;
        }
        MarketSurvey marketSurvey = mBinding.getMarketSurvey();
        if (marketSurvey != null){
            marketSurvey.setGoodsId(marketSurveyGoods.getGoodsId());
            marketSurvey.setGoodsName(marketSurveyGoods.getGoodsName());
            marketSurvey.setGoodsStandard(marketSurveyGoods.getGoodsStandard());
            mBinding.setMarketSurvey(marketSurvey);
        }
    }

    private void pictureFromCapture(boolean isPictureOne) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Both permissions are requested together and the subscriber gets one combined result. A
        // denial or an error shows the same toast and no photo is taken.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .compose(RxTransformer.observerOnMainThread()).subscribe(granted -> {
                    if (Boolean.TRUE.equals(granted)) {
                        takePhotoNoCompress(isPictureOne);
                    } else {
                        showToast("无摄像头权限");
                    }
                 }, throwable -> {
                    showToast("无摄像头权限");
                });
    }

    /**
     * These codes tell onActivityResult which picture slot the capture belongs to.
     */
    private static final int REQUEST_CODE_PICTURE_ONE = 1;
    private static final int REQUEST_CODE_PICTURE_TWO = 2;
    private String mCurrentPhotoPath;
    private static final String KEY_CURRENT_PHOTO_PATH = "key_current_photo_path";

    /**
     * isFront true targets slot one. If no activity can handle the capture intent, nothing happens
     * and mCurrentPhotoPath keeps its previous value.
     */
    public void takePhotoNoCompress(boolean isFront) {
        //调用系统相机
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            //创建图片保存的文件
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
            //以时间作为图片名称
            String filename = format.format(new Date()) + ".png";
            File path = new File(Constants.FILE_DIR, filename);
            //如果该文件夹不存在，则创建文件夹
            if (!path.getParentFile().exists()){
                path.getParentFile().mkdirs();
            }
            // Recorded before launching the camera, because the result intent is not used to find
            // the image and onSaveInstanceState must keep this path.
            mCurrentPhotoPath = path.getAbsolutePath();
            //文件作为intent参数传入
            Uri imageUri = FileProvider7.getUriForFile(getActivity(), path);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, isFront ? REQUEST_CODE_PICTURE_ONE : REQUEST_CODE_PICTURE_TWO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns early, leaving any earlier picture and its url in
        // place.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        hideProgress();
        switch (requestCode){
            case REQUEST_CODE_PICTURE_ONE:
                // Opens an upload progress dialog that the upload result observers close later.
                mMaterialDialog = showProgressDialog("上传", "图片上传中", true);
                mMaterialDialog.show();
                // Uploads the file at the remembered path; the boolean names the slot, just as in
                // pictureFromCapture.
                mViewModel.uploadFile(Uri.fromFile(new File(mCurrentPhotoPath)), getActivity(), true);
                break;
            case REQUEST_CODE_PICTURE_TWO:
                mMaterialDialog = showProgressDialog("上传", "图片上传中", true);
                mMaterialDialog.show();
                mViewModel.uploadFile(Uri.fromFile(new File(mCurrentPhotoPath)), getActivity(), false);
                break;
        }
    }
}
