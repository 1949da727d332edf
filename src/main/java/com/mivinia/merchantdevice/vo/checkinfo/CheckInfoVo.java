/*
 * Holds one inspection record and makes it Parcelable so it can be passed between Android
 * components. writeToParcel flattens the five strings and two dates in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order to rebuild an object
 * with equal values.
 */
package com.mivinia.merchantdevice.vo.checkinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/***
 * 类名称：CheckInfoVo
 * 类的描述：检验信息VO
 */

public class CheckInfoVo implements Parcelable {
    /**
     * 检验号
     */
    private String inspectionNo;
    /**
     * 商品编号
     */
    private String goodsNo;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 供货商编号
     */
    private String sid;
    /**
     * 供货商名称
     */
    private String sname;
    /**
     * 检验开始时间
     */
    private Date begindate;

    /**
     * 检验到期时间
     */
    private Date enddate;

    public String getInspectionNo() {
        return inspectionNo;
    }

    public void setInspectionNo(String inspectionNo) {
        this.inspectionNo = inspectionNo;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Date getBegindate() {
        return begindate;
    }

    public void setBegindate(Date begindate) {
        this.begindate = begindate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly; swapping
        // two string lines on one side only would put, for example, the goods name into the goods
        // number.
        dest.writeString(this.inspectionNo);
        dest.writeString(this.goodsNo);
        dest.writeString(this.goodsName);
        dest.writeString(this.sid);
        dest.writeString(this.sname);
        // Dates go as epoch milliseconds, with -1 written in place of a null Date so the reader
        // can restore null.
        dest.writeLong(this.begindate != null ? this.begindate.getTime() : -1);
        dest.writeLong(this.enddate != null ? this.enddate.getTime() : -1);
    }

    /**
     * Needed alongside the Parcel constructor so callers can build an empty record and fill it
     * with setters.
     */
    public CheckInfoVo() {
    }

    protected CheckInfoVo(Parcel in) {
        this.inspectionNo = in.readString();
        this.goodsNo = in.readString();
        this.goodsName = in.readString();
        this.sid = in.readString();
        this.sname = in.readString();
        long tmpBegindate = in.readLong();
        // A new Date is built from the milliseconds, so the unparcelled object never shares Date
        // instances with the one that was written.
        this.begindate = tmpBegindate == -1 ? null : new Date(tmpBegindate);
        long tmpEnddate = in.readLong();
        this.enddate = tmpEnddate == -1 ? null : new Date(tmpEnddate);
    }

    public static final Parcelable.Creator<CheckInfoVo> CREATOR = new Parcelable.Creator<CheckInfoVo>() {
        @Override
        public CheckInfoVo createFromParcel(Parcel source) {
            return new CheckInfoVo(source);
        }

        @Override
        public CheckInfoVo[] newArray(int size) {
            return new CheckInfoVo[size];
        }
    };
}
