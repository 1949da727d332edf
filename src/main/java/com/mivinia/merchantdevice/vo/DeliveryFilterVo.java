/*
 * Filter for the delivery record list: a date range and a shipper id. It is Parcelable, so it can
 * travel between screens in a Bundle or Intent.
 */
package com.mivinia.merchantdevice.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 发货记录筛选vo（api/scDeliveryMainList）
 */
public class DeliveryFilterVo implements Parcelable {
    /** 开始时间 */
    private Date startDate;
    /** 结束时间 */
    private Date endDate;
    /** 货主id */
    private String suid;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1 and read back as null. The Parcel constructor must read
        // start, end and suid in this same order.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeString(this.suid);
    }

    public DeliveryFilterVo() {
    }

    protected DeliveryFilterVo(Parcel in) {
        // Reads in write order; a change in one method without the other shifts every later value.
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.suid = in.readString();
    }

    public static final Creator<DeliveryFilterVo> CREATOR = new Creator<DeliveryFilterVo>() {
        @Override
        public DeliveryFilterVo createFromParcel(Parcel source) {
            return new DeliveryFilterVo(source);
        }

        @Override
        public DeliveryFilterVo[] newArray(int size) {
            return new DeliveryFilterVo[size];
        }
    };
}
