/*
 * Extends Return with GoodsList held as one String, not a typed list, so its contents need parsing
 * before use.
 */
package com.mivinia.merchantdevice.vo;

public class GoodsInfoResponse extends Return{

    private String GoodsList;

    public String getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(String GoodsList) {
        this.GoodsList = GoodsList;
    }



}
