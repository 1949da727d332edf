/*
 * Contract that the stock-entry host gives its step fragments: opening the commit and check-info
 * steps, restarting the flow, relaying relevance changes, and a slot for the edit step's handler.
 */
package com.mivinia.merchantdevice.feature.stock;

import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.util.List;

public interface CreateStockHandler extends ShipperListHolder {

    void displayCommitView(Shipper shipper);

    void setUpStockEditHandler(StockEditHandler stockEditHandler);

    StockEditHandler getStockEditHandler();

    void stockAgain();

    void onGoodRelevanceChange(String fid, String ids);

    void showCheckInfoSelector(String goodId);

    /**
     * Registered by a step that edits quantities. The commit step reads the goods list and total
     * weight from it, and the host forwards the chosen check info to it.
     */
    interface StockEditHandler {

        List<StockEditObserver> provideEditObserver();

        String provideTotalWeight();

        void onCheckInfoSelected(CheckInfo checkInfo);

    }

}
