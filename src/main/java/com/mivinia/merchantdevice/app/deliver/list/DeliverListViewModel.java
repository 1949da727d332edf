/*
 * Loads delivery data through DeliverDataSource on an io thread and posts results to LiveData on
 * the main thread. queryList parses the page answer, fills the one LoadMoreBean it keeps, advances
 * the page counter and posts the total count; loadDeliverDetail posts one store's detail list. A
 * failing code goes to otherError with the server message, and a stream error goes to
 * networkError.
 */
package com.mivinia.merchantdevice.app.deliver.list;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.app.deliver.DeliverRepository;
import com.mivinia.merchantdevice.bean.DeliverBean;
import com.mivinia.merchantdevice.bean.DeliverStoreDetail;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.DeliverDataSource;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货查询: the shipper's deliveries page by page, and one store's goods of a delivery.
 */
public class DeliverListViewModel extends NetworkViewModel {

    /**
     * Next page to request, starting at 1; it advances after each non-empty list string.
     */
    private int mPageNo = 1;

    /**
     * One LoadMoreBean is reused across pages: each answer overwrites its flags and list and posts
     * it again.
     */
    private MutableLiveData<LoadMoreBean<DeliverBean>> mLoadMoreBeanMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> mTotalCount = new MutableLiveData<>();

    private MutableLiveData<List<DeliverStoreDetail>> mDeliverDetail = new MutableLiveData<>();

    private DeliverDataSource mDataSource;

    public DeliverListViewModel() {
        // The page counter lives as long as this ViewModel; the list fragment gets a fresh
        // ViewModel each time the activity replaces it, so every new query starts at page 1.
        mDataSource = new DeliverRepository();
    }

    public void queryList(DeliveryFilterVo vo) {
        addDisposable(mDataSource.queryList(vo, mPageNo)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        // The page answer carries the rows as a JSON string in list and the total
                        // in count.
                        Page page = JSON.parseObject(restBean.getData(), Page.class);
                        String list = page.getList();
                        LoadMoreBean<DeliverBean> loadMoreBean = mLoadMoreBeanMutableLiveData.getValue();
                        if (loadMoreBean == null) {
                            loadMoreBean = new LoadMoreBean<>();
                        }
                        // An empty list string ends paging: on page 1 it also marks the first page
                        // empty and a refresh, and the page number does not advance.
                        if (TextUtils.isEmpty(list)) {
                            loadMoreBean.setHasMore(false);
                            loadMoreBean.setFirstNoData(mPageNo == 1);
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setList(new ArrayList<>());
                        } else {
                            List<DeliverBean> delivers = JSON.parseArray(list, DeliverBean.class);
                            // Example: with PAGE_SIZE rows on page 1, hasMore is true and mPageNo
                            // becomes 2; with fewer rows hasMore is false, and an empty array on
                            // page 1 also sets firstNoData.
                            loadMoreBean.setRefresh(mPageNo == 1);
                            // A full page of 20 means another may follow.
                            if (delivers.size() >= Constants.PAGE_SIZE) {
                                loadMoreBean.setHasMore(true);
                            } else {
                                loadMoreBean.setHasMore(false);
                                if (mPageNo == 1 && delivers.isEmpty()) {
                                    loadMoreBean.setFirstNoData(true);
                                }
                            }
                            ++mPageNo;
                            loadMoreBean.setList(delivers);
                        }
                        // setValue dispatches even though the instance is the same, so observers
                        // see every page.
                        mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                        //发货单总数
                        mTotalCount.setValue(page.getCount());
                    } else {
                        // A non-success code reports the server message and leaves the page number
                        // unchanged, so a retry asks for the same page.
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    /**
     * The goods one store received in delivery pno; the answer is a plain array.
     */
    public void loadDeliverDetail(String pno, String storeId) {
        addDisposable(mDataSource.loadDeliverDetail(pno, storeId)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        // An empty data string posts an empty list, which the detail screen shows
                        // as its empty view.
                        mDeliverDetail.setValue(TextUtils.isEmpty(data) ? new ArrayList<>()
                                : JSON.parseArray(data, DeliverStoreDetail.class));
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    public MutableLiveData<LoadMoreBean<DeliverBean>> getLoadMoreBeanMutableLiveData() {
        return mLoadMoreBeanMutableLiveData;
    }

    public MutableLiveData<Integer> getTotalCount() {
        return mTotalCount;
    }

    public MutableLiveData<List<DeliverStoreDetail>> getDeliverDetail() {
        return mDeliverDetail;
    }
}
