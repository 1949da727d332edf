/*
 * Loads the transaction-area list from a remote service and publishes it as LiveData. loadTranArea
 * wraps request parameters as XML elements and posts them through HttpController. It unwraps the
 * XML reply with XMLResultMap, converts it to JSON and maps it to TranAreaResponse. A good return
 * code leads to parseMarkAreaList, which accepts the area entry either as an array or as a single
 * object. Failures go to the inherited otherError or networkError.
 */
package com.mivinia.merchantdevice.app.statistics.area;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.MarkAreaInfo;
import com.mivinia.merchantdevice.bean.TranAreaResponse;
import com.mivinia.merchantdevice.repository.BaseDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.XMLResultMap;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranAreaViewModel extends NetworkViewModel implements BaseDataSource {

    /**
     * Holds the latest area list. When the server returns no areas it gets an empty list rather
     * than null, so observers can tell "no areas" apart from "not loaded yet".
     */
    private MutableLiveData<List<MarkAreaInfo>> mMarkAreaInfos = new MutableLiveData<>();

    /**
     * Each call adds a new subscription to the view model's disposables. LiveData.setValue in the
     * subscriber is allowed only on the main thread, which is why the main-thread transformer is
     * applied before subscribe.
     */
    public void loadTranArea() {
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "10");
        param.put("CustomerID", "10074801");
        addDisposable(Flowable.just(apply(param))
                .flatMap(paras -> HttpController
                        .getInstance()
                        .getElectApi()
                        .post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml), TranAreaResponse.class))
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(tranAreaResponse -> {
                    // When checkStatus rejects the return code, the server's return message goes
                    // to otherError and the list is left unchanged.
                    if (checkStatus(tranAreaResponse.getReturnCode())) {
                        String markAreaList = tranAreaResponse.getMarkAreaList();
                        // A missing or empty list string publishes an empty list, without parsing.
                        if (TextUtils.isEmpty(markAreaList)) {
                            mMarkAreaInfos.setValue(new ArrayList<>());
                        } else {
                            parseMarkAreaList(markAreaList);
                        }
                    } else {
                        otherError(tranAreaResponse.getReturnMsg());
                    }
                }, this::networkError));
    }

    // "MarkAreaInfo" may come as an array or, for a single area, as a plain object
    private void parseMarkAreaList(String markAreaList) throws JSONException {
        // The list string must be a JSON object. Invalid text throws JSONException inside the
        // RxJava subscriber, which routes it to the error consumer, networkError.
        JSONObject tranList = new JSONObject(markAreaList);
        // optJSONArray returns null both when the key is missing and when the value is not an
        // array, so both cases fall through to the single-object branch.
        JSONArray markAreaInfo = tranList.optJSONArray("MarkAreaInfo");
        if (markAreaInfo != null) {
            List<MarkAreaInfo> markAreaInfos = JSON.parseArray(markAreaInfo.toString(), MarkAreaInfo.class);
            mMarkAreaInfos.setValue(markAreaInfos);
        } else {
            // optString returns "" for a missing key, which leads to the empty list. For an object
            // value it returns the object's JSON text, so {"MarkAreaInfo":{...}} becomes a
            // one-element list.
            String markAreaInfoObj = tranList.optString("MarkAreaInfo");
            if (!TextUtils.isEmpty(markAreaInfoObj)) {
                List<MarkAreaInfo> markAreaInfos = new ArrayList<>();
                markAreaInfos.add(JSON.parseObject(markAreaInfoObj, MarkAreaInfo.class));
                mMarkAreaInfos.setValue(markAreaInfos);
            } else {
                mMarkAreaInfos.setValue(new ArrayList<>());
            }
        }
    }

    // Turns the parameters into <key>value</key> elements
    private String apply(Map<String, String> paramMap){
        // With keys K1 and K2 this produces <K1>v1</K1><K2>v2</K2>. Element order follows HashMap
        // iteration, not insertion order.
        StringBuilder builder = new StringBuilder();
        Set<String> keySet = paramMap.keySet();
        for (String key : keySet) {
            builder.append("<").append(key).append(">").append(paramMap.get(key)).append("</").append(key).append(">");
        }
        return builder.toString();
    }

    /**
     * Exposed as read-only LiveData, so only this view model can change the list.
     */
    public LiveData<List<MarkAreaInfo>> getMarkAreaInfos() {
        return mMarkAreaInfos;
    }
}
