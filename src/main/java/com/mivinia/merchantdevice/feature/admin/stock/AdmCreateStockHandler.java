/*
 * Contract the stock-creation fragments use to drive their host: titles, moving between steps, and
 * a nested StockListHandler the list step registers so chosen stores reach it and its edited
 * stocks can be read back.
 */
package com.mivinia.merchantdevice.feature.admin.stock;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;

import java.util.List;

public interface AdmCreateStockHandler extends StoreHandler {
  void showStoreList();
  void setTitle(String title);
  void setUpStockListHandler(StockListHandler stockListHandler);
  List<AdmStoreGoodsEditObserver> provideStocks();
  void doLastStep();
  void doNextStep(double totalMoney, String stores);
  void doReStock();

  interface StockListHandler {
    void onStoreGet(List<Store> stores, Shipper shipper);
    List<AdmStoreGoodsEditObserver> provideStocks();
  }
}
