/*
 * LitePal queries and saves for commission rows, matched to goods through the goodsid column.
 * GoodsDao.addAll deletes every commission row whenever it replaces the goods list, so commissions
 * have to be added again after it.
 */
package com.mivinia.merchantdevice.dao;

import com.mivinia.merchantdevice.bean.Commission;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.common.Constants;

import java.util.List;

/**
 * 佣金计费方式
 */
public class CommissionDao {

    public static List<Commission> findAll() {
        return Commission.findAll(Commission.class);
    }

    /**
     * 根据商品id查询
     */
    public static List<Commission> findByCode(String FID) {
        return Commission.where("goodsid = ?", FID).find(Commission.class);

    }

    /**
     * 排除平台的佣金方式
     */
    public static List<Commission> findNoPlatformCommision(String FID) {
        // Drops rows whose commname is the platform code "1". String.valueOf turns a null FID into
        // the text "null".
        return Commission.where("goodsid = ? and commname != ?",
                String.valueOf(FID), Constants.Goods.COMMISSION_COMMNAME_PLATFORM).find(Commission.class);
    }

    /**
     * Saves a Goods row, not a Commission.
     */
    public static void add(Goods goods) {
        goods.save();
    }

    public static void add(List<Commission> commissions) {
        Commission.saveAll(commissions);
    }

    public static void deleteByGoodFid(String fid) {
        Commission.deleteAll(Commission.class, "goodsid = ?", fid);

    }
}
