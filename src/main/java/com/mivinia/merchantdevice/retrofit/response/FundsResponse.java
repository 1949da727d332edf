/*
 * Adds an AccountInfo string, kept unparsed, to the fields inherited from Return, with a plain
 * getter and setter.
 */
package com.mivinia.merchantdevice.retrofit.response;

import com.mivinia.merchantdevice.vo.Return;

public class FundsResponse extends Return {

    private String AccountInfo;

    public String getAccountInfo() {
        return AccountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        AccountInfo = accountInfo;
    }
}
