/*
 * Request for saving an inspection report. It carries the report header (type, name, number,
 * checker, office, time), the goods it covers, the report image path, the store, and one
 * ScCheckChild per tested item. Every value is a String, including the time and the pass flag, so
 * formatting and allowed values are up to the caller; nothing here checks them.
 */
package com.mivinia.merchantdevice.vo.checkinfo;

import java.util.List;

/**
 * 新建检验报告（api/saveCheckInfo）
 */
public class CommitCheckInfoVo {
    /** 检验类型 */
    private String inspectionType;
    /** 检验名称 */
    private String inspectionName;
    /** 检验号 */
    private String inspectionNo;
    /** 检验人 */
    private String checker;
    /** 检验机构 */
    private String checkOffice;
    /** 检验时间 yyyy-MM-dd HH:mm:ss */
    private String checkTime;
    /** 商品名称 */
    private String goodsName;
    /** 商品编号 */
    private String goodsNo;
    /** 报告图片路径 */
    private String path;
    /** 经营户id */
    private String sid;
    /** 经营户名称 */
    private String sname;
    /** 检验项目 */
    private List<ScCheckChild> scCheckChildList;

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getInspectionNo() {
        return inspectionNo;
    }

    public void setInspectionNo(String inspectionNo) {
        this.inspectionNo = inspectionNo;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getCheckOffice() {
        return checkOffice;
    }

    public void setCheckOffice(String checkOffice) {
        this.checkOffice = checkOffice;
    }

    public String getCheckTime() {
        return checkTime;
    }

    /**
     * Stored as given with no parsing, so text in any other format than the one in the field
     * comment reaches the server unchanged.
     */
    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getPath() {
        return path;
    }

    /**
     * Path of an image already taken or uploaded; it is set apart from the item list.
     */
    public void setPath(String path) {
        this.path = path;
    }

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

    public List<ScCheckChild> getScCheckChildList() {
        return scCheckChildList;
    }

    public void setScCheckChildList(List<ScCheckChild> scCheckChildList) {
        this.scCheckChildList = scCheckChildList;
    }

    /**
     * One tested item of the report, sent inside scCheckChildList.
     */
    public static class ScCheckChild {
        /** 检验项目 */
        private String checkContent;
        /** 项目编号 */
        private String checkNo;
        /** 1 合格，0 不合格 */
        private String checkResult;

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

        public String getCheckResult() {
            return checkResult;
        }

        /**
         * Any string is accepted; only the field comment limits the value to "1" or "0".
         */
        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }
    }
}
