/*
 * Holds observable state for one check row: an enable flag, a qualified flag and the CheckItem it
 * describes. Only setEnable notifies observers, through notifyChange, so changing the qualified
 * flag or the item does not refresh bound views by itself.
 */
package com.mivinia.merchantdevice.adapter.checkinfo;

import android.databinding.BaseObservable;

import com.mivinia.merchantdevice.bean.CheckItem;

public class CheckInfoObserver extends BaseObservable {

    private CheckItem checkItem;

    public static final int BR_ENABLE = 74529;
    /**
     * New instances start disabled and qualified.
     */
    private boolean enable = false;
    private boolean qualified = true;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyChange();
    }

    public boolean isQualified() {
        return qualified;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    public CheckItem getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(CheckItem checkItem) {
        this.checkItem = checkItem;
    }

    @Override
    public String toString() {
        return "CheckInfoObserver{" +
                "enable=" + enable +
                ", qualified=" + qualified +
                '}';
    }
}
