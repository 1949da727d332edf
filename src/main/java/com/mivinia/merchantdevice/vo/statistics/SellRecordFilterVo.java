/*
 * Holds the filter for sell-record queries and makes it Parcelable. Setters store raw values, and
 * every getter except getType maps null or empty to an empty string. writeToParcel and the Parcel
 * constructor move the eight fields in one shared order.
 */
package com.mivinia.merchantdevice.vo.statistics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 售货记录筛选vo
 *
 */
public class SellRecordFilterVo implements Parcelable {
    /**
     * 售货账户（选填)
     */
    private String accountId;


    /**
     * 交易号（选填）
     */
    private String tranNo;


    /***
     * 开始时间（必填）
     */
    private String startTime;

    /**
     * 结束时间（必填）
     */
    private String endTime;

    /**
     * 商品简称
     */
    private String goodsName;

    /**
     * 全部01  # 已支付02  # 已消费03 (必填)
     */
    private String type = "01";

    private String shipperName;

    private String buyerAccountID;

    /**
     * Leaves every field null except type, which starts as "01".
     */
    public SellRecordFilterVo() {
    }

    /**
     * Returns an empty string for null or zero-length values, so callers get no null here; all
     * other getters except getType do the same.
     */
    public String getAccountId() {
        return TextUtils.isEmpty(accountId) ? "" : accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTranNo() {
        return TextUtils.isEmpty(tranNo) ? "" : tranNo;
    }

    public void setTranNo(String tranNo) {
        this.tranNo = tranNo;
    }

    public String getStartTime() {
        return TextUtils.isEmpty(startTime) ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return TextUtils.isEmpty(endTime) ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsName() {
        return TextUtils.isEmpty(goodsName) ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Unlike the other getters, returns the raw field, so after setType(null) or unparcelling a
     * null type this yields null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShipperName() {
        return TextUtils.isEmpty(shipperName) ? "" : shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getBuyerAccountID() {
        return TextUtils.isEmpty(buyerAccountID) ? "" : buyerAccountID;
    }

    public void setBuyerAccountID(String buyerAccountID) {
        this.buyerAccountID = buyerAccountID;
    }
    /**
     * Returns 0; only strings are written, so there are no file descriptors to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type is written first, ahead of the fields declared before it; the Parcel constructor
        // reads in this same order, and any reordering in one place must be repeated in the other.
        dest.writeString(this.type);
        dest.writeString(this.accountId);
        dest.writeString(this.tranNo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.goodsName);
        dest.writeString(this.shipperName);
        dest.writeString(this.buyerAccountID);
    }

    protected SellRecordFilterVo(Parcel in) {
        // Overwrites the "01" default with whatever was written, including null.
        this.type = in.readString();
        this.accountId = in.readString();
        this.tranNo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.goodsName = in.readString();
        this.shipperName = in.readString();
        this.buyerAccountID = in.readString();
    }

    /**
     * Android finds this static field by name to recreate instances from a Parcel.
     */
    public static final Creator<SellRecordFilterVo> CREATOR = new Creator<SellRecordFilterVo>() {
        @Override
        public SellRecordFilterVo createFromParcel(Parcel source) {
            return new SellRecordFilterVo(source);
        }

        @Override
        public SellRecordFilterVo[] newArray(int size) {
            return new SellRecordFilterVo[size];
        }
    };
}
