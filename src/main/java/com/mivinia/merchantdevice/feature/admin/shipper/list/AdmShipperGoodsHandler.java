/*
 * Extends the goods-selection callbacks with a single hook that receives the shipper picked from a
 * list.
 */
package com.mivinia.merchantdevice.feature.admin.shipper.list;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;

public interface AdmShipperGoodsHandler extends GoodsSelectHandler {
    void onShipperSelect(Shipper shipper);
}
