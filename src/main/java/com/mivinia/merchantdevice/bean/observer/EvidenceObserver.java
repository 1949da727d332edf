/*
 * Bindable pair of an image path and a selection flag, starting as null and false. Each setter
 * call fires a change notice, even when the new value equals the old one.
 */
package com.mivinia.merchantdevice.bean.observer;

import android.databinding.BaseObservable;

/**
 * 一张凭证图片及其是否选中。setter 通知全部属性（BR._all），绑定类只在该 id 上刷新。
 */
public class EvidenceObserver extends BaseObservable {
    private String path;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
