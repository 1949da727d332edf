/*
 * Wraps a store with a checked flag that bound views observe.
 */
package com.mivinia.merchantdevice.adapter.store;

import android.databinding.BaseObservable;

import com.mivinia.merchantdevice.bean.Store;

/**
 * 经营户选择列表的一行及其勾选状态。setChecked 通知全部属性（BR._all），绑定类只在该 id 上刷新。
 */
public class StoreObserver extends BaseObservable {
    private Store store;
    private boolean checked;

    public StoreObserver(Store store, boolean checked) {
        this.store = store;
        this.checked = checked;
    }

    public Store getStore() {
        return store;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // notifyChange reports that every property changed, so any binding that watches the
        // checked state redraws.
        notifyChange();
    }
}
