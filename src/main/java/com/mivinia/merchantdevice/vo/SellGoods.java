/*
 * Bundles a Goods, a GoodsBatch and a Shipper into one Parcelable, so the three can be passed
 * together between Android components. Each part is itself written as a Parcelable. writeToParcel
 * and the protected constructor must use the same order.
 */
package com.mivinia.merchantdevice.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.GoodsBatch;
import com.mivinia.merchantdevice.bean.Shipper;

public class SellGoods implements Parcelable {
    private Goods      goods;
    private GoodsBatch goodsBatch;
    private Shipper    shipper;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public GoodsBatch getGoodsBatch() {
        return goodsBatch;
    }

    public void setGoodsBatch(GoodsBatch goodsBatch) {
        this.goodsBatch = goodsBatch;
    }

    /**
     * The required public static final CREATOR. createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<SellGoods> CREATOR = new Creator<SellGoods>() {
        @Override
        public SellGoods createFromParcel(Parcel source) {
            return new SellGoods(source);
        }

        @Override
        public SellGoods[] newArray(int size) {
            return new SellGoods[size];
        }
    };

    public SellGoods() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Shipper getShipper() {
        return shipper;
    }

    public void setShipper(Shipper shipper) {
        this.shipper = shipper;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name along with its data. A null field is
        // written as a null marker, so it reads back as null.
        dest.writeParcelable(this.goods, flags);
        dest.writeParcelable(this.goodsBatch, flags);
        dest.writeParcelable(this.shipper, flags);
    }

    protected SellGoods(Parcel in) {
        // Each read passes that type's class loader so the class named in the parcel can be found.
        // The three reads must stay in write order.
        this.goods = in.readParcelable(Goods.class.getClassLoader());
        this.goodsBatch = in.readParcelable(GoodsBatch.class.getClassLoader());
        this.shipper = in.readParcelable(Shipper.class.getClassLoader());
    }
}
