/*
 * Declares the market-survey calls: a paged query by MarketSurveyFilterVo, a goods search by
 * input, type and name, a dictionary load by type, and submission of a MarketSurvey.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

import io.reactivex.Flowable;

public interface MarketSurveyDataSource {
    public Flowable<RestBean> queryMarketSurvey(MarketSurveyFilterVo filterVo, int page);

    public Flowable<RestBean> searchGoods(String input, String goodsType, String goodsName);

    public Flowable<RestBean> loadDict(String type);

    public Flowable<RestBean> doCommit(MarketSurvey marketSurvey);
}
