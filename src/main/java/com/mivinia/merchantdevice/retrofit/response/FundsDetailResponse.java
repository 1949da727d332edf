/*
 * Extends Return with a TranList string kept as raw text. Its toString prints only TranList and
 * leaves out every field inherited from Return.
 */
package com.mivinia.merchantdevice.retrofit.response;

import com.mivinia.merchantdevice.vo.Return;

public class FundsDetailResponse extends Return {

    private String TranList;

    public String getTranList() {
        return TranList;
    }

    public void setTranList(String tranList) {
        TranList = tranList;
    }

    @Override
    public String toString() {
        return "FundsDetailResponse{" +
                "TranList='" + TranList + '\'' +
                '}';
    }
}
