/*
 * Wraps one goods row of a trade-area group for a multi-type list, keeping the goods, a text line,
 * and the fid and checked state that GoodsObserver holds.
 */
package com.mivinia.merchantdevice.adapter.goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivinia.merchantdevice.bean.Goods;

/**
 * 交易区分组下的一行商品及其勾选状态
 */
public class TradeGoodsObserver extends GoodsObserver implements MultiItemEntity {

    private Goods goods;
    /** 编号与品类说明 */
    private String content;

    public TradeGoodsObserver(Goods goods, String fid, String content, boolean checked) {
        this.goods = goods;
        this.content = content;
        setFid(fid);
        setChecked(checked);
    }

    public Goods getGoods() {
        return goods;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Tells the multi-type adapter to use its item row type for this entry.
        return TradeAreaGoodsAdapter.TYPE_ITEM;
    }
}
