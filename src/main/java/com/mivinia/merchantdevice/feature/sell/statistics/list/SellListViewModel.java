/*
 * Loads sale records one page at a time from SaleRepository for a given filter, and publishes each
 * page as a LoadMoreBean together with the server's record total. queryList sends the current page
 * number, parses the JSON trade list from the response and advances the page only when the request
 * succeeds. A rejected return code goes to otherError, and a thrown error goes to networkError;
 * both feed the request status inherited from NetworkViewModel. Subscriptions are registered with
 * addDisposable so that the base class can manage them.
 */
package com.mivinia.merchantdevice.feature.sell.statistics.list;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.LoadMoreBean;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.MerchantTrade;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.feature.index.SaleRepository;
import com.mivinia.merchantdevice.repository.SaleDataSource;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellListViewModel extends NetworkViewModel {

    /**
     * The page starts at 1 and advances only after a successful response. One instance pages
     * through one filter, and reset() starts it again.
     */
    private int mPageNo = 1;
    private MutableLiveData<LoadMoreBean<MerchantTrade>> mLoadMoreBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<String> totalNumber = new MutableLiveData<>();
    private SaleDataSource mSaleRepository = new SaleRepository();

    public void queryList(SellRecordFilterVo vo) {

        // Results are delivered on the main thread, which setValue on LiveData requires.
        addDisposable(mSaleRepository.querySellInfo(vo, mPageNo)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(tradeResponse -> {
                    String returnCode = tradeResponse.getReturnCode();
                    if (checkStatus(returnCode)) {
                        List<MerchantTrade> trades = parseList(tradeResponse);
                        // The previous bean is reused, so any field that is not set again keeps
                        // its earlier value.
                        LoadMoreBean<MerchantTrade> loadMoreBean = mLoadMoreBeanMutableLiveData.getValue();
                        if (loadMoreBean == null) {
                            loadMoreBean = new LoadMoreBean<>();
                        }

                        loadMoreBean.setRefresh(mPageNo == 1);
                        // A full page keeps paging open even when it is the last one; the next
                        // request then returns no rows, sets hasMore to false and, because the
                        // page is past 1, does not set firstNoData.
                        if (trades.size() >= Constants.PAGE_SIZE) {
                            loadMoreBean.setHasMore(true);
                        } else {
                            loadMoreBean.setHasMore(false);
                            if (mPageNo == 1 && trades.isEmpty()) {
                                loadMoreBean.setFirstNoData(true);
                            }
                        }

                        // The counter advances only after a successful response, so a failed page
                        // is requested again with the same number.
                        mPageNo++;
                        loadMoreBean.setList(trades);
                        mLoadMoreBeanMutableLiveData.setValue(loadMoreBean);
                        String recordNumber = tradeResponse.getRecordNumber();
                        if(!TextUtils.isEmpty(recordNumber)) {
                            totalNumber.setValue(recordNumber);
                        }
                    } else {
                        otherError(tradeResponse.getReturnMsg());
                    }
                }, this::networkError));
    }

    /**
     * "TranInfo" can be an array (parsed into a list), a single object (wrapped in a one-element
     * list) or missing (optString returns "", giving an empty list); malformed JSON throws
     * JSONException.
     */
    private List<MerchantTrade> parseList(MerchantTradeResponse tradeResponse) throws JSONException {
        JSONObject tranList = new JSONObject(tradeResponse.getTranList());
        JSONArray tranInfo = tranList.optJSONArray("TranInfo");
        List<MerchantTrade> list;
        if (tranInfo != null) {
            list = JSON.parseArray(tranInfo.toString(), MerchantTrade.class);
        } else {
            String tranInfoObj = tranList.optString("TranInfo");
            if (!TextUtils.isEmpty(tranInfoObj)) {
                MerchantTrade t = JSON.parseObject(tranInfoObj, MerchantTrade.class);
                list = new ArrayList<>();
                list.add(t);
            } else {
                list = new ArrayList<>();
            }
        }

        return list;
    }

    public void reset() {
        mPageNo = 1;
    }

    public MutableLiveData<LoadMoreBean<MerchantTrade>> getLoadMoreBeanMutableLiveData() {
        return mLoadMoreBeanMutableLiveData;
    }

    public MutableLiveData<String> getTotalNumber(){
        return totalNumber;
    }
}
