/*
 * Contract between the stock statistics fragments and their host. Fragments call it to open
 * pickers, lists and details, and register callbacks to receive what is picked.
 */
package com.mivinia.merchantdevice.feature.stock.statistics;

import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

public interface StockStatisticsHandler extends GoodsSelectHandler {

    void clearSelectedGoods();

    void onFilterFillIn(StockRecordFilterVo vo);

    void showDetailList(String pNo);

    void showShipperSelector();

    void setUpFilterHandler(FilterHandler filterHandler);

    void showStoreSelector();

    void setUpStockDetailHolder(StockDetailHolder holder);

    void showCheckInfoSelector(String gid, String inspectionNo, String sid);

    void removeDetailHolder();

    /**
     * Implemented by the filter form, which receives picked goods ids, shipper name and store book
     * name.
     */
    interface FilterHandler {
        void onGoodsSelect(String goodsNames);

        void onShipperGet(String shipperName);

        void onStoreGet(String bookName);
    }

    /**
     * Implemented by the detail view, which receives the picked inspection number.
     */
    interface StockDetailHolder {
        void doBindCheckInfo(String inspectionNo);
    }

}
