/*
 * Describes one shipment sent by an owner: its number, time, driver, plate and driver phone, plus
 * one child entry per receiving store. Each child carries a sign-off state and a nested store
 * record with its id and name, so a shipment lists the stores it goes to together with whether
 * each has signed.
 */
package com.mivinia.merchantdevice.bean;

import java.util.List;

/**
 * 货主的发货单（api/scDeliveryMainList）
 */
public class DeliverBean {
    /** 发货单号 */
    private String pno;
    /** 发货时间 */
    private String dtime;
    /** 司机 */
    private String dname;
    /** 车牌 */
    private String dcarno;
    /** 司机电话 */
    private String dphone;
    /** 收货经营户列表 */
    private List<ScDeliveryChildList> scDeliveryChildList;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDcarno() {
        return dcarno;
    }

    public void setDcarno(String dcarno) {
        this.dcarno = dcarno;
    }

    public String getDphone() {
        return dphone;
    }

    public void setDphone(String dphone) {
        this.dphone = dphone;
    }

    /**
     * Returns the stored list itself, or null when unset; changes to it are shared with the bean.
     */
    public List<ScDeliveryChildList> getScDeliveryChildList() {
        return scDeliveryChildList;
    }

    public void setScDeliveryChildList(List<ScDeliveryChildList> scDeliveryChildList) {
        this.scDeliveryChildList = scDeliveryChildList;
    }

    /**
     * Static nested classes, so each level can be built without an instance of the class around
     * it.
     */
    public static class ScDeliveryChildList {
        /** 签收状态：0 未签收 */
        private String sigState;
        /** 收货经营户 */
        private ScStoreInfo scStoreInfo;

        /**
         * The state is a String, so a check against "0" needs string comparison, not numeric.
         */
        public String getSigState() {
            return sigState;
        }

        public void setSigState(String sigState) {
            this.sigState = sigState;
        }

        public ScStoreInfo getScStoreInfo() {
            return scStoreInfo;
        }

        public void setScStoreInfo(ScStoreInfo scStoreInfo) {
            this.scStoreInfo = scStoreInfo;
        }

        /**
         * Only an id and a display name of the receiving store are kept here.
         */
        public static class ScStoreInfo {
            private String id;
            private String bookName;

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
        }
    }
}
