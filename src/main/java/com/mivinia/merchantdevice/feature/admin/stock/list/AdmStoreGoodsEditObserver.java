/*
 * Pairs a Store with its list of StockEditObserver entries. The constructor stores both references
 * as given, and the two getters return them.
 */
package com.mivinia.merchantdevice.feature.admin.stock.list;

import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.util.List;

/**
 * 一个经营户及其各商品的进货数量
 */
public class AdmStoreGoodsEditObserver {
    private Store store;
    /**
     * The list is kept and returned as the same reference, so changes made through getList affect
     * this object too.
     */
    private List<StockEditObserver> list;

    public AdmStoreGoodsEditObserver(Store store, List<StockEditObserver> list) {
        this.store = store;
        this.list = list;
    }

    public Store getStore() {
        return store;
    }

    public List<StockEditObserver> getList() {
        return list;
    }
}
