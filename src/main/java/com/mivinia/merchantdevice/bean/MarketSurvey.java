/*
 * Holds one market survey record: the supplier, goods, price, unit, surveyor, note, picture path
 * and survey time. Every value is a String except surveyDate, which is a Date, and all stay null
 * until set. getSurveyDateStr turns that Date into display text, so the list needs no formatting
 * of its own.
 */
package com.mivinia.merchantdevice.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 市场调研记录
 */
public class MarketSurvey {
    /** 供货商（经营户或供货商）id */
    private String sid;
    /** 供货商名称 */
    private String sname;
    /** 联系电话 */
    private String tel;
    /** 地址 */
    private String address;
    /** 品类 */
    private String type;
    /** 货品编号 */
    private String goodsId;
    /** 货品名称 */
    private String goodsName;
    /** 价格 */
    private String goodsPrice;
    /** 规格 */
    private String goodsStandard;
    /** 计量单位编码 */
    private String measureUnit;
    /** 计量单位名称 */
    private String measureUnitStr;
    /** 调研人 */
    private String surveyer;
    /** 说明 */
    private String explainInfo;
    /** 图片路径 */
    private String path;
    /** 调研时间 */
    private Date surveyDate;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Price is text, so sorting or totals need it parsed; no number check is made on set.
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsStandard() {
        return goodsStandard;
    }

    public void setGoodsStandard(String goodsStandard) {
        this.goodsStandard = goodsStandard;
    }

    /**
     * measureUnit holds the code and measureUnitStr the name shown; setting one does not update
     * the other.
     */
    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getMeasureUnitStr() {
        return measureUnitStr;
    }

    public void setMeasureUnitStr(String measureUnitStr) {
        this.measureUnitStr = measureUnitStr;
    }

    public String getSurveyer() {
        return surveyer;
    }

    public void setSurveyer(String surveyer) {
        this.surveyer = surveyer;
    }

    public String getExplainInfo() {
        return explainInfo;
    }

    public void setExplainInfo(String explainInfo) {
        this.explainInfo = explainInfo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the stored Date itself, so changing it changes this record.
     */
    public Date getSurveyDate() {
        return surveyDate;
    }

    /**
     * Keeps the caller's Date reference; null makes getSurveyDateStr return an empty string.
     */
    public void setSurveyDate(Date surveyDate) {
        this.surveyDate = surveyDate;
    }

    /** 列表显示的调研时间 */
    public String getSurveyDateStr() {
        // A new SimpleDateFormat per call means no formatter is shared between threads; it uses
        // the device's default time zone, and Locale.CHINA fixes only the locale of the output.
        return surveyDate == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(surveyDate);
    }
}
