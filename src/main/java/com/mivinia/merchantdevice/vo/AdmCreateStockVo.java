/*
 * Plain data holder with no logic: four top-level strings, one ScStoreInfo and a list of
 * ScShippersGoods. All fields start null, and each setter stores its argument as given, so a value
 * is present only once it has been set. The two nested classes are static, so their instances can
 * be built and filled without an AdmCreateStockVo.
 */
package com.mivinia.merchantdevice.vo;

import java.util.Date;
import java.util.List;

public class AdmCreateStockVo {
    private String carNO;
    private String driverName;
    private String driverTel;
    private String path;
    private ScStoreInfo scStoreInfo;
    /**
     * No default list is created, so getScShippersGoodsDiv4List returns null until the setter is
     * called.
     */
    private List<ScShippersGoods> scShippersGoodsDiv4List;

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

    public ScStoreInfo getScStoreInfo() {
        return scStoreInfo;
    }

    public void setScStoreInfo(ScStoreInfo scStoreInfo) {
        this.scStoreInfo = scStoreInfo;
    }

    /**
     * Returns the same list object that was set, not a copy. Changes made through either reference
     * are seen by both.
     */
    public List<ScShippersGoods> getScShippersGoodsDiv4List() {
        return scShippersGoodsDiv4List;
    }

    public void setScShippersGoodsDiv4List(List<ScShippersGoods> scShippersGoodsDiv4List) {
        this.scShippersGoodsDiv4List = scShippersGoodsDiv4List;
    }

    /**
     * Five String fields with getters and setters and no validation. Empty or null values are
     * stored unchanged.
     */
    public static class ScStoreInfo {
        private String fid;
        private String accountId;
        private String bookName;
        private String simpleName;
        private String mobilePhone;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }
    }

    /**
     * Every field is a String except pdate. Getters and setters are the only members, and the only
     * constructor is the implicit no-arg one.
     */
    public static class ScShippersGoods {
        private String sid;
        private String sname;
        private String shName;
        private String goodsFid;
        private String goodsName;
        private String origins;
        /**
         * The only Date field here. It keeps a reference to the caller's mutable Date, so changing
         * that Date after setPdate also changes what getPdate returns.
         */
        private Date pdate;
        /**
         * pacount is a String here, so numeric use needs parsing. BatchInfo's ScPurApiVOListBean
         * stores its pacount as a double instead.
         */
        private String pacount;
        private String areaName;
        private String saccountId;
        private String chkPath;

        public String getChkPath() {
            return chkPath;
        }

        public void setChkPath(String chkPath) {
            this.chkPath = chkPath;
        }

        public String getSaccountId() {
            return saccountId;
        }

        public void setSaccountId(String saccountId) {
            this.saccountId = saccountId;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getShName() {
            return shName;
        }

        public void setShName(String shName) {
            this.shName = shName;
        }

        public String getGoodsFid() {
            return goodsFid;
        }

        public void setGoodsFid(String goodsFid) {
            this.goodsFid = goodsFid;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getOrigins() {
            return origins;
        }

        public void setOrigins(String origins) {
            this.origins = origins;
        }

        public Date getPdate() {
            return pdate;
        }

        public void setPdate(Date pdate) {
            this.pdate = pdate;
        }

        public String getPacount() {
            return pacount;
        }

        public void setPacount(String pacount) {
            this.pacount = pacount;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
