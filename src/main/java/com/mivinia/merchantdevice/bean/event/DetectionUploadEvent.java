/*
 * Carries one batch number, set only in the constructor and read back through getBatchNo.
 */
package com.mivinia.merchantdevice.bean.event;

/**
 * 某批次的检测报告已上传
 */
public class DetectionUploadEvent {
    private String batchNo;

    public DetectionUploadEvent(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }
}
