/*
 * Holds the network work behind the market stock screen. It extends the photo upload view model
 * with a trade lookup that publishes one MerchantTrade and a commit that publishes true on
 * success. Both calls wait 500 ms, report failed status codes through otherError and stream errors
 * through networkError, and register their subscription with addDisposable. The fragment observes
 * getTradeDetail and getCommitResult to react.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.MerchantTrade;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.feature.index.SaleRepository;
import com.mivinia.merchantdevice.repository.MarketStockDataSource;
import com.mivinia.merchantdevice.repository.SaleDataSource;
import com.mivinia.merchantdevice.vo.MarketStockVo;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketStockViewModel extends PhotoUploadViewModel {

    private MutableLiveData<MerchantTrade> mTradeDetail = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCommitResult = new MutableLiveData<>();
    private MarketStockDataSource mDataSource = new MarketStockRepository();
    private SaleDataSource mSaleDataSource = new SaleRepository();

    /**
     * Looks up the sale by its transaction number with type "00" and passes 1 to querySellInfo as
     * shown. Only the first trade in the response is published.
     */
    public void loadTradeDetail(String tradeNo) {
        SellRecordFilterVo searchVo = new SellRecordFilterVo();
        searchVo.setType("00");
        searchVo.setTranNo(tradeNo);
        addDisposable(mSaleDataSource.querySellInfo(searchVo, 1)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(tradeResponse -> {
                    String returnCode = tradeResponse.getReturnCode();
                    if (checkStatus(returnCode)) {
                        // A JSONException thrown here is routed by RxJava to the error consumer,
                        // so malformed TranList data is reported as a network error.
                        List<MerchantTrade> list = parseList(tradeResponse);
                        if (!list.isEmpty()) {
                            MerchantTrade merchantTrade = list.get(0);
                            mTradeDetail.setValue(merchantTrade);
                        } else {
                            // An empty list, from a missing or empty "TranInfo", is reported as an
                            // invalid trade number instead of publishing anything.
                            otherError("无效的交易流水号");
                        }
                    } else {
                        otherError(tradeResponse.getReturnMsg());
                    }
                }, this::networkError));
    }

    // "TranInfo" may hold either an array of trades or a single trade
    private List<MerchantTrade> parseList(MerchantTradeResponse tradeResponse) throws JSONException {
        JSONObject tranList = new JSONObject(tradeResponse.getTranList());
        JSONArray tranInfo = tranList.optJSONArray("TranInfo");
        List<MerchantTrade> list;
        if (tranInfo != null) {
            list = (List<MerchantTrade>) JSON.parseArray(tranInfo.toString(), MerchantTrade.class);
        } else {
            // optString returns an empty string when the key is missing, which leads to the
            // empty-list branch.
            String tranInfoObj = tranList.optString("TranInfo");
            if (!TextUtils.isEmpty(tranInfoObj)) {
                MerchantTrade trade = (MerchantTrade) JSON.parseObject(tranInfoObj, MerchantTrade.class);
                list = new ArrayList<>();
                list.add(trade);
            } else {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    public MutableLiveData<MerchantTrade> getTradeDetail() {
        return mTradeDetail;
    }

    /**
     * Builds the commit with deal type "1", the buying account, the joined photo paths as the
     * path, and the trade number.
     */
    public void commit(String tradeNo, String localEvidence, String accountID) {
        MarketStockVo vo = new MarketStockVo();
        vo.setDealType("1");
        vo.setBuyerAccountId(accountID);
        vo.setPath(localEvidence);
        vo.setTranNo(tradeNo);
        addDisposable(mDataSource.commitStock(vo).delay(500,
                TimeUnit.MILLISECONDS).compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    // Only success is published, so mCommitResult never holds false. Observers get
                    // failures through otherError.
                    if (checkStatus(restBean.getCode())) {
                        mCommitResult.setValue(true);
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    public MutableLiveData<Boolean> getCommitResult() {
        return mCommitResult;
    }

}
