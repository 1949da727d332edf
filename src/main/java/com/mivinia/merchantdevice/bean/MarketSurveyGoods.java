/*
 * Holds one goods item to pick from in a market survey; its goodsId, goodsName, goodsStandard and
 * type share names with MarketSurvey's fields, so a picked item's values can be copied one to one
 * by name.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 市场调研的货品字典项
 */
public class MarketSurveyGoods {
    /** 货品编号 */
    private String goodsId;
    /** 货品名称 */
    private String goodsName;
    /** 规格 */
    private String goodsStandard;
    /** 品类 */
    private String type;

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

    public String getGoodsStandard() {
        return goodsStandard;
    }

    public void setGoodsStandard(String goodsStandard) {
        this.goodsStandard = goodsStandard;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
