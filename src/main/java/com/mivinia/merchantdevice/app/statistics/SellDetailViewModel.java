/*
 * Loads every sale-detail record that matches a filter and groups the records into totals of
 * money, weight and count. queryList asks for pages of 1000 and calls itself again while a page
 * comes back full. Each page is appended to one shared result, whose ok flag becomes true only on
 * the last page. Only the first page's response is kept, with its record list blanked, as a
 * summary. doStatistics depends on that loaded result: it does nothing until ok is true. It always
 * groups by settlement type, shipper and goods, and it groups by customer area and account only
 * for admins or customer mode.
 */
package com.mivinia.merchantdevice.app.statistics;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.BooleanAndInfoResult;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.SellDetail;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.index.SaleRepository;
import com.mivinia.merchantdevice.repository.SaleDataSource;
import com.mivinia.merchantdevice.vo.SellDetailResponse;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：     销售详单数据
 */
public class SellDetailViewModel extends NetworkViewModel {
    /**
     * This is the next page to request. It starts at 1 and goes up after each page that passes the
     * status check.
     */
    private int mPageNo = 1;
    /**
     * A page that holds exactly this many records is treated as possibly not the last one, so one
     * more page is requested.
     */
    private static final int PAGE_SIZE = 1000;
    /**
     * These are the records collected across all pages so far. The ok flag stays false while more
     * pages may follow.
     */
    private MutableLiveData<BooleanAndInfoResult<List<SellDetail>>> mSellDetails = new MutableLiveData<>();
    /*销售详单，只需要第一次请求的数据*/
    private MutableLiveData<SellDetailResponse> mSellDetailResponse = new MutableLiveData<>();

    /**
     * Each map is keyed by the group's id and holds one StatisticsBean of totals for each group.
     */
    private MutableLiveData<Map<String, StatisticsBean>> mShipperHolder = new MutableLiveData<>();
    private MutableLiveData<Map<String, StatisticsBean>> mGoodsHolder = new MutableLiveData<>();
    private MutableLiveData<Map<String, StatisticsBean>> mTranAreaHolder = new MutableLiveData<>();
    private MutableLiveData<Map<String, StatisticsBean>> mStoreHolder = new MutableLiveData<>();
    private MutableLiveData<Map<String, StatisticsBean>> mSettleHolder = new MutableLiveData<>();
    private SaleDataSource mDataSource = new SaleRepository();

    public void queryList(SellDetailFilterVo vo) {
        addDisposable(mDataSource.querySellDetailInfo(vo, mPageNo, PAGE_SIZE).compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> {
                    if (checkStatus(response.getReturnCode())) {
                        String list = response.getTranList();
                        List<SellDetail> sellDetailList;
                        // A blank record list counts as an empty page and goes through the same
                        // last-page logic.
                        if (TextUtils.isEmpty(list)) {
                            sellDetailList = new ArrayList<>();
                        } else {
                            // parseList can throw JSONException. RxJava's lambda subscriber sends
                            // anything thrown in this consumer to the error consumer, which is
                            // networkError.
                            sellDetailList = parseList(list);
                        }
                        BooleanAndInfoResult<List<SellDetail>> result = mSellDetails.getValue();
                        // The page number goes up before the recursive call, so that call asks for
                        // the following page.
                        mPageNo++;
                        boolean doNext = false;
                        // For example, 2500 matching records come back as pages of 1000, 1000 and
                        // 500. The first two pages trigger another request, and the third sets ok
                        // to true with 2500 records. If the total is exactly 2000, the third page
                        // is empty, so no records are added but ok still becomes true.
                        if (PAGE_SIZE == sellDetailList.size()) {//数据可能未拿完，继续拿
                            if (null == result) {
                                result = new BooleanAndInfoResult<>();
                                result.setOk(false);
                                result.setData(sellDetailList);
                            } else {
                                List<SellDetail> data = result.getData();
                                result.setOk(false);
                                data.addAll(sellDetailList);
                            }
                            doNext = true;
                        } else {//最后一页了数据拿完了
                            if (null == result) {
                                // When the first page is also the last and it is empty, an error
                                // is shown. In that case neither the records nor the summary
                                // response is published.
                                if (sellDetailList.isEmpty()) {
                                    otherError("暂无相关记录");
                                    return;
                                }
                                result = new BooleanAndInfoResult<>();
                                result.setData(sellDetailList);
                                //说明这次数据全部拿完了
                                result.setOk(true);
                            } else {
                                List<SellDetail> data = result.getData();
                                result.setOk(true);
                                data.addAll(sellDetailList);
                            }
                        }
                        // The value is published after every page, so observers see partial lists
                        // with ok false before the final one arrives.
                        mSellDetails.setValue(result);
                        //只给第一页赋值数据
                        response.setTranList("");
                        SellDetailResponse sellDetailResponse = mSellDetailResponse.getValue();
                        // Only the first response is stored, so the summary fields come from page
                        // 1.
                        if (null == sellDetailResponse) {
                            mSellDetailResponse.setValue(response);
                        }
                        if (doNext) {//数据未拿完
                            // The same filter is requested again, now with the advanced page
                            // number.
                            queryList(vo);
                        }

                    } else {
                        otherError(response.getReturnMsg());
                    }
                }, throwable -> networkError(throwable)));
    }

    /**
     * 统计
     */
    public void doStatistics(final boolean isCustomer) {
        // Admin mode, or customer mode from the caller, turns on the customer-area and account
        // groupings.
        final boolean isAdmin = Settings.getInstance().isAdmin();
        BooleanAndInfoResult<List<SellDetail>> allDetails = mSellDetails.getValue();
        // Statistics are built only after the last page has arrived. While the result is partial,
        // no holder is updated.
        if (allDetails.isOk()) {
            List<SellDetail> details = allDetails.getData();
            // 货品-经营户关系，货品-客户地区关系分开统计
            // 经营户
            Map<String, StatisticsBean> shipperStaticticsHolderMap = new HashMap<>();
            // 货品
            Map<String, StatisticsBean> goodsStaticticsHolderMap = new HashMap<>();
            // 客户信息
            Map<String, StatisticsBean> tranAreaStaticticsHolderMap = new HashMap<>();
            // 经营户
            Map<String, StatisticsBean> storeStaticticsHolderMap = new HashMap<>();
            // 结算方式
            Map<String, StatisticsBean> settleStaticticsHolderMap = new HashMap<>();

            // Each record adds its money and weight to the bean for its key in each map and
            // increases that bean's count by one. The first record seen for a key creates the bean
            // with count 1. For example, two records for shipper S worth 10 and 5 give S money 15
            // and count 2.
            for (SellDetail detail : details) {
                // 按结算分组
                String settType = detail.getSettType();
                double detailMoney = detail.getDetailMoney();
                double detailWeight = detail.getWeight();
                StatisticsBean setteleTypeBean = settleStaticticsHolderMap.get(settType);
                if (null != setteleTypeBean) {
                    double money = setteleTypeBean.getMoney();
                    double weight = setteleTypeBean.getWeight();
                    setteleTypeBean.setMoney(money + detailMoney);
                    setteleTypeBean.setWeight(weight + detailWeight);
                    setteleTypeBean.setCount(setteleTypeBean.getCount() + 1);
                } else {
                    setteleTypeBean = new StatisticsBean();
                    setteleTypeBean.setId(settType);
                    setteleTypeBean.setCount(1);
                    // "2" gets the card label. "1" and every other code get the offline label, but
                    // each raw code remains its own map entry.
                    switch (settType) {
                        case "1":
                            setteleTypeBean.setKey("线下支付");
                            break;
                        case "2":
                            setteleTypeBean.setKey("名成卡");
                            break;
                        default:
                            setteleTypeBean.setKey("线下支付");
                            break;
                    }
                    setteleTypeBean.setMoney(detailMoney);
                    setteleTypeBean.setWeight(detailWeight);
                }
                // The put is needed for newly created beans. For existing ones it stores the same
                // object again.
                settleStaticticsHolderMap.put(settType, setteleTypeBean);
                //1、 经营户维度统计
                // 按经营户分组
                String shipperID = detail.getShipperID();
                StatisticsBean shipperHolder = shipperStaticticsHolderMap.get(shipperID);
                if (null != shipperHolder) {
                    double money = shipperHolder.getMoney();
                    double weight = shipperHolder.getWeight();
                    shipperHolder.setMoney(money + detailMoney);
                    shipperHolder.setWeight(weight + detailWeight);
                    shipperHolder.setCount(shipperHolder.getCount() + 1);
                } else {
                    shipperHolder = new StatisticsBean();
                    shipperHolder.setId(shipperID);
                    shipperHolder.setCount(1);
                    shipperHolder.setKey(detail.getShipperName());
                    shipperHolder.setMoney(detailMoney);
                    shipperHolder.setWeight(detailWeight);
                }
                shipperStaticticsHolderMap.put(shipperID, shipperHolder);
                // 货品
                String goodsNO = detail.getGoodsNO();
                StatisticsBean goodsHolder = goodsStaticticsHolderMap.get(goodsNO);

                if (null != goodsHolder) {
                    double money = goodsHolder.getMoney();
                    double weight = goodsHolder.getWeight();
                    goodsHolder.setMoney(money + detailMoney);
                    goodsHolder.setWeight(weight + detailWeight);
                    goodsHolder.setCount(goodsHolder.getCount() + 1);
                } else {
                    goodsHolder = new StatisticsBean();
                    goodsHolder.setId(goodsNO);
                    goodsHolder.setCount(1);
                    goodsHolder.setKey(detail.getGoodsName());
                    goodsHolder.setMoney(detailMoney);
                    goodsHolder.setWeight(detailWeight);
                }
                goodsStaticticsHolderMap.put(goodsNO, goodsHolder);
                // In the shipper-side mode, meaning neither admin nor customer, the loop stops
                // here for each record, so the area and account maps stay empty.
                if (!isAdmin && !isCustomer) {//经营户端不需要下面的统计
                    continue;
                }
                // 2、 客户地区维度统计
                String tranAreaID = detail.getTranAreaID();
                StatisticsBean tranAreaHolder = tranAreaStaticticsHolderMap.get(tranAreaID);
                if (null != tranAreaHolder) {
                    double money = tranAreaHolder.getMoney();
                    double weight = tranAreaHolder.getWeight();
                    tranAreaHolder.setMoney(money + detailMoney);
                    tranAreaHolder.setWeight(weight + detailWeight);
                    tranAreaHolder.setCount(tranAreaHolder.getCount() + 1);
                } else {
                    tranAreaHolder = new StatisticsBean();
                    tranAreaHolder.setId(tranAreaID);
                    tranAreaHolder.setCount(1);
                    tranAreaHolder.setKey(detail.getTranArea());
                    tranAreaHolder.setMoney(detailMoney);
                    tranAreaHolder.setWeight(detailWeight);
                }
                tranAreaStaticticsHolderMap.put(tranAreaID, tranAreaHolder);

                // 3、 经营户维度统计
                String bookAccountID = detail.getBookAccountID();
                // Records are grouped by book account ID, but the bean's id is taken from the book
                // FID of the first record in each group.
                StatisticsBean storeHolder = storeStaticticsHolderMap.get(bookAccountID);
                if (null != storeHolder) {
                    double money = storeHolder.getMoney();
                    double weight = storeHolder.getWeight();
                    storeHolder.setMoney(money + detailMoney);
                    storeHolder.setWeight(weight + detailWeight);
                    storeHolder.setCount(storeHolder.getCount() + 1);
                } else {
                    storeHolder = new StatisticsBean();
                    storeHolder.setId(detail.getBookFID());
                    storeHolder.setCount(1);
                    storeHolder.setKey(detail.getBookName());
                    storeHolder.setMoney(detailMoney);
                    storeHolder.setWeight(detailWeight);
                }
                storeStaticticsHolderMap.put(bookAccountID, storeHolder);
            }
            mShipperHolder.setValue(shipperStaticticsHolderMap);
            mGoodsHolder.setValue(goodsStaticticsHolderMap);
            mSettleHolder.setValue(settleStaticticsHolderMap);
            // The area and account maps are published only in the modes that filled them, so other
            // modes leave those LiveData values unchanged.
            if (isAdmin || isCustomer) {
                mTranAreaHolder.setValue(tranAreaStaticticsHolderMap);
                mStoreHolder.setValue(storeStaticticsHolderMap);
            }
        }
    }

    /**
     * The "TranInfo" field in the text may be an array, a single object or missing. Each case
     * becomes a list: an array gives all its elements, an object gives a one-element list, and a
     * missing or empty field gives an empty list.
     */
    private List<SellDetail> parseList(String data) throws JSONException {
        //jsonArray or jsonObject or jsonEmpty
        JSONObject listJson = new JSONObject(data);
        JSONArray infoJsonArray = listJson.optJSONArray("TranInfo");
        List<SellDetail> list;
        if (infoJsonArray != null) {
            String jsonArrayString = infoJsonArray.toString();
            list = JSON.parseArray(jsonArrayString, SellDetail.class);
        } else {
            String jsonString = listJson.optString("TranInfo");
            if (!TextUtils.isEmpty(jsonString)) {
                SellDetail info = JSON.parseObject(jsonString, SellDetail.class);
                list = new ArrayList<>();
                list.add(info);
            } else {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    public LiveData<BooleanAndInfoResult<List<SellDetail>>> getSellDetails() {
        return mSellDetails;
    }

    public LiveData<SellDetailResponse> getSellDetailResponse() {
        return mSellDetailResponse;
    }

    public LiveData<Map<String, StatisticsBean>> getShipperHolder() {
        return mShipperHolder;
    }

    public LiveData<Map<String, StatisticsBean>> getGoodsHolder() {
        return mGoodsHolder;
    }

    /**
     * These getters return the mutable type, so callers can also set values on them.
     */
    public MutableLiveData<Map<String, StatisticsBean>> getTranAreaHolder() {
        return mTranAreaHolder;
    }

    public MutableLiveData<Map<String, StatisticsBean>> getStoreHolder() {
        return mStoreHolder;
    }

    public MutableLiveData<Map<String, StatisticsBean>> getSettleHolder() {
        return mSettleHolder;
    }
}
