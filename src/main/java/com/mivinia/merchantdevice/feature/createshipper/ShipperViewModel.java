/*
 * Backs the create-shipper screen with three flows whose results observers read from LiveData
 * fields. Photo uploads run on a private single-thread executor: each one compresses the picked
 * image, uploads it synchronously and posts the outcome to the front or back LiveData. Shipper
 * creation is a chain: the create request returns the new fid, then the certificate photos are
 * pushed, and only then is shipperCreateResult set. Goods relevance and phone search are single Rx
 * requests whose outcomes land on the main thread and are published to their own LiveData.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.BooleanAndInfoResult;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.library.utils.FileUriUtil;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.repository.PhotoUploadDataSource;
import com.mivinia.merchantdevice.repository.PhotoUploadRespository;
import com.mivinia.merchantdevice.repository.ShipperDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;

public class ShipperViewModel extends NetworkViewModel {

    /**
     * A single worker thread, so photo uploads run one at a time in the order uploadFile is
     * called. It is shut down in onCleared, and any upload submitted after that is rejected.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private MutableLiveData<PhotoUploadResult> frontUpload = new MutableLiveData<>();
    private MutableLiveData<PhotoUploadResult> backUpload = new MutableLiveData<>();
    private MutableLiveData<BooleanAndInfoResult<String>> shipperCreateResult = new MutableLiveData<>();
    private MutableLiveData<BooleanAndInfoResult> relevanceResult = new MutableLiveData<>();
    private MutableLiveData<List<StoreInfo>> searchResult = new MutableLiveData<>();

    private PhotoUploadDataSource mUploadDataSource;
    private ShipperDataSource mShipperDataSource;

    public ShipperViewModel(){
        super();
        mUploadDataSource = new PhotoUploadRespository();
        mShipperDataSource = new ShipperRespository();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Uploads already submitted still run to completion and post their results after shutdown.
        executor.shutdown();
    }

    public void uploadFile(Uri mFileUri, Context mContext, boolean isFront) {
        // Returns at once. The result arrives later on frontUpload or backUpload, depending on
        // isFront.
        executor.execute(new CompressAndUploadRunnable(mFileUri, mContext, isFront));
    }

    public void createShipper(String shipperName, String phone, String idcard, String figureurl, String paths,String originsPath) {
        // The reply is held back 1000 ms before it reaches the main thread. On success, the
        // returned data is taken as the new shipper's fid, and the photos are pushed before any
        // result is published.
        addDisposable(mShipperDataSource.createShipper(shipperName, phone, idcard, figureurl, paths,originsPath)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String fid = restBean.getData();
                        // paths is passed as the ID-card photo path and originsPath as the origin
                        // certificate path of the push.
                        pushPhotoToMCServer(paths, originsPath, fid);
                    } else {
                        // A failed status publishes a result built from the server message.
                        // Network errors go to networkError instead and leave shipperCreateResult
                        // untouched.
                        shipperCreateResult.setValue(new BooleanAndInfoResult<String>(restBean.getMsg()));
                    }
                }, throwable -> {
                    networkError(throwable);
                }));
    }

    /**
     * Both outcomes publish the same result carrying fid, so shipper creation is reported as done
     * whether or not the photo push succeeds. The Return content is not inspected.
     */
    private void pushPhotoToMCServer(String sfigureurlPaths, String paths, String fid) {
        addDisposable(mShipperDataSource.pushPhotoToMCServer(sfigureurlPaths,paths,fid)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(returnInfo -> {
                    BooleanAndInfoResult<String> result = new BooleanAndInfoResult<>();
                    result.setData(fid);
                    shipperCreateResult.setValue(result);
                }, throwable -> {
                    BooleanAndInfoResult<String> result = new BooleanAndInfoResult<>();
                    result.setData(fid);
                    shipperCreateResult.setValue(result);
                }));
    }


    public void relevanceGoods(String sourceFid, String buyerSid, String tel, String gid) {
        // Without stored store info nothing is sent and relevanceResult is not updated, so an
        // observer waiting on it gets no callback.
        StoreInfo info = Settings.getInstance().getStoreInfo();
        if (info != null) {
            String saccountID = info.getAccountID();
            // sourceFid is sent as sid (shFid) and buyerSid as shAccountId.
            addDisposable(mShipperDataSource.relevanceGoods(saccountID, sourceFid, buyerSid, tel, gid)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(restBean -> {
                        if (checkStatus(restBean.getCode())) {
                            // Success is signalled by a result built with no message. Failures
                            // carry the server text, or a fixed network-error text when the
                            // request itself fails.
                            relevanceResult.setValue(new BooleanAndInfoResult<>());
                        } else {
                            relevanceResult.setValue(new BooleanAndInfoResult<>(restBean.getMsg()));
                        }
                    }, throwable -> {
                        relevanceResult.setValue(new BooleanAndInfoResult<>("网络异常,关联商品失败"));
                    }));
        }
    }

    public void searchShipper(String phone) {
        addDisposable(mShipperDataSource.searchShipper(phone)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        // The data is read as a JSON object whose "list" field holds the StoreInfo
                        // array. optString yields an empty string when the field is absent, which
                        // publishes an empty list rather than an error.
                        String data = restBean.getData();
                        // If data is not valid JSON, the constructor throws inside this consumer.
                        // RxJava routes that exception to the error consumer, so it ends in
                        // networkError.
                        JSONObject object = new JSONObject(data);
                        String list = object.optString("list");
                        if (TextUtils.isEmpty(list)) {
                            searchResult.setValue(new ArrayList<StoreInfo>());
                        } else {
                            List<StoreInfo> storeInfos = JSON.parseArray(list, StoreInfo.class);
                            searchResult.setValue(storeInfos);
                        }
                    } else {
                        // A failed status is reported through otherError, and searchResult keeps
                        // its previous value.
                        otherError(restBean.getMsg());
                    }
                }, throwable -> {
                    networkError(throwable);
                }));
    }

//====================================================================================================

    public MutableLiveData<PhotoUploadResult> getFrontUpload() {
        // The getters hand out the same mutable instances, so observers and any caller that sets
        // values share them.
        return frontUpload;
    }

    public MutableLiveData<PhotoUploadResult> getBackUpload() {
        return backUpload;
    }

    public MutableLiveData<BooleanAndInfoResult<String>> getShipperCreateResult() {
        return shipperCreateResult;
    }

    public MutableLiveData<BooleanAndInfoResult> getRelevanceResult() {
        return relevanceResult;
    }

    public MutableLiveData<List<StoreInfo>> getSearchResult() {
        return searchResult;
    }

    /**
     * 压缩图片后上传，结果按正反面分别发布
     */
    private class CompressAndUploadRunnable implements Runnable {
        private Context mContext;
        private Uri mFileUri;
        private boolean isFront;

        public CompressAndUploadRunnable(Uri fileUri, Context context, boolean isFront) {
            this.mContext = context;
            this.mFileUri = fileUri;
            this.isFront = isFront;
        }

        @Override
        public void run() {
            // Runs on the executor thread. The Uri is first resolved to a file path, and an empty
            // path is reported as a failed upload with an empty URL.
            String realFilePath = FileUriUtil.getRealFilePath(mContext, mFileUri);
            KLog.e("realFilePath >>> " + realFilePath);
            if (TextUtils.isEmpty(realFilePath)) {
                KLog.e("文件不存在");
                updatePhotoResult(new PhotoUploadResult("", false));
            } else {
                File file = new File(realFilePath);
                try {
                    if (!file.exists()) {
                        KLog.e("文件不存在");
                        updatePhotoResult(new PhotoUploadResult("", false));
                    } else {
                        // Luban compresses synchronously here, blocking this thread, and the first
                        // file of its output list is used.
                        File compressFile = Luban.with(mContext)
                                .load(file)
                                .get()
                                .get(0);
                        // The original file is removed once the compressed copy exists, so the
                        // picked source image is gone from this point on, even if the upload then
                        // fails.
                        file.delete();
                        // The part is always labelled image/png, whatever the compressed file's
                        // real format, and is sent under the form field name "file".
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), compressFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", compressFile.getName(), requestFile);
                        Call<RestBean> upload = mUploadDataSource.upload(body, realFilePath);
                        // execute() blocks until the server answers. This works only because the
                        // code runs off the main thread, and the next queued upload waits for it
                        // to finish.
                        Response<RestBean> execute = upload.execute();
                        RestBean restBean = execute.body();
                        // Only a body with code exactly 0 counts as success here, unlike the
                        // checkStatus test used for the other requests. Its data is taken as the
                        // uploaded photo's URL.
                        if (restBean != null && restBean.getCode() == 0) {
                            String url = restBean.getData();
                            updatePhotoResult(new PhotoUploadResult(url, true));
                        } else {
                            updatePhotoResult(new PhotoUploadResult("", false));
                        }
                    }
                } catch (IOException e) {
                    // IOExceptions from compression or from the upload call end as a failure with
                    // an empty URL.
                    updatePhotoResult(new PhotoUploadResult("", false));
                }
            }
        }

        /**
         * postValue is used because this runs off the main thread. If several results are posted
         * before the main thread handles them, observers see only the last one.
         */
        private void updatePhotoResult(PhotoUploadResult uploadResult) {
            if (isFront) {
                frontUpload.postValue(uploadResult);
            } else {
                backUpload.postValue(uploadResult);
            }
        }
    }

}
