/*
 * Holds one checked flag for data binding. The constructor sets it without notifying, while each
 * setChecked call notifies, even when the value is unchanged.
 */
package com.mivinia.merchantdevice.bean.observer;

import android.databinding.BaseObservable;

/**
 * 可观察的勾选状态。setChecked 通知全部属性（BR._all），绑定类只在该 id 上刷新。
 */
public class BooleanObserver extends BaseObservable {
    private boolean checked;

    public BooleanObserver(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }
}
