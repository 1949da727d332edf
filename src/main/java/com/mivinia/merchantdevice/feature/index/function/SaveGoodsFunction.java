/*
 * Stores a goods list and each good's commissions in the local database, and emits whether
 * anything was stored. Used as a flatMap step, it returns a Flowable that does the work on
 * subscription. An empty list emits false. Otherwise GoodsDao.addAll runs, each good's old
 * commissions are replaced, and true is emitted.
 */
package com.mivinia.merchantdevice.feature.index.function;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.bean.Commission;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.dao.CommissionDao;
import com.mivinia.merchantdevice.dao.GoodsDao;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

public class SaveGoodsFunction implements Function<List<Goods>, Publisher<Boolean>> {

    @Override
    public Publisher<Boolean> apply(List<Goods> goods) throws Exception {
        return Flowable.create(emitter -> {
            // An empty list emits false without touching the database.
            if (goods.isEmpty()) {
                emitter.onNext(false);
            } else {
                GoodsDao.addAll(goods);

                for (Goods good : goods) {
                    // The good's commissions are cleared first, so a good whose list is now empty
                    // ends with none stored.
                    CommissionDao.deleteByGoodFid(good.getFID());
                    String commissionList = good.getCommissionList();
                    if (!TextUtils.isEmpty(commissionList)) {
                        // "Commission" may hold either an array or a single object
                        JSONObject jsonObject = new JSONObject(commissionList);
                        JSONArray commission = jsonObject.optJSONArray("Commission");
                        if (commission != null) {
                            List<Commission> commissions = JSON.parseArray(commission.toString(), Commission.class);
                            CommissionDao.add(commissions);
                        }

                        // At most one of the two branches can match, because optJSONObject returns
                        // null when the value is an array.
                        JSONObject commissionObj = jsonObject.optJSONObject("Commission");
                        if (commissionObj != null) {
                            Commission obj = JSON.parseObject(commissionObj.toString(), Commission.class);
                            obj.save();
                        }
                    }
                }

                emitter.onNext(true);
            }
        }, BackpressureStrategy.BUFFER);
    }
}
