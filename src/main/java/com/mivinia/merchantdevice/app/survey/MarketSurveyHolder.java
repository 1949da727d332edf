/*
 * Contract between the survey fragments and their host: register a filter handler, open the
 * provider picker or goods list, or open results for a filled-in filter.
 */
package com.mivinia.merchantdevice.app.survey;

import com.mivinia.merchantdevice.app.survey.goods.SurveyGoodsSelectCallback;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

public interface MarketSurveyHolder {

    void setUpFilterHandler(FilterHandler handler);
    void showProvider();
    void showGoodsList();
    void onFilterFillIn(MarketSurveyFilterVo vo);

    /**
     * Adds provider picks to the goods callback.
     */
    interface FilterHandler extends SurveyGoodsSelectCallback {
        void onProviderSelected(Provider provider);
    }
}
