/*
 * Builds parameter maps for three sale queries and turns each into a lazy Flowable that posts the
 * request and parses the reply. Each chain runs the same steps: ParamMap transforms the map,
 * generateRequest wraps it for a POST through HttpController's API, XMLResultMap extracts the
 * reply, and xmlToJson with fastjson maps it onto a response type. The maps are filled from the
 * filter objects at call time, but the request is sent only when the Flowable is subscribed.
 */
package com.mivinia.merchantdevice.feature.index;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.SaleDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.ParamMap;
import com.mivinia.merchantdevice.retrofit.response.XMLResultMap;
import com.mivinia.merchantdevice.vo.GoodsInfoResponse;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;
import com.mivinia.merchantdevice.vo.SellDetailResponse;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SaleRepository implements SaleDataSource {
    @Override
    public Flowable<GoodsInfoResponse> getGoodsInfo() {
        // Capacity 2 matches the two entries put here.
        Map<String, String> param = new HashMap<>(2);
        param.put("InterFaceNO", "07");
        param.put("CustomerID", "10074801");

        // The request is sent 500 ms after subscription; the other two queries have no delay.
        return Flowable.just(param)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new ParamMap())
                .flatMap(paras -> HttpController.getInstance().getElectApi().post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(xml -> {
                    String json = xmlToJson(xml);
                    GoodsInfoResponse response = JSON.parseObject(json, GoodsInfoResponse.class);
                    return response;
                });
    }

    @Override
    public Flowable<MerchantTradeResponse> querySellInfo(SellRecordFilterVo vo, int page) {
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "11");
        param.put("CustomerID", "10074801");

        // Filter fields are copied as they are, so a getter that returns null puts null under its
        // key.
        String type = vo.getType();
        param.put("BusinessType", type);
        param.put("TranNO", vo.getTranNo());
        param.put("AccountID", vo.getAccountId());
        param.put("StartTime", vo.getStartTime());
        param.put("EndTime", vo.getEndTime());
        param.put("GoodsName", vo.getGoodsName());
        param.put("ShipperName", vo.getShipperName());
        param.put("SettStatus", "1");
        param.put("BuyerAccountID", vo.getBuyerAccountID());


        // For business type "00", paging is sent as empty strings. Any other type, including null,
        // sends the given page and Constants.PAGE_SIZE, e.g. page 2 gives PageNo "2".
        if (TextUtils.equals(type, "00")) {
            param.put("PageNo", "");
            param.put("PageSize", "");
        } else {
            param.put("PageNo", String.valueOf(page));
            param.put("PageSize", String.valueOf(Constants.PAGE_SIZE));
        }

        return Flowable.just(param)
                .map(new ParamMap())
                .flatMap(paras -> HttpController.getInstance().getElectApi().post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml), MerchantTradeResponse.class));
    }

    @Override
    public Flowable<SellDetailResponse> querySellDetailInfo(SellDetailFilterVo vo, int pageNo, int pageSize) {
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "22");
        param.put("CustomerID", "10074801");
        param.put("ShipperID", vo.getShipperID());
        param.put("AccountID", vo.getAccountID());
        param.put("BuyerID", vo.getBuyerID());
        param.put("SettType", vo.getSettType());
        param.put("TranArea", vo.getTranArea());
        param.put("TranType", vo.getTranType());
        param.put("GoodsID", vo.getGoodsID());
        // The filter's start and end times go out under begDate and endDate, not the StartTime and
        // EndTime keys that querySellInfo uses.
        param.put("begDate", vo.getStartTime());
        param.put("endDate", vo.getEndTime());
        // Here the caller supplies the paging, rather than the query using Constants.PAGE_SIZE.
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("SettStatus", "1");


        return Flowable.just(param)
                .map(new ParamMap())
                .flatMap(paras -> HttpController.getInstance().getElectApi().post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml), SellDetailResponse.class));
    }
}
