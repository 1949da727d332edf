/*
 * Holds one stock record as a plain mutable bean. It covers goods, supplier, warehouse,
 * settlement, vehicle, driver, image and check-card details for a store's on-hand goods. Values go
 * in and come out only through the paired setters and getters, with no validation, conversion or
 * shared state, so whatever a caller stores is exactly what the next caller reads.
 */
package com.mivinia.merchantdevice.vo;

/**
 * 门店现货信息拓展类
 *
 */
public class StockInfo {
    private String id;

    /**
     * The production, update and creation dates are all kept as plain strings; no format is parsed
     * or checked here, so callers that compare or sort them must agree on one format.
     */
    private String pdate;//生产日期

    private String sid;//供货商ID

    private String sname;//供货商名称

    private String suid;//仓库ID

    private String suname;//仓库名称

    private String gid;//货品ID

    private String gname;//货品名称

    private String pno;//货品品牌信息

    /**
     * Kept as a String rather than a number, so any arithmetic on the quantity needs the caller to
     * parse it and handle null or non-numeric text.
     */
    private String pacount;//现货数量

    private String path;//图片路径

    private String batchNO;//识别码

    /**
     * The two settlement fields are the only ints in the class; left unset they read back as 0,
     * which cannot be told apart from an explicit 0.
     */
    private int squareAccountsType;//结算方式

    private int squareAccounts;//结算周期

    private String carNO;//车牌号

    private String updateDate;//更新时间

    private String driverName;//司机姓名

    private String driverTel;//司机电话

    /**
     * Together with batchNO, this is the same pair of fields that BindCheckInfoToStockVo carries.
     */
    private String chkPath;//现货报验卡路径

    private String createDate;//创建时间

    private String origins;//产地

    /**
     * Accessors store and return the value as given, with no null checks or trimming, so an unset
     * String field reads back as null.
     */
    public String getOrigins() {
        return origins;
    }

    public void setOrigins(String origins) {
        this.origins = origins;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getBatchNO() {
        return batchNO;
    }

    public void setBatchNO(String batchNO) {
        this.batchNO = batchNO;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getPdate() {
        return pdate;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getSuname() {
        return suname;
    }

    public void setSuname(String suname) {
        this.suname = suname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCarNO() {
        return carNO;
    }

    public void setCarNO(String carNO) {
        this.carNO = carNO;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getSquareAccountsType() {
        return squareAccountsType;
    }

    public void setSquareAccountsType(int squareAccountsType) {
        this.squareAccountsType = squareAccountsType;
    }

    public String getPacount() {
        return pacount;
    }

    public void setPacount(String pacount) {
        this.pacount = pacount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getSquareAccounts() {
        return squareAccounts;
    }

    public void setSquareAccounts(int squareAccounts) {
        this.squareAccounts = squareAccounts;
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

    public String getChkPath() {
        return chkPath;
    }

    public void setChkPath(String chkPath) {
        this.chkPath = chkPath;
    }
}
