/*
 * Loads stock records page by page through StockDataSource and publishes each page, the total
 * count and check-info binding results as LiveData. queryList parses a Page whose list field is
 * itself a JSON array string. It then writes paging flags and that page's items into one
 * LoadMoreBean that is reused across calls. bindCheckInfo sets the result to true only on success.
 * Failures from either call go to the error handlers of NetworkViewModel.
 */
package com.mivinia.merchantdevice.feature.stock.statistics;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.feature.stock.commit.StockDataRepository;
import com.mivinia.merchantdevice.repository.StockDataSource;
import com.mivinia.merchantdevice.vo.StockInfo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockStatisticsViewModel extends NetworkViewModel {

    /**
     * Next page to request, starting at 1. It advances only after a non-empty list string, and
     * reset() rewinds it.
     */
    private int mPageNo =  1;

    private MutableLiveData<LoadMoreBean<StockInfo>> mLoadMoreBeanMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> mTotalCount = new MutableLiveData<>();

    private MutableLiveData<Boolean> mBindCheckInfoResult = new MutableLiveData<>();

    private StockDataSource mStockDataSource;

    public StockStatisticsViewModel() {
        mStockDataSource = new StockDataRepository();
    }

    public void queryList(StockRecordFilterVo vo) {
        // Requests whatever page mPageNo holds, so a new filter needs reset() first or it
        // continues from the old page.
        addDisposable(mStockDataSource.queryList(vo, mPageNo)
        .compose(RxTransformer.flowableOnMainThread())
        .subscribe(restBean -> {
            if (checkStatus(restBean.getCode())) {
                final String data = restBean.getData();
                final Page page = JSON.parseObject(data, Page.class);
                final int count = page.getCount();
                final String list = page.getList();
                // The same bean object is mutated and set again on each call. setList replaces the
                // items, so observers must append pages themselves when refresh is false.
                LoadMoreBean<StockInfo> loadMoreBean = mLoadMoreBeanMutableLiveData.getValue();
                if (loadMoreBean == null) {
                    loadMoreBean = new LoadMoreBean<>();
                }
                // An empty list string counts as no data only on page 1. mPageNo does not
                // advance.
                if (TextUtils.isEmpty(list)) {
                    loadMoreBean.setRefresh(mPageNo == 1);
                    loadMoreBean.setHasMore(false);
                    loadMoreBean.setFirstNoData(mPageNo == 1);
                    loadMoreBean.setList(new ArrayList<>());
                    mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                } else {
                    final List<StockInfo> stockRespons = JSON.parseArray(list, StockInfo.class);
                    loadMoreBean.setRefresh(mPageNo == 1);
                    // Twenty is treated as a full page. 20 items means more may follow, while 7
                    // items ends paging. A page-1 reply of "[]" also sets firstNoData.
                    if (stockRespons.size() >= 20) {
                        loadMoreBean.setHasMore(true);
                    } else {
                        loadMoreBean.setHasMore(false);
                        if (mPageNo == 1 && stockRespons.isEmpty()) {
                            loadMoreBean.setFirstNoData(true);
                        }
                    }
                    ++mPageNo;
                    loadMoreBean.setList(stockRespons);
                    mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                }
                // The total count is published after the list, on every successful reply.
                mTotalCount.setValue(count);
            } else {
                otherError(restBean.getMsg());
            }
        }, throwable -> networkError(throwable)));
    }

    public void reset() {
        mPageNo = 1;
    }

    public MutableLiveData<LoadMoreBean<StockInfo>> getLoadMoreBeanMutableLiveData() {
        return mLoadMoreBeanMutableLiveData;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return mTotalCount;
    }

    public void bindCheckInfo(String batchNO, String inspectionNo) {
        // Holds the server reply for one second before it is switched to the main thread.
        addDisposable(mStockDataSource.bindInspection(batchNO, inspectionNo)
        .delay(1000, TimeUnit.MILLISECONDS)
        .compose(RxTransformer.flowableOnMainThread())
        .subscribe(restBean -> {
            if (checkStatus(restBean.getCode())) {
                mBindCheckInfoResult.setValue(true);
            } else {
                otherError(restBean.getMsg());
            }
        }, throwable -> {
            // Every failure is reported as a fixed binding-failed message through otherError
            // rather than networkError.
            otherError("网络异常,检测报告录入失败!");
        }));
    }

    public LiveData<Boolean> getBindCheckInfoResult() {
        return mBindCheckInfoResult;
    }
}
