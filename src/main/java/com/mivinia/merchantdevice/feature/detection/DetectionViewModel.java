/*
 * Loads detection records page by page and uploads checking paths for a batch, exposing both
 * results as LiveData. queryList asks the repository for the page in mPageNo, parses the paged
 * JSON reply, and publishes a LoadMoreBean. That bean tells the view whether to replace or append
 * rows and whether more pages exist. One LoadMoreBean instance is reused and changed for every
 * page. Subscriptions go through addDisposable, and bad statuses and errors go to the inherited
 * otherError and networkError.
 */
package com.mivinia.merchantdevice.feature.detection;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.repository.DetectionDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;
import com.mivinia.merchantdevice.vo.StockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

public class DetectionViewModel extends PhotoUploadViewModel {
    /**
     * Holds the same LoadMoreBean across pages; each response changes it and sets it again.
     */
    private MutableLiveData<LoadMoreBean<StockInfo>> mLoadMoreBeanMutableLiveData;
    /**
     * Receives true after a successful upload; failures take the inherited error paths instead.
     */
    private MutableLiveData<Boolean> mUploadResult;

    /**
     * Next page to request. It starts at 1 and rises by one after each non-empty response, and
     * reset() rewinds it.
     */
    private int mPageNo;

    private DetectionDataSource mDataSource;


    public DetectionViewModel() {
        mLoadMoreBeanMutableLiveData = new MutableLiveData<>();
        mUploadResult = new MutableLiveData<>();
        mPageNo = 1;
        mDataSource = new DetectionRespository();
    }

    public void queryList(DetectionFilterVo vo) {
        // The page counter moves only when a response arrives, so two calls with no response in
        // between request the same page.
        Flowable<RestBean> flowable = mDataSource.queryList(vo, mPageNo);
        addDisposable(flowable
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();
                        LoadMoreBean<StockInfo> loadMoreBean = mLoadMoreBeanMutableLiveData.getValue();
                        if (loadMoreBean == null) {
                            loadMoreBean = new LoadMoreBean<>();
                        }
                        // An empty list string ends paging. On page 1 it marks refresh and
                        // first-no-data; on later pages it only reports no more. mPageNo is not
                        // advanced.
                        if (TextUtils.isEmpty(list)) {
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setHasMore(false);
                            loadMoreBean.setFirstNoData(mPageNo == 1);
                            loadMoreBean.setList(new ArrayList<>());
                            mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                        } else {
                            List<StockInfo> stockRespons = JSON.parseArray(list, StockInfo.class);
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setFirstNoData(false);
                            // A full page (PAGE_SIZE rows or more) means more may follow. A short
                            // page 1 is a refresh that ends paging, and a short page 3 is an
                            // append that ends paging.
                            if (stockRespons.size() >= Constants.PAGE_SIZE) {
                                loadMoreBean.setHasMore(true);
                            } else {
                                loadMoreBean.setHasMore(false);
                                // A list string that parses to no rows, such as an empty JSON
                                // array, counts as first-no-data only on page 1.
                                if (mPageNo == 1 && stockRespons.isEmpty()) {
                                    loadMoreBean.setFirstNoData(true);
                                }
                            }
                            // Advanced for every non-empty list string, even a short or
                            // parsed-empty page, before the bean is published.
                            mPageNo++;
                            loadMoreBean.setList(stockRespons);
                            mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, throwable -> {
                    networkError(throwable);
                }));
    }

    public void reset() {
        mPageNo = 1;
    }

    public MutableLiveData<LoadMoreBean<StockInfo>> getLoadMoreBeanMutableLiveData() {
        return mLoadMoreBeanMutableLiveData;
    }

    public void uploadChkPath(String batchNo, String paths) {
        addDisposable(mDataSource
                .addChkPath(batchNo,paths)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if(checkStatus(restBean.getCode())){
                        // LiveData notifies on every setValue, so observers see each successful
                        // upload, not only a change of value.
                        mUploadResult.setValue(true);
                    }else{
                        otherError(restBean.getMsg());
                    }
                },throwable -> {
                    networkError(throwable);
                }));
    }
    public LiveData<Boolean> getUploadResult(){
        return mUploadResult;
    }
}
