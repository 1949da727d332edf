/*
 * Holds the filter for goods-summary and income/expense-summary queries and makes it Parcelable.
 * Setters store raw values, while getters turn null or empty into an empty string so callers can
 * build request parameters without null checks. toString prints the raw fields. writeToParcel and
 * the Parcel constructor move all twelve fields in one shared order, and CREATOR wires the
 * constructor into Android's unparcelling.
 */
package com.mivinia.merchantdevice.vo.statistics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 商品汇总和收支汇总的查询条件vo
 */

public class SellDetailFilterVo implements Parcelable {
    /**
     * 商家编号(必填)
     */
    private String ShipperID;
    /**
     * 账号ID(选填)
     */
    private String AccountID;
    /**
     * 买家ID(选填)
     */
    private String BuyerID;
    /**
     * 商品类别(选填)
     */
    private String SettType = "";
    /**
     * 交易地点(选填)
     */
    private String TranArea;
    /**
     * 货品ID(选填)
     */
    private String GoodsID;
    /**
     * 开始时间，格式“yyyyMMdd”（查询时段间隔不能超过一个月）(必填)
     */
    private String StartTime;
    /**
     * 结束时间，格式“yyyyMMdd”（查询时段间隔不能超过一个月）(必填)
     */
    private String EndTime;
    /**
     * 起始页码(选填)
     */
    private String pageNo;
    /**
     * 每页数据量(选填)
     */
    private String pageSize;
    /**
     * 交易方向（收款/付款）（选填） 存入：01-付款 1-收款
     */
    private String TranType;
    /**
     * 资金清算状态(04：清算中   2：已清算)
     */
    private String SettStatus = "1";


    /**
     * Leaves every field null except SettType, which starts as an empty string, and SettStatus,
     * which starts as "1".
     */
    public SellDetailFilterVo() {
    }


    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so this never returns null; it
     * does not trim, so a value of a single space comes back unchanged. The remaining getters
     * follow the same rule.
     */
    public String getShipperID() {
        return TextUtils.isEmpty(ShipperID) ? "" : ShipperID;
    }

    public void setShipperID(String shipperID) {
        ShipperID = shipperID;
    }

    public String getAccountID() {
        return TextUtils.isEmpty(AccountID) ? "" : AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getBuyerID() {
        return TextUtils.isEmpty(BuyerID) ? "" : BuyerID;
    }

    public void setBuyerID(String buyerID) {
        BuyerID = buyerID;
    }

    public String getSettType() {
        return TextUtils.isEmpty(SettType) ? "" : SettType;
    }

    public void setSettType(String settType) {
        SettType = settType;
    }

    public String getTranArea() {
        return TextUtils.isEmpty(TranArea) ? "" : TranArea;
    }

    public void setTranArea(String tranArea) {
        TranArea = tranArea;
    }

    public String getGoodsID() {
        return TextUtils.isEmpty(GoodsID) ? "" : GoodsID;
    }

    public void setGoodsID(String goodsID) {
        GoodsID = goodsID;
    }

    public String getStartTime() {
        return TextUtils.isEmpty(StartTime) ? "" : StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return TextUtils.isEmpty(EndTime) ? "" : EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getPageNo() {
        return TextUtils.isEmpty(pageNo) ? "" : pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return TextUtils.isEmpty(pageSize) ? "" : pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns "1" until changed; setting null or an empty string afterwards makes it return an
     * empty string rather than restoring "1".
     */
    public String getSettStatus() {
        return TextUtils.isEmpty(SettStatus) ? "" : SettStatus;
    }

    public void setSettStatus(String settStatus) {
        SettStatus = settStatus;
    }

    public String getTranType() {

        return TextUtils.isEmpty(TranType) ? "" : TranType;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }

    /**
     * Reads the fields directly rather than through the getters, so an unset field prints as null;
     * a fresh object prints ShipperID='null' but SettType='' and SettStatus='1'.
     */
    @Override
    public String toString() {
        return "SellDetailFilterVo{"
                + "ShipperID='" + ShipperID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", BuyerID='" + BuyerID + '\'' +
                ", SettType='" + SettType + '\'' +
                ", TranArea='" + TranArea + '\'' +
                ", GoodsID='" + GoodsID + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", TranType='" + TranType + '\'' +
                ", SettStatus='" + SettStatus + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve strings in a fixed order that the Parcel constructor must read back
        // identically; adding a field means adding it at the same position in both places.
        dest.writeString(this.ShipperID);
        dest.writeString(this.AccountID);
        dest.writeString(this.BuyerID);
        dest.writeString(this.SettType);
        dest.writeString(this.TranArea);
        dest.writeString(this.GoodsID);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.TranType);
        dest.writeString(this.SettStatus);
    }

    /**
     * Field initializers run before this body, but every field is then overwritten from the
     * Parcel. A SettStatus written as null therefore arrives as null, not "1", and its getter
     * returns an empty string.
     */
    protected SellDetailFilterVo(Parcel in) {
        this.ShipperID = in.readString();
        this.AccountID = in.readString();
        this.BuyerID = in.readString();
        this.SettType = in.readString();
        this.TranArea = in.readString();
        this.GoodsID = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.TranType = in.readString();
        this.SettStatus = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SellDetailFilterVo> CREATOR = new Parcelable.Creator<SellDetailFilterVo>() {
        @Override
        public SellDetailFilterVo createFromParcel(Parcel source) {
            return new SellDetailFilterVo(source);
        }

        @Override
        public SellDetailFilterVo[] newArray(int size) {
            return new SellDetailFilterVo[size];
        }
    };
}
