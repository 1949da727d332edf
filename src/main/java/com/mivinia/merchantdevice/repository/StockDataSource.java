/*
 * Declares the stock calls, each returning a RestBean stream: a paged query by
 * StockRecordFilterVo, two createStock overloads chosen by argument type (ScPurchase or
 * AdmCreateStockVo), and binding an inspection id to a stock id.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.AdmCreateStockVo;
import com.mivinia.merchantdevice.vo.ScPurchase;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import io.reactivex.Flowable;

public interface StockDataSource {
    Flowable<RestBean> queryList(StockRecordFilterVo filterVo, int page);

    Flowable<RestBean> createStock(ScPurchase purchase);

    Flowable<RestBean> createStock(AdmCreateStockVo filterVo);

    Flowable<RestBean> bindInspection(String stockId, String inspectionId);
}
