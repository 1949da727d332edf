/*
 * Holds one supplier's id, name, mobile number and address, all strings that stay null until set.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 市场调研的供货商
 */
public class Provider {
    /**
     * MarketSurvey names the matching fields sid, sname and tel, so copying a Provider into a
     * survey maps id, bookName and mobilePhone by hand.
     */
    private String id;
    /** 供货商名称 */
    private String bookName;
    /** 手机号码 */
    private String mobilePhone;
    /** 地址 */
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
