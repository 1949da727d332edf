/*
 * Extends Return with two String fields. The balance is kept as text, so any arithmetic needs it
 * parsed first.
 */
package com.mivinia.merchantdevice.vo;

public class BalanceResponse extends Return {

    private String RetReqNO;
    private String BuyerBalance;

    public String getRetReqNO() {
        return RetReqNO;
    }

    public void setRetReqNO(String RetReqNO) {
        this.RetReqNO = RetReqNO;
    }

    public String getBuyerBalance() {
        return BuyerBalance;
    }

    public void setBuyerBalance(String BuyerBalance) {
        this.BuyerBalance = BuyerBalance;
    }
}
