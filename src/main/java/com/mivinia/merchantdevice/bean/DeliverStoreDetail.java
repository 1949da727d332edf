/*
 * Holds one goods line of a shipment for a store: the quantity, the origin and a nested goods
 * record that carries only the goods name.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 发货单中某一经营户的一行货品（api/scDeliveryAssoList）；待签收单 SignBean 的货品行也是它
 */
public class DeliverStoreDetail {
    /** 数量 */
    private String dacount;
    /** 产地 */
    private String origins;
    /** 货品 */
    private ScGoodsBean scGoods;

    /**
     * Quantity is kept as text, so any sum or comparison needs it parsed to a number first.
     */
    public String getDacount() {
        return dacount;
    }

    public void setDacount(String dacount) {
        this.dacount = dacount;
    }

    public String getOrigins() {
        return origins;
    }

    public void setOrigins(String origins) {
        this.origins = origins;
    }

    public ScGoodsBean getScGoods() {
        return scGoods;
    }

    public void setScGoods(ScGoodsBean scGoods) {
        this.scGoods = scGoods;
    }

    public static class ScGoodsBean {
        /** 货品名称 */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
