/*
 * Checks a goods info response and converts its embedded goods JSON into a list of Goods. A return
 * code other than "0000", or an empty goods string, throws CtopException with a message, which an
 * Rx chain delivers as an error.
 */
package com.mivinia.merchantdevice.feature.index.function;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.CtopException;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.vo.GoodsInfoResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConvertGoodsFunction implements Function<GoodsInfoResponse, List<Goods>> {
    @Override
    public List<Goods> apply(GoodsInfoResponse goodsInfoResponse) throws Exception {
        String returnCode = goodsInfoResponse.getReturnCode();
        if (!checkStatus(returnCode)) {
            throw new CtopException(goodsInfoResponse.getReturnMsg());
        }

        String goodsList = goodsInfoResponse.getGoodsList();
        if (TextUtils.isEmpty(goodsList)) {
            throw new CtopException("产品为空");
        }

        List<Goods> goods;
        // Malformed text makes the JSONObject constructor throw JSONException, which propagates
        // out of apply.
        JSONObject jsonObject = new JSONObject(goodsList);
        // optJSONArray returns null when "Goods" is missing or holds a single object, so both of
        // those shapes are handled below.
        JSONArray goodsArray = jsonObject.optJSONArray("Goods");

        if (goodsArray != null) {
            goods = JSON.parseArray(goodsArray.toString(), Goods.class);
        } else {
            // A lone object, e.g. {"Goods":{...}}, becomes a one-element list; if "Goods" is
            // absent, the result is an empty list.
            JSONObject goodsObj = jsonObject.optJSONObject("Goods");
            if (goodsObj != null) {
                goods = new ArrayList<>();
                Goods good = JSON.parseObject(goodsObj.toString(), Goods.class);
                goods.add(good);
            } else {
                goods = new ArrayList<>();
            }
        }
        return goods;
    }

    private boolean checkStatus(String returnCode) {
        return TextUtils.equals(returnCode, "0000");
    }
}
