/*
 * Declares a single call that submits a MarketStockVo and returns the server's RestBean as a
 * Flowable.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.MarketStockVo;

import io.reactivex.Flowable;

public interface MarketStockDataSource {
    public Flowable<RestBean> commitStock(MarketStockVo stockVo);
}
