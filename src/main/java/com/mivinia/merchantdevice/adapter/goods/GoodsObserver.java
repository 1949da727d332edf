/*
 * Holds observable selection state for one goods entry, keyed by fid. Only setChecked notifies
 * observers, through notifyChange, which reports BR._all as the changed property.
 */
package com.mivinia.merchantdevice.adapter.goods;

import android.databinding.BaseObservable;

public class GoodsObserver extends BaseObservable {

    private String fid;
    private boolean isChecked;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyChange();
    }

    @Override
    public String toString() {
        return "GoodsObserver{" +
                "fid='" + fid + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
