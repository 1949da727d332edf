/*
 * Extends Return with five fields, all carried as Strings, including the totals.
 */
package com.mivinia.merchantdevice.vo;

public class SellDetailResponse extends Return {

    /**
     * TotalCount, TotalMoney, TotalWeight and TranCount are text, so sums, comparisons or
     * formatting need them parsed first. A missing value stays null rather than zero.
     */
    private String TotalCount;
    private String TotalMoney;
    private String TotalWeight;
    private String TranCount;
    /**
     * TranList is one String, not a typed list, so any rows in it must be decoded separately.
     */
    private String TranList;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public String getTotalWeight() {
        return TotalWeight;
    }

    public void setTotalWeight(String TotalWeight) {
        this.TotalWeight = TotalWeight;
    }

    public String getTranCount() {
        return TranCount;
    }

    public void setTranCount(String TranCount) {
        this.TranCount = TranCount;
    }

    public String getTranList() {
        return TranList;
    }

    public void setTranList(String TranList) {
        this.TranList = TranList;
    }
}
