/*
 * Holds the goods search criteria and announces each change to registered callbacks through the
 * data binding observable mechanism.
 */
package com.mivinia.merchantdevice.app.survey.goods;

import android.databinding.BaseObservable;

public class MarketSurveyGoodsSearchObserver extends BaseObservable {

    /**
     * Hand-assigned property ids passed to notifyPropertyChanged; the list fragment's callback
     * reacts to any of them alike.
     */
    public final static int BR_TYPE = 1111;
    public final static int BR_NAME = 1112;
    public final static int BR_CODE = 1113;
    private String name;
    private String type;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR_NAME);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR_TYPE);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR_CODE);
    }
}
