/*
 * Carries the result of a successful trade as four strings: a trade number, a request number, a
 * message and a buyer balance.
 */
package com.mivinia.merchantdevice.vo;

/**
 * 交易成功的vo
 */
public class TradeSuccessVo {
    /**
     * 交易号
     */
    private String tradeNumber;
    /**
     * 请求专户
     */
    private final String retReqNO;
    /**
     * 交易时间(只管显示后面的小时)
     */
    private final String returnMsg;
    /**
     * 支付余额
     */
    private final String buyerBalance;

    /**
     * Sets all four values once; the last three are final, so only the trade number can be changed
     * later, through its setter.
     */
    public TradeSuccessVo(String tradeNumber, String retReqNO, String returnMsg, String buyerBalance) {
        this.tradeNumber = tradeNumber;
        this.retReqNO = retReqNO;
        this.returnMsg = returnMsg;
        this.buyerBalance = buyerBalance;
    }


    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }


    public String getRetReqNO() {
        return retReqNO;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getBuyerBalance() {
        return buyerBalance;
    }
}
