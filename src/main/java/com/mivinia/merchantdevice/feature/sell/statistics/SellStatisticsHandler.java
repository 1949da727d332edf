/*
 * Callbacks a sales statistics host gives its fragments on top of goods selection; FilterHandler
 * lets the filter fragment receive the chosen goods name.
 */
package com.mivinia.merchantdevice.feature.sell.statistics;

import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

public interface SellStatisticsHandler extends GoodsSelectHandler{
    void setUpFilterHandler(FilterHandler handler);

    void onFilterFillIn(SellRecordFilterVo vo);

    void showDetailList(String detailList);

    interface FilterHandler{
        void onGoodsSelect(String goodsName);
    }
}
