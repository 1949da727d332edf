/*
 * Holds one summary row of sales statistics: a group id, the name shown for it, and the total
 * money, weight and number of sales in that group.
 */
package com.mivinia.merchantdevice.app.statistics;

/**
 * 销售统计的一组汇总：按结算方式、货主、货品、地区或经营户分组
 */
public class StatisticsBean {
    /** 分组id */
    private String id;
    /** 显示名称 */
    private String key;
    /** 金额 */
    private double money;
    /** 重量 */
    private double weight;
    /** 笔数 */
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * money and weight are doubles and count an int, so a row never set reads as zero rather than
     * null.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
