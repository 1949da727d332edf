package com.mivinia.merchantdevice.app.statistics.statistics;

/**
 * 当前Holder为销售数据统计页面提供统计信息。
 */
public interface StatisticHolder {

    /**
     * 总金额统计。
     *
     * @return 总金额。
     */
    double provideTotalMoney();

    /**
     * 重量统计。
     *
     * @return 总重量。
     */
    double provideTotalWeight();

    /**
     * 数量统计。
     *
     * @return 总数量。
     */
    double provideTotalCount();

}
