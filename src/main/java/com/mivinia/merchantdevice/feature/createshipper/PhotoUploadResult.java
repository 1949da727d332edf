/*
 * Holds the outcome of a photo upload as a string plus a success flag, both fixed once the object
 * is built.
 */
package com.mivinia.merchantdevice.feature.createshipper;

/**
 * 图片上传结果: 成功时url为服务器返回的图片路径, 失败时为提示信息(可为空)
 */
public class PhotoUploadResult {

    private String url;

    private boolean success;

    public PhotoUploadResult(String url, boolean success) {
        this.url = url;
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }
}
