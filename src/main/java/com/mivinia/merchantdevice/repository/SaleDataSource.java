/*
 * Declares the sales calls with typed responses: a goods-info load, a detail query paged by both
 * page and page size, and a sell-record query paged by page only. Extending BaseDataSource gives
 * implementations the shared XML and envelope helpers.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.vo.GoodsInfoResponse;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;
import com.mivinia.merchantdevice.vo.SellDetailResponse;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import io.reactivex.Flowable;

public interface SaleDataSource extends BaseDataSource {

    Flowable<GoodsInfoResponse> getGoodsInfo();

    Flowable<SellDetailResponse> querySellDetailInfo(SellDetailFilterVo filterVo, int page, int pageSize);

    Flowable<MerchantTradeResponse> querySellInfo(SellRecordFilterVo filterVo, int page);
}
