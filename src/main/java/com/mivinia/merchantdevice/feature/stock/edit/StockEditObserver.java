/*
 * Holds one editable row of a stock entry for data binding: the Goods item plus quantity, origin,
 * inspection number and a checked flag. Each setter stores its value and then calls notifyChange,
 * so the row refreshes as a whole.
 */
package com.mivinia.merchantdevice.feature.stock.edit;

import android.databinding.BaseObservable;

import com.mivinia.merchantdevice.bean.Goods;

/**
 * 一行进货商品：数量、产地、检验号与勾选状态。setter 通知全部属性（BR._all），绑定类只在该 id 上刷新。
 */
public class StockEditObserver extends BaseObservable {
    private Goods goods;
    /** 数量 */
    private String mount;
    /** 产地 */
    private String location;
    /** 检验号 */
    private String checkNo;
    private boolean checked;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
        notifyChange();
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
        // Quantity is kept as the raw text typed, not a number, so empty or non-numeric input is
        // stored as it is.
        notifyChange();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyChange();
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
        notifyChange();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }
}
