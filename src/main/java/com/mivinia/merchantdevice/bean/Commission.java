/*
 * Stores one commission entry for a goods item as a LitePal DataSupport record. It pairs a goods
 * ID with a commission mode and a double amount, plus the inner or outer party ID and a name.
 * Getters and setters pass values through unchanged.
 */
package com.mivinia.merchantdevice.bean;

import org.litepal.crud.DataSupport;

public class Commission extends DataSupport {

    private String CommName; // 分佣人员名字
    private String Iner; // 内部分佣人员ID
    private String Outer; // 外部分佣角色ID
    private String GoodsID; // 商品ID
    private String MoneyType; // 分佣模式
    private double Money; // 分佣金额

    /**
     * LitePal needs a no-argument constructor to build objects when it reads rows back.
     */
    public Commission() {}

    /**
     * Leaves CommName, Iner and Outer null until their setters are called.
     */
    public Commission(String goodsID, String moneyType, double money) {
        GoodsID = goodsID;
        MoneyType = moneyType;
        Money = money;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getOuter() {
        return Outer;
    }

    public void setOuter(String outer) {
        Outer = outer;
    }

    public String getIner() {
        return Iner;
    }

    public void setIner(String iner) {
        Iner = iner;
    }

    public String getMoneyType() {
        return MoneyType;
    }

    public void setMoneyType(String moneyType) {
        MoneyType = moneyType;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double money) {
        Money = money;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    @Override
    public String toString() {
        // Lists GoodsID first rather than in declaration order, and prints Money unquoted as a
        // number.
        return "Commission{"
            + "GoodsID='"
            + GoodsID
            + '\''
            + ", CommName='"
            + CommName
            + '\''
            + ", Outer='"
            + Outer
            + '\''
            + ", Iner='"
            + Iner
            + '\''
            + ", MoneyType='"
            + MoneyType
            + '\''
            + ", Money="
            + Money
            + '}';
    }
}
