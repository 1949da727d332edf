/*
 * Holds the paging state for the provider search and turns each API response into a LoadMoreBean
 * posted on mLoadMoreData. doQuery sends the search with the current page number and parses the
 * page's list string. It sets refresh, hasMore and firstNoData from the page number and row count,
 * then advances the page. commitProviderInfo sends a new provider and posts the server's copy on
 * mCreateResult. Subscriptions are registered through the inherited addDisposable, and failures go
 * to the inherited otherError and networkError.
 */
package com.mivinia.merchantdevice.app.survey.provider;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.ProviderDataSource;

import java.util.ArrayList;
import java.util.List;

public class ProviderViewModel extends NetworkViewModel {
    /**
     * Next page to request, starting at 1. It advances only when a response carries a non-empty
     * list string; a refresh or reset() rewinds it.
     */
    private int mPageNo = 1;
    private MutableLiveData<LoadMoreBean<Provider>> mLoadMoreData;
    private ProviderDataSource mDataSource;
    /**
     * Receives the provider returned after a successful commit.
     */
    private MutableLiveData<Provider> mCreateResult;

    public ProviderViewModel() {
        mLoadMoreData = new MutableLiveData<>();
        mCreateResult = new MutableLiveData<>();
        mDataSource = new ProviderRepository();
    }

    public void doQuery(String bookName, String mobilePhone, boolean refresh) {
        // A refresh rewinds to page 1 before the request, so the response is flagged as a refresh
        // and replaces the list.
        if (refresh) {
            mPageNo = 1;
        }
        addDisposable(mDataSource.queryProvider(bookName,mobilePhone, mPageNo)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    // A failing code sends the response msg to otherError and leaves mPageNo and
                    // mLoadMoreData untouched.
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        page.getCount();
                        String list = page.getList();
                        // The previous LoadMoreBean is reused and mutated, so flags not set below
                        // keep their earlier values.
                        LoadMoreBean<Provider> loadMoreBean = mLoadMoreData.getValue();
                        if (loadMoreBean == null) {
                            loadMoreBean = new LoadMoreBean<>();
                        }
                        // An empty list string is reported as firstNoData only on page 1 and leaves
                        // mPageNo unchanged.
                        if (TextUtils.isEmpty(list)) {
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setHasMore(false);
                            loadMoreBean.setFirstNoData(mPageNo == 1);
                            loadMoreBean.setList(new ArrayList<>());
                            mLoadMoreData.setValue(loadMoreBean);
                        } else {
                            List<Provider> beans = JSON.parseArray(list, Provider.class);
                            loadMoreBean.setRefresh(mPageNo == 1);
                            // A page with at least PAGE_SIZE rows is treated as having more. When
                            // the total is an exact multiple of the page size, the next call gets
                            // an empty list string on page 2 or later. That response reports
                            // hasMore false without firstNoData.
                            if (beans.size() >= Constants.PAGE_SIZE) {
                                loadMoreBean.setHasMore(true);
                                loadMoreBean.setFirstNoData(false);
                            } else {
                                loadMoreBean.setHasMore(false);
                                // A parsed but empty array on page 1 is also reported as
                                // firstNoData. Unlike an empty string, it still advances mPageNo.
                                if (mPageNo == 1 && beans.isEmpty()) {
                                    loadMoreBean.setFirstNoData(true);
                                } else {
                                    loadMoreBean.setFirstNoData(false);
                                }
                            }
                            // Incremented only after the flags above, because they compare against
                            // the page just loaded. For example, a page-1 result sets refresh true
                            // and then mPageNo becomes 2.
                            mPageNo++;
                            loadMoreBean.setList(beans);
                            mLoadMoreData.setValue(loadMoreBean);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    /**
     * Only the page counter is rewound, and the last LoadMoreBean stays in mLoadMoreData.
     */
    public void reset() {
        mPageNo = 1;
    }

    /**
     * 提交用户信息数据
     */
    public void commitProviderInfo(String bookName,String mobilePhone,String address) {
        // On success the parsed provider is posted to mCreateResult. On a failure code the
        // response msg is passed to otherError.
        addDisposable(mDataSource.commitProvider(bookName,mobilePhone,address)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Provider provider = JSON.parseObject(data, Provider.class);
                        mCreateResult.setValue(provider);
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    /**
     * Returned as LiveData, so callers cannot post to it through this type.
     */
    public LiveData<LoadMoreBean<Provider>> getLoadMoreData() {
        return mLoadMoreData;
    }

    public MutableLiveData<Provider> getCreateResult() {
        return mCreateResult;
    }
}
