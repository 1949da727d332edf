/*
 * Plain holder for one check entry. It has five string fields, each null until its setter runs,
 * with no validation or defaults.
 */
package com.mivinia.merchantdevice.bean;

public class CheckItem {

    private String checkContent;
    private String checkNo;
    private String checkPriority;
    /**
     * The id is kept as a String here, unlike the int primary key in Goods.
     */
    private String id;
    private String remarks;

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    /**
     * Priority is stored as text, and nothing here converts it to a number.
     */
    public String getCheckPriority() {
        return checkPriority;
    }

    public void setCheckPriority(String checkPriority) {
        this.checkPriority = checkPriority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
