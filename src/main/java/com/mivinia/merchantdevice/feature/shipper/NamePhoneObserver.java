/*
 * Holds the name and phone typed into a search form as an observable. Each setter stores its value
 * and calls notifyChange even if the value is unchanged, so every bound view and listener is told
 * that all properties may have changed.
 */
package com.mivinia.merchantdevice.feature.shipper;

import android.databinding.BaseObservable;

/**
 * 按名称与手机号查询的输入框。setter 通知全部属性（BR._all），查询页据此重新查询。
 */
public class NamePhoneObserver extends BaseObservable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }
}
