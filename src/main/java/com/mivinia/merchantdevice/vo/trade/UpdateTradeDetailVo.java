/*
 * Groups the values for one trade-detail update: three double quantities (weight, price,
 * removeWeight), batch and goods numbers, an int position and a shipper name and ID. The
 * constructor takes all eight in that order, and each field has its own getter and setter, so an
 * instance can be built once and then adjusted before use.
 */
package com.mivinia.merchantdevice.vo.trade;

public class UpdateTradeDetailVo {
    /**
     * Weights and price are plain doubles with no rounding or range check, so fractional, zero and
     * negative values are kept exactly as passed.
     */
    private double weight;
    private double price;
    private double removeWeight;
    private String batchNo;
    private String goodsNo;
    private int position;

    private String shipper;
    private String shipperID;

    /**
     * Argument order matters: weight, price and removeWeight are all double, and so are the
     * strings among themselves, so swapping two of them still compiles.
     */
    public UpdateTradeDetailVo(double weight, double price, double removeWeight, String batchNo, String goodsNo, int position, String shipper, String shipperID) {
        this.weight = weight;
        this.price = price;
        this.removeWeight = removeWeight;
        this.batchNo = batchNo;
        this.goodsNo = goodsNo;
        this.position = position;
        this.shipper = shipper;
        this.shipperID = shipperID;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRemoveWeight() {
        return removeWeight;
    }

    public void setRemoveWeight(double removeWeight) {
        this.removeWeight = removeWeight;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShipperID() {
        return shipperID;
    }

    public void setShipperID(String shipperID) {
        this.shipperID = shipperID;
    }
}
