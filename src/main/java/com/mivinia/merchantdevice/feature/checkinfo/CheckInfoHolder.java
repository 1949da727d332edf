/*
 * Contract that the check-info fragments use to call their host activity. It extends
 * GoodsSelectHandler, so the goods-selection callbacks come with it. The nested FilterHandler runs
 * the other way: the filter screen registers it to receive the chosen store and goods.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;

public interface CheckInfoHolder extends GoodsSelectHandler {


    //设置过滤的回掉事件
    void setUpFilterHandler(FilterHandler handler);

    //填写完过滤之后
    void onFilterFillIn(CheckInfoVo vo);

    void showDetailList(String inspectionNo);



    //清空已选商品
    void clearSelectedGoods();

    //=====店铺选择
    void showStoreSelector();

    interface FilterHandler {
        void onStoreGet(Store store);
        /**
         * Receives "" when the selection was left empty.
         */
        void onGoodsSelect(String goodsId);
    }
}
