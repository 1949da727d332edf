/*
 * Extends Return with one CustomerInfo object, read and written through its accessors.
 */
package com.mivinia.merchantdevice.vo;

import com.mivinia.merchantdevice.bean.CustomerInfo;

public class CustomerLoginResponse  extends Return{

    /**
     * Package-private rather than private, so classes in this package can reach it without the
     * accessors.
     */
    CustomerInfo AccountInfo;

    public CustomerInfo getAccountInfo() {
        return AccountInfo;
    }

    public void setAccountInfo(CustomerInfo accountInfo) {
        AccountInfo = accountInfo;
    }
}
