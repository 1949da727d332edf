/*
 * Status part of an Elect reply, held as String. This matches XmlToJson, which keeps leaf text
 * such as "0000" as a string.
 */
package com.mivinia.merchantdevice.vo;

/**
 * 电签接口返回的公共部分: ReturnCode为"0000"表示成功, ReturnMsg为提示信息
 */
public class Return {

    private String ReturnCode;

    private String ReturnMsg;

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }
}
