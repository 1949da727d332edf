/*
 * Extends Return with TranList and RecordNumber, both kept as Strings. Neither is a typed list or
 * a number, so callers parse them as needed.
 */
package com.mivinia.merchantdevice.vo;

//商家交易列表
public class MerchantTradeResponse extends Return {

    private String TranList;
    private String RecordNumber;

    public String getTranList() {
        return TranList;
    }

    public void setTranList(String TranList) {
        this.TranList = TranList;
    }

    public String getRecordNumber() {
        return RecordNumber;
    }

    public void setRecordNumber(String RecordNumber) {
        this.RecordNumber = RecordNumber;
    }
}
