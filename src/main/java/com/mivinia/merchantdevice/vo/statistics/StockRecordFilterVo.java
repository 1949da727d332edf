/*
 * Filter for the stock record list: order number, store id and name, shipper name, goods ids and a
 * date range. Unlike DetectionFilterVo, the goods ids are one comma-joined string, for example
 * "3,7,12". It is Parcelable, with strings written first and dates last.
 */
package com.mivinia.merchantdevice.vo.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 进货记录筛选vo（api/purchaseSelectInfo）
 */
public class StockRecordFilterVo implements Parcelable {
    /** 进货单号 */
    private String pno;
    /** 经营户id */
    private String sid;
    /** 经营户名称 */
    private String sname;
    /** 货主名称 */
    private String suname;
    /** 货品id，多个以逗号分隔 */
    private String gid;
    /** 开始时间 */
    private Date beginPdate;
    /** 结束时间 */
    private Date endPdate;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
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

    public String getSuname() {
        return suname;
    }

    public void setSuname(String suname) {
        this.suname = suname;
    }

    public String getGid() {
        return gid;
    }

    /**
     * The caller does the joining; the string is stored as given, so "3,7" and "3, 7" are
     * different values.
     */
    public void setGid(String gid) {
        this.gid = gid;
    }

    public Date getBeginPdate() {
        return beginPdate;
    }

    public void setBeginPdate(Date beginPdate) {
        this.beginPdate = beginPdate;
    }

    public Date getEndPdate() {
        return endPdate;
    }

    public void setEndPdate(Date endPdate) {
        this.endPdate = endPdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is pno, sid, sname, suname, gid, begin, end. The Parcel constructor must
        // read in the same order.
        dest.writeString(this.pno);
        dest.writeString(this.sid);
        dest.writeString(this.sname);
        dest.writeString(this.suname);
        dest.writeString(this.gid);
        // A null date is written as -1 and turned back into null on read.
        dest.writeLong(this.beginPdate != null ? this.beginPdate.getTime() : -1);
        dest.writeLong(this.endPdate != null ? this.endPdate.getTime() : -1);
    }

    public StockRecordFilterVo() {
    }

    protected StockRecordFilterVo(Parcel in) {
        this.pno = in.readString();
        this.sid = in.readString();
        this.sname = in.readString();
        this.suname = in.readString();
        this.gid = in.readString();
        // Dates are read after all five strings, matching writeToParcel.
        long tmpBeginPdate = in.readLong();
        this.beginPdate = tmpBeginPdate == -1 ? null : new Date(tmpBeginPdate);
        long tmpEndPdate = in.readLong();
        this.endPdate = tmpEndPdate == -1 ? null : new Date(tmpEndPdate);
    }

    public static final Creator<StockRecordFilterVo> CREATOR = new Creator<StockRecordFilterVo>() {
        @Override
        public StockRecordFilterVo createFromParcel(Parcel source) {
            return new StockRecordFilterVo(source);
        }

        @Override
        public StockRecordFilterVo[] newArray(int size) {
            return new StockRecordFilterVo[size];
        }
    };
}
