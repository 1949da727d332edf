/*
 * Request body for submitting a shipper's delivery: driver, vehicle, time and voucher image path
 * at the top, then one ScDeliveryAsso line per goods item and receiving store. The nested Goods
 * and ScStoreInfo carry only an id, so each line refers to goods and stores rather than copying
 * them. The shipper is sent as a Shipper of which, per its field comment, only fid is filled.
 * Setters store values without checks, and a list passed in is kept by reference.
 */
package com.mivinia.merchantdevice.vo;

import com.mivinia.merchantdevice.bean.Shipper;

import java.util.Date;
import java.util.List;

/**
 * 货主发货单（api/addScDeliveryMain）
 */
public class DeliverCommitVo {
    /** 车牌 */
    private String dcarno;
    /** 司机 */
    private String dname;
    /** 司机电话 */
    private String dphone;
    /** 发货时间 */
    private Date dtime;
    /** 凭证图片路径 */
    private String path;
    /** 货主，只填 fid */
    private Shipper scShippers;
    /** 各经营户的发货货品 */
    private List<ScDeliveryAsso> scDeliveryAssoList;

    public String getDcarno() {
        return dcarno;
    }

    public void setDcarno(String dcarno) {
        this.dcarno = dcarno;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDphone() {
        return dphone;
    }

    public void setDphone(String dphone) {
        this.dphone = dphone;
    }

    public Date getDtime() {
        return dtime;
    }

    public void setDtime(Date dtime) {
        this.dtime = dtime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Shipper getScShippers() {
        return scShippers;
    }

    public void setScShippers(Shipper scShippers) {
        this.scShippers = scShippers;
    }

    public List<ScDeliveryAsso> getScDeliveryAssoList() {
        return scDeliveryAssoList;
    }

    public void setScDeliveryAssoList(List<ScDeliveryAsso> scDeliveryAssoList) {
        this.scDeliveryAssoList = scDeliveryAssoList;
    }

    /** 发给一个经营户的一行货品 */
    public static class ScDeliveryAsso {
        /** 数量 */
        private String dacount;
        /** 货品 */
        private Goods scGoods;
        /** 收货经营户 */
        private ScStoreInfo scStoreInfo;
        /** 产地 */
        private String origins;

        public String getDacount() {
            return dacount;
        }

        /**
         * Count is text, so whatever was typed is sent with no numeric check.
         */
        public void setDacount(String dacount) {
            this.dacount = dacount;
        }

        public Goods getScGoods() {
            return scGoods;
        }

        public void setScGoods(Goods scGoods) {
            this.scGoods = scGoods;
        }

        public ScStoreInfo getScStoreInfo() {
            return scStoreInfo;
        }

        public void setScStoreInfo(ScStoreInfo scStoreInfo) {
            this.scStoreInfo = scStoreInfo;
        }

        public String getOrigins() {
            return origins;
        }

        public void setOrigins(String origins) {
            this.origins = origins;
        }
    }

    /**
     * A separate class from the bean Goods used elsewhere; this one holds only the id sent to the
     * server.
     */
    public static class Goods {
        /** 货品id */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only the receiving store's id.
     */
    public static class ScStoreInfo {
        /** 经营户id */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
