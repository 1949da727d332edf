/*
 * Loads and submits check records for the check-info screens and publishes results through
 * LiveData. Each load follows the same path: call the data source, move delivery to the main
 * thread with RxTransformer, test the code with checkStatus, and parse the data string with
 * fastjson into a Page whose list string becomes the bean list. Failed codes go to otherError and
 * stream errors to networkError. Every subscription is registered with addDisposable. Paging keeps
 * state in mPageNo, so reset must be called before querying with a new filter.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckInfoObserver;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.bean.CheckItem;
import com.mivinia.merchantdevice.bean.CheckPeople;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.repository.CheckInfoDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;
import com.mivinia.merchantdevice.vo.checkinfo.CommitCheckInfoVo;
import com.socks.library.KLog;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckInfoViewModel extends PhotoUploadViewModel{
    //数据源
    private CheckInfoDataSource mDataSource;
    private MutableLiveData<LoadMoreBean<CheckInfo>> mLoadMoreData;
    private MutableLiveData<List<CheckItem>> mCheckItems;

    //新增的结果
    private MutableLiveData<Boolean> mCreateResult;

    //检测人
    private MutableLiveData<List<CheckPeople>> mCheckPeoples;

    //选择的商品
    private MutableLiveData<Goods> mSelectGoods;
    //pageNo
    private int mPageNo = 1;

    public CheckInfoViewModel() {
        mLoadMoreData = new MutableLiveData<>();
        mCheckItems = new MutableLiveData<>();
        mCheckPeoples = new MutableLiveData<>();
        mCreateResult = new MutableLiveData<>();
        mSelectGoods = new MutableLiveData<>();

        mDataSource = new CheckInfoRespository();
    }


    public void queryList(CheckInfoVo vo) {
        addDisposable(
                mDataSource.queryList(vo,mPageNo)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();
                        // The same LoadMoreBean instance is reused and set again, so observers
                        // receive one object that changes between pages.
                        LoadMoreBean<CheckInfo> loadMoreBean = mLoadMoreData.getValue();
                        if (loadMoreBean == null) {
                            loadMoreBean = new LoadMoreBean<>();
                        }

                        // Missing or empty list text ends paging without advancing mPageNo.
                        // firstNoData is true only when this happens on page 1.
                        if (TextUtils.isEmpty(list)) {
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setHasMore(false);
                            //第一次无数据
                            loadMoreBean.setFirstNoData(mPageNo == 1);
                            loadMoreBean.setList(new ArrayList<>());
                            mLoadMoreData.setValue(loadMoreBean);
                        } else {
                            List<CheckInfo> stockRespons = JSON.parseArray(list, CheckInfo.class);
                            loadMoreBean.setRefresh(mPageNo == 1);
                            loadMoreBean.setFirstNoData(false);

                            // With a page size of 10, a response of 10 items sets hasMore, and the
                            // next call asks for page 2. A response of 7 items clears hasMore.
                            if (stockRespons.size() >= Constants.PAGE_SIZE) {
                                loadMoreBean.setHasMore(true);
                                loadMoreBean.setFirstNoData(false);
                            } else {
                                loadMoreBean.setHasMore(false);
                                //第一页没有数据
                                if (mPageNo == 1 && stockRespons.isEmpty()) {
                                    loadMoreBean.setFirstNoData(true);
                                } else {
                                    loadMoreBean.setFirstNoData(false);
                                }

                            }
                            // Advances even after a short last page, so a later call without reset
                            // asks for the page after it.
                            mPageNo++;
                            loadMoreBean.setList(stockRespons);
                            mLoadMoreData.setValue(loadMoreBean);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }

                },e->networkError(e)));
    }

    public void loadCheckItems() {
        addDisposable(mDataSource.listCheckItem()
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        //先获取到页数据
                        KLog.e(restBean.getData());
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();
                        List<CheckItem> checkItems = JSON.parseArray(list,CheckItem.class);
                        // A null or empty list leaves mCheckItems unchanged and reports the
                        // configuration message instead.
                        if (checkItems != null && !checkItems.isEmpty()) {
                            mCheckItems.setValue(checkItems);
                        } else {
                            otherError("平台未配置检测项,请联系管理员录入!");
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                },e->networkError(e)));
    }

    public void createCheckInfo(String inspectionName,String inspectionNo,String inspectionType,String checkTime,String goods,String goodsName,String checker,
                                String checkOffice,String path,List<CheckInfoObserver> checkItemsObserver,String storeID,String storeName) {
        CommitCheckInfoVo vo = new CommitCheckInfoVo();
        vo.setInspectionType(inspectionType);
        vo.setInspectionName(inspectionName);
        vo.setInspectionNo(inspectionNo);
        vo.setChecker(checker);
        vo.setCheckOffice(checkOffice);
        vo.setCheckTime(checkTime);
        vo.setGoodsName(goodsName);
        vo.setGoodsNo(goods);
        vo.setPath(path);
        // Only enabled items become child entries. The result is "1" for qualified and "0"
        // otherwise.
        List<CommitCheckInfoVo.ScCheckChild> list = new ArrayList<>();
        for (CheckInfoObserver checkInfoObserver:checkItemsObserver) {
            if (checkInfoObserver.isEnable()) {
                CheckItem checkItem = checkInfoObserver.getCheckItem();
                boolean result = checkInfoObserver.isQualified();
                CommitCheckInfoVo.ScCheckChild scCheckChild = new CommitCheckInfoVo.ScCheckChild();
                scCheckChild.setCheckContent(checkItem.getCheckContent());
                scCheckChild.setCheckNo(checkItem.getCheckNo());
                scCheckChild.setCheckResult(result?"1":"0");
                list.add(scCheckChild);
            }


        }
        vo.setScCheckChildList(list);
        vo.setSid(storeID);
        vo.setSname(storeName);
        addDisposable(mDataSource.createCheckInfo(vo)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        // Only true is ever posted, and failures are reported through otherError.
                        mCreateResult.setValue(true);
                    } else {
                        otherError(restBean.getMsg());
                    }
                },e->networkError(e)));
    }

    public void loadCheckPeople() {
        addDisposable(mDataSource.loadCheckPeople()
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();
                        List<CheckPeople> checkPeople = JSON.parseArray(list,CheckPeople.class);
                        // Posted as parsed, even when null or empty, unlike the check items above.
                        mCheckPeoples.setValue(checkPeople);
                    } else {
                        otherError(restBean.getMsg());
                    }
                },e->networkError(e)));
    }
    public void loadSelectGoods(String ids) {
        // Looks up the goods by the code string. An exception from the lookup, or a null result,
        // which RxJava's map rejects, arrives in networkError.
        addDisposable(Flowable.just(ids)
                .map(new Function<String, Goods>() {
                    @Override
                    public Goods apply(String ids) throws Exception {
                        return GoodsDao.findByCode(ids);
                    }
                })
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(goods -> {
                    mSelectGoods.setValue(goods);
                },e -> {
                    networkError(e);
                }));
    }
    public void reset() {
        // Call before a query with a new filter so that it starts again at page 1.
        mPageNo = 1;
    }

    /**
     * Exposed as read-only LiveData, so only this class posts values.
     */
    public LiveData<LoadMoreBean<CheckInfo>> getLoadMoreData() {
        return mLoadMoreData;
    }

    public LiveData<List<CheckItem>> getCheckItems() {
        return mCheckItems;
    }

    public LiveData<Boolean> getCreateResult() {
        return mCreateResult;
    }

    public LiveData<List<CheckPeople>> getCheckPeople() {
        return mCheckPeoples;
    }



    public LiveData<Goods> getSelectGoods() {
        return mSelectGoods;
    }


}
