/*
 * Callback through which a store picker hands back the stores the user chose.
 */
package com.mivinia.merchantdevice.feature.admin.stock;

import com.mivinia.merchantdevice.bean.Store;

import java.util.List;

public interface StoreHandler {
  void onStoreSelect(List<Store> stores);
}
