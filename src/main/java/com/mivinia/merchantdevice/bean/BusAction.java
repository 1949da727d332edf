/*
 * Declares two goods-sync outcome strings; interface fields are implicitly public static final.
 */
package com.mivinia.merchantdevice.bean;

public interface BusAction {

    String GOODS_SYNC_COMPLETE = "goods_sync_success";
    String GOODS_SYNC_FAILURE = "goods_sync_failure";
}
