/*
 * Describes one inspection report as a plain bean: identifying and descriptive strings for the
 * inspection, the goods and the store, a picture path, and a list of checked items with their
 * results. Every scalar value is a String, checkTime included, so any date handling happens
 * wherever the report is shown. Fields start as null until set.
 */
package com.mivinia.merchantdevice.bean;

import java.util.List;

/**
 * 检验报告（api/listCheckInfo）
 */
public class CheckInfo {
    /** 检验号 */
    private String inspectionNo;
    /** 检验名称 */
    private String inspectionName;
    /** 检验类型 */
    private String inspectionType;
    /** 检验机构 */
    private String checkOffice;
    /** 检验人 */
    private String checker;
    /** 检验时间 */
    private String checkTime;
    /** 商品名称 */
    private String goodsName;
    /** 商品编号 */
    private String goodsNo;
    /** 经营户名称 */
    private String sname;
    /** 报告图片路径 */
    private String path;
    /** 检验项目 */
    private List<ScCheckChildListBean> scCheckChildList;

    public String getInspectionNo() {
        return inspectionNo;
    }

    public void setInspectionNo(String inspectionNo) {
        this.inspectionNo = inspectionNo;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public String getCheckOffice() {
        return checkOffice;
    }

    public void setCheckOffice(String checkOffice) {
        this.checkOffice = checkOffice;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    /**
     * Returns the time exactly as stored text; no parsing or formatting takes place here.
     */
    public String getCheckTime() {
        return checkTime;
    }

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

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the stored list itself, not a copy, and null when nothing was set, so callers
     * iterating it need a null check first.
     */
    public List<ScCheckChildListBean> getScCheckChildList() {
        return scCheckChildList;
    }

    /**
     * Keeps the caller's list reference, so later changes made to that list show up in this
     * report.
     */
    public void setScCheckChildList(List<ScCheckChildListBean> scCheckChildList) {
        this.scCheckChildList = scCheckChildList;
    }

    /**
     * Static, so it can be created without an outer CheckInfo; each instance pairs one checked
     * item with its result, both as text.
     */
    public static class ScCheckChildListBean {
        /** 检验项目 */
        private String checkContent;
        /** 检验结果 */
        private String checkResult;

        public String getCheckContent() {
            return checkContent;
        }

        public void setCheckContent(String checkContent) {
            this.checkContent = checkContent;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }
    }
}
