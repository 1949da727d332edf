/*
 * LitePal access to the Goods table: lookup by fid, help-code search, bulk replacement and
 * fetching several fids at once.
 */
package com.mivinia.merchantdevice.dao;

import android.text.TextUtils;

import com.mivinia.merchantdevice.bean.Commission;
import com.mivinia.merchantdevice.bean.Goods;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 数据库相关操作
 */
public class GoodsDao {

    public static List<Goods> findAll() {
        return Goods.findAll(Goods.class);
    }

    /**
     * 根据商品id查询商品
     */
    public static Goods findByCode(String FID) {
        List<Goods> goodses = Goods.where("fid = ?", FID).find(Goods.class);
        // If several rows share a fid, the first is returned; if none match, null.
        if (!goodses.isEmpty()) {
            return goodses.get(0);
        } else
            return null;
    }

    public static void add(Goods goods) {
        goods.save();
    }


    public static void addAll(List<Goods> goods) {
        // Both tables are cleared before saving, so the new list fully replaces local goods and
        // leaves no commissions behind.
        DataSupport.deleteAll(Goods.class);
        DataSupport.deleteAll(Commission.class);
        Goods.saveAll(goods);
    }

    /**
     * 搜索拼音
     */
    public static List<Goods> searchByPinyin(String pinYin) {
        // Null or empty input returns every row sorted by helpcode. Otherwise it is a substring
        // match, so "bc" matches "abcd".
        return TextUtils.isEmpty(pinYin) ? Goods.order("helpcode").find(Goods.class) :
                Goods.where("helpcode like ?", "%" + pinYin + "%").order("helpcode").find(Goods.class);
    }

    public static List<Goods> findByIds(String fids) {
        // fids is inserted into the SQL text as it stands, so it must already be a comma-separated
        // list such as '1','2'.
        String where = "fid in (%s)";
        where = String.format(where, fids);
        return Goods.where(where).find(Goods.class);
    }

}
