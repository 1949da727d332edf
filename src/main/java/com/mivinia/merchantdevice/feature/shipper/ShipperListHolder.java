/*
 * Contract for the activity hosting ShipperListFragment: it sets the title, receives the chosen
 * shipper and accepts the callback used to report goods relevance changes.
 */
package com.mivinia.merchantdevice.feature.shipper;

import com.mivinia.merchantdevice.bean.Shipper;

public interface ShipperListHolder {
    void setUpTitle(String title);

    void setUpGoodRelevanceChangeCallback(GoodRelevanceChangeCallback relevanceChangeCallback);

    void onShipperSelect(Shipper shipper);

    interface GoodRelevanceChangeCallback {
        void onGoodRelevanceChange(String fid, String relevanceGoodsId);
    }
}
