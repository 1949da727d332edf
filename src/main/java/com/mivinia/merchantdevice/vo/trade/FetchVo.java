/*
 * Mutable holder that keeps a mobile phone number, a goods ID and a simple name together as one
 * value; the constructor fills all three, and each can be read or replaced on its own afterwards.
 */
package com.mivinia.merchantdevice.vo.trade;

public class FetchVo {

    private String mobilePhone;
    private String goodsID;
    private String simpleName;

    /**
     * No argument is checked, so null or empty strings are stored as given.
     */
    public FetchVo(String mobilePhone, String goodsID, String simpleName) {
        this.mobilePhone = mobilePhone;
        this.goodsID = goodsID;
        this.simpleName = simpleName;
    }


    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }
}
