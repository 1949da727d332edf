/*
 * Carries no fields through a Parcel: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so each unparcelled instance is a new empty object.
 */
package com.mivinia.merchantdevice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货品批次。SellGoods 只把它整体写入和读出 Parcel，不读取任何字段。
 */
public class GoodsBatch implements Parcelable {

    public GoodsBatch() {
    }

    protected GoodsBatch(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<GoodsBatch> CREATOR = new Creator<GoodsBatch>() {
        @Override
        public GoodsBatch createFromParcel(Parcel source) {
            return new GoodsBatch(source);
        }

        @Override
        public GoodsBatch[] newArray(int size) {
            return new GoodsBatch[size];
        }
    };
}
