/*
 * Submits a market stock record by passing it straight to the trace API of the shared
 * HttpController. It keeps no state and returns the response stream unchanged.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import com.mivinia.merchantdevice.repository.MarketStockDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.MarketStockVo;

import io.reactivex.Flowable;

public class MarketStockRepository implements MarketStockDataSource {

    @Override
    public Flowable<RestBean> commitStock(MarketStockVo stockVo) {
        return HttpController.getInstance().getTraceApi().list2Wholesale(stockVo);
    }

}
