/*
 * Purchase order a store submits for goods bought from a shipper. It holds the order number, the
 * store and shipper by both id and name, the driver and vehicle, the trading area, the date and
 * the goods lines in scPurchaseChildList. It is a plain data holder: setters store values without
 * checks, and the list is kept by reference, so later changes by the caller show in this object.
 */
package com.mivinia.merchantdevice.vo;

import java.util.Date;
import java.util.List;

/**
 * 进货单（api/addPurchase）
 */
public class ScPurchase {
    /** 进货单号 */
    private String pno;
    /** 经营户id */
    private String sid;
    /** 经营户名称 */
    private String sname;
    /** 货主id */
    private String suid;
    /** 货主名称 */
    private String suname;
    /** 司机 */
    private String driverName;
    /** 司机电话 */
    private String driverTel;
    /** 车牌 */
    private String carNO;
    /** 交易区 */
    private String areaName;
    /** 进货时间 */
    private Date pdate;
    /** 进货货品 */
    private List<ScPurchaseChildVO> scPurchaseChildList;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    /**
     * Both id and name are sent for the store and for the shipper; nothing here keeps each pair in
     * step.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getSuname() {
        return suname;
    }

    public void setSuname(String suname) {
        this.suname = suname;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getCarNO() {
        return carNO;
    }

    public void setCarNO(String carNO) {
        this.carNO = carNO;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Date getPdate() {
        return pdate;
    }

    public void setPdate(Date pdate) {
        this.pdate = pdate;
    }

    public List<ScPurchaseChildVO> getScPurchaseChildList() {
        return scPurchaseChildList;
    }

    public void setScPurchaseChildList(List<ScPurchaseChildVO> scPurchaseChildList) {
        this.scPurchaseChildList = scPurchaseChildList;
    }
}
