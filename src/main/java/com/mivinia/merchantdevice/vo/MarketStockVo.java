/*
 * Data holder for four strings. They can be filled all at once through the constructor or one by
 * one through setters.
 */
package com.mivinia.merchantdevice.vo;

public class MarketStockVo {
    private String buyerAccountId;
    private String tranNo;
    private String path;
    private String dealType;

    /**
     * Leaves every field null, so each value has to be set afterwards.
     */
    public MarketStockVo() {
    }

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles. The
     * order is buyerAccountId, tranNo, path, dealType.
     */
    public MarketStockVo(String buyerAccountId, String tranNo, String path, String dealType) {
        this.buyerAccountId = buyerAccountId;
        this.tranNo = tranNo;
        this.path = path;
        this.dealType = dealType;
    }

    public String getBuyerAccountId() {
        return buyerAccountId;
    }

    public void setBuyerAccountId(String buyerAccountId) {
        this.buyerAccountId = buyerAccountId;
    }

    public String getTranNo() {
        return tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }
}
