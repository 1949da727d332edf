/*
 * Holds one store from a paged store list: its id in fid, the name, the mobile number, and its
 * building and door numbers, all strings that stay null until set.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 经营户（门店），api/listScStoreInfo 分页列表中的一项
 */
public class Store {
    /** 经营户id */
    private String fid;
    /** 经营户名称 */
    private String bookName;
    /** 手机号码 */
    private String mobilePhone;
    /** 楼号 */
    private String buildNo;
    /** 门牌号 */
    private String doorNo;

    /**
     * The id field here is fid, while Provider and the nested store of DeliverBean name theirs id.
     */
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }
}
