/*
 * Filter for the list of batches not yet inspected: a date range, a shipper name, a store id and a
 * list of goods ids. It is Parcelable, so it can be passed between screens; the constructor taking
 * a Parcel reads fields in exactly the order writeToParcel writes them.
 */
package com.mivinia.merchantdevice.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * 未检测批次筛选vo（api/findByUnchk）
 */
public class DetectionFilterVo implements Parcelable {
    /** 开始时间 */
    private Date beginPdate;
    /** 结束时间 */
    private Date endPdate;
    /** 货主名称 */
    private String suname;
    /** 经营户id */
    private String sid;
    /** 货品id */
    private List<String> gidList;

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

    public String getSuname() {
        return suname;
    }

    public void setSuname(String suname) {
        this.suname = suname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public List<String> getGidList() {
        return gidList;
    }

    public void setGidList(List<String> gidList) {
        this.gidList = gidList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates go as epoch milliseconds, with -1 standing in for null.
        dest.writeLong(this.beginPdate != null ? this.beginPdate.getTime() : -1);
        dest.writeLong(this.endPdate != null ? this.endPdate.getTime() : -1);
        dest.writeString(this.suname);
        dest.writeString(this.sid);
        // writeStringList marks a null list so that createStringArrayList gives null back; a
        // non-null list comes back as a new ArrayList.
        dest.writeStringList(this.gidList);
    }

    public DetectionFilterVo() {
    }

    protected DetectionFilterVo(Parcel in) {
        // Order must match writeToParcel: begin, end, suname, sid, then the list.
        long tmpBeginPdate = in.readLong();
        this.beginPdate = tmpBeginPdate == -1 ? null : new Date(tmpBeginPdate);
        long tmpEndPdate = in.readLong();
        this.endPdate = tmpEndPdate == -1 ? null : new Date(tmpEndPdate);
        this.suname = in.readString();
        this.sid = in.readString();
        this.gidList = in.createStringArrayList();
    }

    public static final Creator<DetectionFilterVo> CREATOR = new Creator<DetectionFilterVo>() {
        @Override
        public DetectionFilterVo createFromParcel(Parcel source) {
            return new DetectionFilterVo(source);
        }

        @Override
        public DetectionFilterVo[] newArray(int size) {
            return new DetectionFilterVo[size];
        }
    };
}
