/*
 * Holds one shipment waiting for sign-off: its number, a proof picture path, the sign state and
 * its goods lines, each a DeliverStoreDetail.
 */
package com.mivinia.merchantdevice.bean;

import java.util.List;

/**
 * 待签收的发货单（api/recGoodsList），签收时原样提交（api/conRecList）
 */
public class SignBean {
    /** 发货单号 */
    private String pno;
    /** 凭证图片路径 */
    private String path;
    /** 签收状态：0 未签收 */
    private String sigState;
    /** 货品明细 */
    private List<DeliverStoreDetail> scDeliveryAssoList;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The state is text, so a check for "0" must compare strings.
     */
    public String getSigState() {
        return sigState;
    }

    public void setSigState(String sigState) {
        this.sigState = sigState;
    }

    /**
     * Returns the stored list itself, or null when unset.
     */
    public List<DeliverStoreDetail> getScDeliveryAssoList() {
        return scDeliveryAssoList;
    }

    public void setScDeliveryAssoList(List<DeliverStoreDetail> scDeliveryAssoList) {
        this.scDeliveryAssoList = scDeliveryAssoList;
    }
}
