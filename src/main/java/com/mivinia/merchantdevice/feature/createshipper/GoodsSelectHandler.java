/*
 * Contract for opening a goods selector, sharing selected ids, and closing it.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import java.util.Set;

public interface GoodsSelectHandler {

    void showGoodsSelector();

    Set<String> getSelectedGoods();

    void onGoodsSelectComplete();
}
