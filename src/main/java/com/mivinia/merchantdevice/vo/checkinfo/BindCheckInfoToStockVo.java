/*
 * Pairs a batch number with a check-card path as two plain mutable strings, matching the fields of
 * the same names in StockInfo.
 */
package com.mivinia.merchantdevice.vo.checkinfo;

public class BindCheckInfoToStockVo {
    /**
     * 商品编号
     */
    private String batchNO;
    /**
     * 检验卡路径
     */
    private String chkPath;

    public String getBatchNO() {
        return batchNO;
    }

    public void setBatchNO(String batchNO) {
        this.batchNO = batchNO;
    }

    public String getChkPath() {
        return chkPath;
    }

    public void setChkPath(String chkPath) {
        this.chkPath = chkPath;
    }
}
