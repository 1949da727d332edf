/*
 * Callbacks a shipper form uses toward its host: goods selection, registering a listener for
 * chosen goods ids, and created-or-existing shipper outcomes.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import com.mivinia.merchantdevice.bean.Shipper;

import java.util.Set;

public interface ShipperHandler extends GoodsSelectHandler {
    void setUpOwnerInfoHandler(ShipperInfoHandler infoHandler);

    void onShipperCreated(Shipper shipper);

    void onShipperExist(String mobilePhone);

    interface ShipperInfoHandler {
        void onGoodsSelect(Set<String> goodsIds);
    }
}
