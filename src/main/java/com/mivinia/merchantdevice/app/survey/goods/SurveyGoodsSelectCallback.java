/*
 * Lets the goods list hand the row the user selected to its host activity.
 */
package com.mivinia.merchantdevice.app.survey.goods;

import com.mivinia.merchantdevice.bean.MarketSurveyGoods;

public interface SurveyGoodsSelectCallback {

    void onGoodsSelected(MarketSurveyGoods marketSurveyGoods);
}
