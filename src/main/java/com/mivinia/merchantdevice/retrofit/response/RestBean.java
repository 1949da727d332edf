/*
 * Generic reply wrapper of the traceability API; data arrives as text and must be parsed again.
 */
package com.mivinia.merchantdevice.retrofit.response;

/**
 * 溯源接口的统一返回: code为0表示成功, msg为提示信息, data为数据的JSON文本(需再次解析)
 */
public class RestBean {

    /**
     * An instance never given a code keeps the Java default 0, which is the success value.
     */
    private int code;

    private String msg;

    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
