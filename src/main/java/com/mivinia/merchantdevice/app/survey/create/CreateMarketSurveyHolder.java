/*
 * Defines how the survey-creation host screen and its content talk to each other: the host swaps
 * in picker screens, and the content gets back the chosen provider, store or goods.
 */
package com.mivinia.merchantdevice.app.survey.create;

import com.mivinia.merchantdevice.app.survey.goods.SurveyGoodsSelectCallback;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.bean.Store;

public interface CreateMarketSurveyHolder {

    void setUpContentHandler(ContentHandler contentHandler);

    void showProvider();

    void createAgain();

    void showGoodsList();

    interface ContentHandler extends SurveyGoodsSelectCallback {

        void onProviderSelect(Provider provider);

        void onStoreSelect(Store store);

    }

}
