/*
 * Data holder pairing gid and gname with a list of nested ScPurApiVOListBean rows. There is no
 * logic beyond accessors. Unset reference fields stay null, booleans stay false and pacount stays
 * 0.0.
 */
package com.mivinia.merchantdevice.vo;

import java.util.Date;
import java.util.List;

public class BatchInfo {

    private boolean isNewRecord;
    private String gid;
    private String gname;
    private List<ScPurApiVOListBean> scPurApiVOList;

    /**
     * The bean-style pair isIsNewRecord/setIsNewRecord exposes the field isNewRecord.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<ScPurApiVOListBean> getScPurApiVOList() {
        return scPurApiVOList;
    }

    public void setScPurApiVOList(List<ScPurApiVOListBean> scPurApiVOList) {
        this.scPurApiVOList = scPurApiVOList;
    }

    public static class ScPurApiVOListBean {

        private boolean isNewRecord;
        /**
         * A primitive double, so an unset value reads as 0.0 rather than null and cannot signal
         * absence.
         */
        private double pacount;
        private Date pdate;
        private String batchNO;
        private String path;
        private String suid;

        /**
         * isIsNewRecord/setIsNewRecord and isNewRecord/setNewRecord both read and write the same
         * field. Either pair can be used, and the two always agree.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public double getPacount() {
            return pacount;
        }

        public void setPacount(double pacount) {
            this.pacount = pacount;
        }

        /**
         * Returns the stored Date reference, not a copy.
         */
        public Date getPdate() {
            return pdate;
        }

        public void setPdate(Date pdate) {
            this.pdate = pdate;
        }

        public String getBatchNO() {
            return batchNO;
        }

        public void setBatchNO(String batchNO) {
            this.batchNO = batchNO;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isNewRecord() {
            return isNewRecord;
        }

        public void setNewRecord(boolean newRecord) {
            isNewRecord = newRecord;
        }

        public String getSuid() {
            return suid;
        }

        public void setSuid(String suid) {
            this.suid = suid;
        }
    }
}
