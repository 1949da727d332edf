/*
 * Host contract: the fragment calls initScan to start a new scan.
 */
package com.mivinia.merchantdevice.feature.market_stock;

public interface MarketStockHolder {

    void initScan();

    void onScanQRCodeSuccess(String code);

}
