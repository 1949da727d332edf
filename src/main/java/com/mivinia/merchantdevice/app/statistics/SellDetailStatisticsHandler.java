/*
 * Sets the contract between the sales-statistics host and its fragments. The host opens the
 * selector and result pages, and the filter page registers a FilterHandler to receive what the
 * user picks. Goods selection comes from GoodsSelectHandler.
 */
package com.mivinia.merchantdevice.app.statistics;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

public interface SellDetailStatisticsHandler extends GoodsSelectHandler {
    /**
     * 显示经营户列表
     */
    void showShipperList();

    /**
     * 设置过滤相关回调
     *
     * @param filterHandler
     */
    void setUpFilterHandler(FilterHandler filterHandler);

    /**
     * 点击查询后
     * 显示当前经营户销售信息，按货品或者按班级分组
     *
     * @param vo
     */
    void onFilterFillIn(SellDetailFilterVo vo);

    /**
     * 显示销售详单列表
     */
    void showDetail(SellDetailFilterVo vo, double money, double weight, int count);

    /**
     * The filter side implements this. The host calls it once a choice is made and then closes the
     * selector. onGoodsSelect receives the comma-joined goods names, or an empty string when no
     * goods are chosen.
     */
    interface FilterHandler {
        /**
         * 商户选择完成
         *
         * @param shipper
         */
        void onShipperSelect(Shipper shipper);

        void onGoodsSelect(String goodNames);

        void onStoreSelect(Store store);
    }

    /**
     * 清空已选货品
     */
    void clearSelectedGoods();

    /**
     * 显示经营户查询页面
     */
    void showStoreList();
}
