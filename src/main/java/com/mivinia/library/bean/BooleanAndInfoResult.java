package com.mivinia.library.bean;

/**
 * Holds a success flag, a message and a payload. The no-argument constructor means success; the
 * one-argument constructor carries a failure message and leaves isOk false.
 */
public class BooleanAndInfoResult<T> {

    private boolean isOk;

    private String info;

    private T data;

    public BooleanAndInfoResult() {
        this.isOk = true;
    }

    public BooleanAndInfoResult(String info) {
        this.info = info;
        this.isOk = false;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
