/*
 * Describes a goods item that LitePal can store as a table row and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor write and read the same
 * twelve values in the same order. CREATOR is how the platform rebuilds an instance from a parcel.
 * CommissionList is left out of the database by its column annotation but still travels in the
 * parcel.
 */
package com.mivinia.merchantdevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/** 商品信息 */
public class Goods extends DataSupport implements Parcelable {

    // 主键
    private int id;
    /** 本地FID */
    private String FID;
    /** 商品所属企业的ID */
    private String CompanyID;
    /** 商品名称 */
    private String Name;
    /** 商品规格 */
    private String Specification;
    /** 商品价格 */
    private double SalePrice;
    /** 商品助记码 */
    private String HelpCode;
    /** 商品单位 */
    private String Unit;
    /** 商品归属类别ID */
    private String GoodsType;
    /** 商品分佣 */
    @Column(ignore = true)
    private String CommissionList;
    /** 供应商ID */
    private String MarkArea;
    /** 供应商名称 */
    private String MarkAreaName;

    /**
     * LitePal builds instances through this no-argument constructor when it loads rows.
     */
    public Goods() {}

    /**
     * Sets only FID, name, price and help code; id stays 0 and the other strings stay null.
     */
    public Goods(String FID, String name, double salePrice, String helpCode) {
        this.FID = FID;
        Name = name;
        SalePrice = salePrice;
        HelpCode = helpCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFID() {
        return FID;
    }

    public void setFID(String FID) {
        this.FID = FID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String specification) {
        Specification = specification;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public String getHelpCode() {
        return HelpCode;
    }

    public void setHelpCode(String helpCode) {
        HelpCode = helpCode;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(String goodsType) {
        GoodsType = goodsType;
    }

    public String getCommissionList() {
        return CommissionList;
    }

    public void setCommissionList(String commissionList) {
        CommissionList = commissionList;
    }

    public String getMarkArea() {
        return MarkArea;
    }

    public void setMarkArea(String markArea) {
        MarkArea = markArea;
    }

    public String getMarkAreaName() {
        return MarkAreaName;
    }

    public void setMarkAreaName(String markAreaName) {
        MarkAreaName = markAreaName;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. A new field must be added at
        // the same position in both, or later values are read into the wrong fields. Only the
        // fields listed here are written; nothing held by the DataSupport superclass goes into the
        // parcel.
        dest.writeInt(this.id);
        dest.writeString(this.FID);
        dest.writeString(this.CompanyID);
        dest.writeString(this.Name);
        dest.writeString(this.Specification);
        dest.writeDouble(this.SalePrice);
        dest.writeString(this.HelpCode);
        dest.writeString(this.Unit);
        dest.writeString(this.GoodsType);
        // CommissionList is written even though LitePal does not store it. So it survives being
        // passed between components but is lost when the item is saved and reloaded.
        dest.writeString(this.CommissionList);
        dest.writeString(this.MarkArea);
        dest.writeString(this.MarkAreaName);
    }

    protected Goods(Parcel in) {
        this.id = in.readInt();
        this.FID = in.readString();
        this.CompanyID = in.readString();
        this.Name = in.readString();
        this.Specification = in.readString();
        // SalePrice is the sixth value read, matching the writeDouble after Specification. Reading
        // it with another method or at another position would misalign every value after it.
        this.SalePrice = in.readDouble();
        this.HelpCode = in.readString();
        this.Unit = in.readString();
        this.GoodsType = in.readString();
        this.CommissionList = in.readString();
        this.MarkArea = in.readString();
        this.MarkAreaName = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild single Goods objects and Goods
     * arrays from a parcel.
     */
    public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
