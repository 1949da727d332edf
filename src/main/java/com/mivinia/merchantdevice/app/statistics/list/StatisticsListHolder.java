package com.mivinia.merchantdevice.app.statistics.list;

import android.support.v4.app.Fragment;

import com.mivinia.merchantdevice.app.statistics.StatisticsBean;

import java.util.List;

/**
 * 当前Fragment为统计数据提供的回调。
 */
public interface StatisticsListHolder {

    /**
     * 当数据给定时回调。
     *
     * @param list 数据信息。
     */
    void onListGet(List<StatisticsBean> list);

    /**
     * 当对象请求统计发生错误时回调。
     */
    void onStatisticsError();

    /**
     * 返回当前代理的Fragment。
     *
     * @return 当前Fragment。
     */
    Fragment provideFragment();

}
