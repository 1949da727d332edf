/*
 * Holds the goods search text for data binding and notifies observers each time it is set.
 */
package com.mivinia.merchantdevice.feature.goods;

import android.databinding.BaseObservable;

public class GoodsNameObservable extends BaseObservable {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(32);
    }
}
