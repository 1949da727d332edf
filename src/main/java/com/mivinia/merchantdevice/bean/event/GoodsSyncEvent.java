/*
 * Reports how a goods sync ended: the constructor chosen fixes success for good, and msg stays
 * null when the no-argument constructor is used.
 */
package com.mivinia.merchantdevice.bean.event;

/**
 * 商品信息同步结果（GoodsSyncService 发出）。无参构造表示成功，带 msg 表示失败原因。
 */
public class GoodsSyncEvent {
    private boolean success;
    private String msg;

    public GoodsSyncEvent() {
        this.success = true;
    }

    public GoodsSyncEvent(String msg) {
        this.success = false;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
