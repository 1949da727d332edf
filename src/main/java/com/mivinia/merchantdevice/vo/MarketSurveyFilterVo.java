/*
 * Holds six string and two Date filter values and makes them Parcelable, so they can travel inside
 * a Bundle or Intent. writeToParcel and the protected constructor must handle the fields in
 * exactly the same order. CREATOR ties that constructor to Android's unparcelling.
 */
package com.mivinia.merchantdevice.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MarketSurveyFilterVo implements Parcelable {
    private String surveyer;
    private String type;
    private String tel;
    private String goodsName;
    private String sname;
    /**
     * Dates are not written as objects. writeToParcel turns each one into epoch milliseconds.
     */
    private Date   sBegTime;
    private Date   sEndTime;
    private String userId;

    public String getSurveyer() {
        return surveyer;
    }

    public void setSurveyer(String surveyer) {
        this.surveyer = surveyer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public Date getsBegTime() {
        return sBegTime;
    }

    public void setsBegTime(Date sBegTime) {
        this.sBegTime = sBegTime;
    }

    public Date getsEndTime() {
        return sEndTime;
    }

    public void setsEndTime(Date sEndTime) {
        this.sEndTime = sEndTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<MarketSurveyFilterVo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android looks this field up reflectively and requires it to be public, static, final and
     * named CREATOR; renaming it breaks unparcelling.
     */
    public static final Creator<MarketSurveyFilterVo> CREATOR = new Creator<MarketSurveyFilterVo>() {
        @Override
        public MarketSurveyFilterVo createFromParcel(Parcel source) {
            return new MarketSurveyFilterVo(source);
        }

        @Override
        public MarketSurveyFilterVo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MarketSurveyFilterVo[size];
        }
    };

    public MarketSurveyFilterVo() {
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyer);
        dest.writeString(this.type);
        dest.writeString(this.tel);
        dest.writeString(this.goodsName);
        dest.writeString(this.sname);
        // A null date is written as -1 and a set one as its getTime() milliseconds. Each date
        // therefore always occupies exactly one long, which keeps the read order aligned.
        dest.writeLong(this.sBegTime != null ? this.sBegTime.getTime() : -1);
        dest.writeLong(this.sEndTime != null ? this.sEndTime.getTime() : -1);
        dest.writeString(this.userId);
    }

    protected MarketSurveyFilterVo(Parcel in) {
        this.surveyer = in.readString();
        this.type = in.readString();
        this.tel = in.readString();
        this.goodsName = in.readString();
        this.sname = in.readString();
        // Reads must follow the write order field for field. A -1 read back becomes null, and any
        // other value becomes a new Date.
        long tmpSBegTime = in.readLong();
        this.sBegTime = tmpSBegTime == -1 ? null : new Date(tmpSBegTime);
        long tmpSEndTime = in.readLong();
        this.sEndTime = tmpSEndTime == -1 ? null : new Date(tmpSEndTime);
        this.userId = in.readString();
    }
}
