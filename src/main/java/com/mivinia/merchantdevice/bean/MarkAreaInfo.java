/*
 * Holds one trading area's id and name as strings; field and setter parameter names both start
 * with a capital letter, so the setters need this to assign them.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 交易区域（电签接口10，MarkAreaList 中的 MarkAreaInfo）
 */
public class MarkAreaInfo {
    private String AreaID;
    private String AreaName;

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }
}
