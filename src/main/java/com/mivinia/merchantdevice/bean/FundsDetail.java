/*
 * Holds one row of an account's fund movements: time, amounts in and out, type, name, card and a
 * balance. All are strings that are null until set and are returned unchanged.
 */
package com.mivinia.merchantdevice.bean;

public class FundsDetail {

    private String TranTime;
    private String InAmount;
    private String OutAmount;
    private String TranType;
    private String TranName;
    private String TranICCard;
    /**
     * Balance here is a String field of this class, not the Balance type in the same package.
     */
    private String Balance;

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String tranTime) {
        TranTime = tranTime;
    }

    /**
     * Amounts stay as text; nothing here parses or totals them.
     */
    public String getInAmount() {
        return InAmount;
    }

    public void setInAmount(String inAmount) {
        InAmount = inAmount;
    }

    public String getOutAmount() {
        return OutAmount;
    }

    public void setOutAmount(String outAmount) {
        OutAmount = outAmount;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    public String getTranName() {
        return TranName;
    }

    public void setTranName(String tranName) {
        TranName = tranName;
    }

    public String getTranICCard() {
        return TranICCard;
    }

    public void setTranICCard(String tranICCard) {
        TranICCard = tranICCard;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

}
