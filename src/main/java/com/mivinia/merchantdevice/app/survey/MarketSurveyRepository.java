/*
 * Thin data source that forwards each survey request to the trace API from HttpController and
 * returns its Flowable unchanged. Numeric paging arguments are turned into strings first.
 */
package com.mivinia.merchantdevice.app.survey;

import android.text.TextUtils;

import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.MarketSurveyDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

import io.reactivex.Flowable;

public class MarketSurveyRepository implements MarketSurveyDataSource {

    @Override
    public Flowable<RestBean> queryMarketSurvey(MarketSurveyFilterVo vo,int pageNo) {
        // Page size is always Constants.PAGE_SIZE; only the page number varies.
        return HttpController.getInstance().getTraceApi().listMarketSurvey(vo,String.valueOf(pageNo),String.valueOf(Constants.PAGE_SIZE));
    }

    @Override
    public Flowable<RestBean> doCommit(MarketSurvey marketSurvey) {
        return HttpController.getInstance().getTraceApi().addMarketSurvey(marketSurvey);
    }

    @Override
    public Flowable<RestBean> searchGoods(String type, String key_words, String keyword) {

        String searchName;
        // An empty keyword, a null one, or the literal text "null" is sent unchanged. Any other
        // keyword is first passed through PinYinUtil.convertAndGetFirst.
        if (TextUtils.isEmpty(keyword) || TextUtils.equals("null", keyword)) {
            searchName = keyword;
        } else {
            searchName = PinYinUtil.convertAndGetFirst(keyword);
        }

        // Always asks for page "1" with size 1000, so goods search returns one unpaged batch.
        return HttpController.getInstance().getTraceApi().searchMarketSurveyGoods(type,key_words,searchName,"1",String.valueOf(1000));
    }

    @Override
    public Flowable<RestBean> loadDict(String type) {
        return HttpController.getInstance().getTraceApi().listDict(type);
    }


}
