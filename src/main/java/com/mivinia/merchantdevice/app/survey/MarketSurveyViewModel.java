/*
 * Backs the survey screens. It loads survey pages into a LoadMoreBean LiveData, submits a new
 * survey, loads two dictionaries, and compresses and uploads two product photos. Each network call
 * comes from the repository, is delayed, and is delivered on the main thread through
 * RxTransformer. Each is also registered with addDisposable. Failures go to otherError or
 * networkError. Photo work runs off the main thread and reports through one of two LiveData chosen
 * by a flag. Paging state lives in mPageNo, which callers rewind with reset() before a fresh
 * query.
 */
package com.mivinia.merchantdevice.app.survey;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.library.utils.FileUriUtil;
import com.mivinia.merchantdevice.bean.DictBean;
import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.feature.createshipper.PhotoUploadResult;
import com.mivinia.merchantdevice.repository.MarketSurveyDataSource;
import com.mivinia.merchantdevice.repository.PhotoUploadDataSource;
import com.mivinia.merchantdevice.repository.PhotoUploadRespository;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;

public class MarketSurveyViewModel extends NetworkViewModel {

    /**
     * Next page to request. It starts at 1 and advances only after a page whose list string is not
     * empty; reset() rewinds it.
     */
    private int mPageNo = 1;
    /**
     * A single thread, so uploads run one at a time in the order requested. It is shut down in
     * onCleared.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * One LoadMoreBean instance is reused across pages; each response overwrites its fields and
     * sets it again.
     */
    private MutableLiveData<LoadMoreBean<MarketSurvey>> mLoadMoreBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreateresult = new MutableLiveData<>();
    private MutableLiveData<List<DictBean>> mTypeDicts = new MutableLiveData<>();
    private MutableLiveData<List<DictBean>> mMeasureDicts = new MutableLiveData<>();
    private MutableLiveData<PhotoUploadResult> productOneUploadresult = new MutableLiveData<>();
    private MutableLiveData<PhotoUploadResult> productTwoUploadresult = new MutableLiveData<>();

    private MarketSurveyDataSource mDataSource;
    private PhotoUploadDataSource mUploadDataSource;

    public MarketSurveyViewModel() {
        mDataSource = new MarketSurveyRepository();
        mUploadDataSource = new PhotoUploadRespository();
    }

    /**
     * Requests page mPageNo with the given filter. The refresh flag is set whenever the page
     * number is 1.
     */
    public void queryList(MarketSurveyFilterVo vo) {

        addDisposable(mDataSource.queryMarketSurvey(vo,mPageNo)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        // The data string holds a Page whose list field is itself a JSON array
                        // string, so the list is parsed in a second step.
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();

                        LoadMoreBean<MarketSurvey> marketSurveyLoadMoreBean = mLoadMoreBeanMutableLiveData.getValue();
                        if (marketSurveyLoadMoreBean == null) {
                            marketSurveyLoadMoreBean = new LoadMoreBean<>();
                        }


                        // An empty list string ends paging, and counts as no data only on page 1;
                        // mPageNo is not advanced.
                        if (TextUtils.isEmpty(list)) {
                            marketSurveyLoadMoreBean.setRefresh(mPageNo == 1);
                            marketSurveyLoadMoreBean.setHasMore(false);
                            marketSurveyLoadMoreBean.setFirstNoData(mPageNo == 1);
                            marketSurveyLoadMoreBean.setList(new ArrayList<>());
                            mLoadMoreBeanMutableLiveData.setValue(marketSurveyLoadMoreBean);
                        } else {
                            List<MarketSurvey> marketSurveys = JSON.parseArray(list, MarketSurvey.class);
                            marketSurveyLoadMoreBean.setRefresh(mPageNo == 1);
                            marketSurveyLoadMoreBean.setFirstNoData(false);
                            // With a page size of N, a page of N items sets hasMore. Take N = 20:
                            // a page of 7 items clears hasMore. A last page of exactly 20 items
                            // still reports more, and the next call then gets an empty list and
                            // ends paging.
                            if (marketSurveys.size() >= Constants.PAGE_SIZE) {
                                marketSurveyLoadMoreBean.setHasMore(true);
                            } else {
                                marketSurveyLoadMoreBean.setHasMore(false);
                                if (mPageNo == 1) {
                                    // Covers a non-empty list string that parses to no items, such
                                    // as an empty JSON array.
                                    if (marketSurveys.isEmpty()) {
                                        marketSurveyLoadMoreBean.setFirstNoData(true);
                                    }
                                }
                            }

                            // Advanced after any non-empty list string, including short pages.
                            mPageNo = mPageNo + 1;

                            marketSurveyLoadMoreBean.setList(marketSurveys);
                            mLoadMoreBeanMutableLiveData.setValue(marketSurveyLoadMoreBean);
                        }


                    } else {
                        // A failed status leaves the bean and the page number untouched, so a
                        // retry asks for the same page.
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    /**
     * Sets the survey date from text and replaces the unit label with its code, then submits. The
     * MarketSurvey passed in is changed in place. If the date text does not parse, the trace is
     * printed and nothing is sent or published.
     */
    public void doCommit(MarketSurvey marketSurvey,String stringDate) {

        // The text must be year-month-day hour:minute:second, for example a value in the form
        // yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        Date date ;
        try {
            date = format.parse(stringDate);
            marketSurvey.setSurveyDate(date);

            String measureUnit;
            String unit = marketSurvey.getMeasureUnit();

            // Label to code: "包" becomes 1, "盒" becomes 2, "袋" becomes 3. "kg" and any unknown
            // label fall into the default and become 0.
            switch (unit) {
                case "包":
                    measureUnit="1";
                    break;
                case "盒":
                    measureUnit="2";
                    break;
                case "袋":
                    measureUnit="3";
                    break;
                case "kg":
                default:
                    measureUnit="0";
                    break;
            }

            marketSurvey.setMeasureUnit(measureUnit);


            addDisposable(mDataSource.doCommit(marketSurvey)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(restBean -> {
                        if (checkStatus(restBean.getCode())) {
                            // Only true is ever published; failures are reported through
                            // otherError.
                            mCreateresult.setValue(true);
                        } else {
                            otherError(restBean.getMsg());
                        }
                    },this::networkError));

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void loadTypeDict() {
        // Waits one second before delivery. Any stream error is shown as a fixed message rather
        // than passed to networkError.
        addDisposable(mDataSource.loadDict("survey_type")
                .delay(1, TimeUnit.SECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        List<DictBean> dictBeans = JSON.parseArray(data, DictBean.class);
                        mTypeDicts.setValue(dictBeans);
                    } else {
                        otherError(restBean.getMsg());
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        otherError("网络异常,品类加载失败,请重试!");
                    }
                }));
    }

    public void loadMeasureDict() {
        // Same flow as loadTypeDict but for measure units, with its own fixed error message.
        addDisposable(mDataSource.loadDict("measure_unit")
                .delay(1, TimeUnit.SECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        List<DictBean> dictBeans = JSON.parseArray(data, DictBean.class);
                        mMeasureDicts.setValue(dictBeans);
                    } else {
                        otherError(restBean.getMsg());
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        otherError("网络异常,计量单位加载失败,请重试!");
                    }
                }));
    }

    /**
     * Queues a compress-and-upload job. isFront chooses whether the result goes to the first or
     * the second product photo LiveData.
     */
    public void uploadFile(Uri uri, Context context, boolean isFront) {
        CompressAndUploadRunnable executeRunnable = new CompressAndUploadRunnable(uri, context, isFront);
        executor.execute(executeRunnable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Queued uploads may still finish, but uploadFile after this point is rejected by the
        // executor.
        executor.shutdown();
    }


    /**
     * Only the page number is rewound; the next page-1 response marks the reused bean as a
     * refresh.
     */
    public void reset() {
        mPageNo = 1;
    }

    public LiveData<LoadMoreBean<MarketSurvey>> getLoadMoreBeanMutableLiveData() {
        return mLoadMoreBeanMutableLiveData;
    }

    public LiveData<Boolean> getCreateresult() {
        return mCreateresult;
    }

    public LiveData<PhotoUploadResult> getProductOneUploadresult() {
        return productOneUploadresult;
    }

    public LiveData<PhotoUploadResult> getProductTwoUploadresult() {
        return productTwoUploadresult;
    }

    public LiveData<List<DictBean>> getTypeDicts() {
        return mTypeDicts;
    }

    public MutableLiveData<List<DictBean>> getMeasureDicts() {
        return mMeasureDicts;
    }

    /**
     * Runs on the executor thread. Every path except an uncaught runtime error ends in exactly one
     * updatePhotoResult call.
     */
    private class CompressAndUploadRunnable implements Runnable {

        private Uri mFileUri;
        private Context mContext;
        private boolean isFront;

        public CompressAndUploadRunnable(Uri fileUri, Context context, boolean isFront) {
            mContext = context;
            mFileUri = fileUri;
            this.isFront = isFront;
        }

        @Override
        public void run() {
            // A Uri that resolves to no path yields a failed result without touching the network.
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
                        // The first compressed file is uploaded, and the source file is deleted
                        // once compression succeeds.
                        File compressfile = Luban.with(mContext).load(file).get().get(0);
                        file.delete();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressfile);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressfile.getName(), requestBody);
                        Call<RestBean> upload = mUploadDataSource.upload(part, realFilePath);
                        // Synchronous call; it blocks this worker thread, which is why it runs on
                        // the executor.
                        Response<RestBean> execute = upload.execute();
                        RestBean response = execute.body();
                        // body is null on unsuccessful HTTP responses
                        if (response != null && response.getCode() == 0) {
                            String url = response.getData();
                            updatePhotoResult(new PhotoUploadResult(url, true));
                        } else {
                            updatePhotoResult(new PhotoUploadResult("", false));
                        }
                    }

                } catch (IOException e) {
                    // Compression and network I/O failures both end as a failed result with an
                    // empty url.
                    updatePhotoResult(new PhotoUploadResult("", false));
                }
            }
        }

        private void updatePhotoResult(PhotoUploadResult result) {
            if (isFront) {
                // postValue is used because this runs off the main thread, where setValue is not
                // allowed.
                productOneUploadresult.postValue(result);
            } else {
                productTwoUploadresult.postValue(result);
            }
        }
    }
}
