/*
 * Group header row for an expandable, multi-type list. It reports level 0, so it sits at the top
 * of the tree. Its item type is the adapter's title constant, so a multi-type adapter can match it
 * to a title layout. Its child rows are TradeGoodsObserver items held by AbstractExpandableItem.
 */
package com.mivinia.merchantdevice.bean.goods;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivinia.merchantdevice.adapter.goods.TradeAreaGoodsAdapter;
import com.mivinia.merchantdevice.adapter.goods.TradeGoodsObserver;

/**
 * 商品列表中的交易区分组标题，展开后显示该区的商品
 */
public class TradeAreaGoodsItem extends AbstractExpandableItem<TradeGoodsObserver> implements MultiItemEntity {
    private String title;

    public TradeAreaGoodsItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TradeAreaGoodsAdapter.TYPE_TITLE;
    }
}
