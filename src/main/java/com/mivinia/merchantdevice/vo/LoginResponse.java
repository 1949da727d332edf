/*
 * Extends Return with a single StoreInfo object, stored and returned as given with no copying or
 * checks.
 */
package com.mivinia.merchantdevice.vo;

import com.mivinia.merchantdevice.bean.StoreInfo;

public class LoginResponse extends Return {
    private StoreInfo BookInfo;

    public void setBookInfo(StoreInfo bookInfo) {
        BookInfo = bookInfo;
    }

    public StoreInfo getBookInfo() {
        return BookInfo;
    }
}
