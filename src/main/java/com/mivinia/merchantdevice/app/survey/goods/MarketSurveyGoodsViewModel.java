/*
 * Runs survey goods searches through MarketSurveyRepository and publishes the parsed list as
 * LiveData; failures are reported through the request status inherited from NetworkViewModel.
 */
package com.mivinia.merchantdevice.app.survey.goods;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.app.survey.MarketSurveyRepository;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.repository.MarketSurveyDataSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MarketSurveyGoodsViewModel extends NetworkViewModel {

    private MarketSurveyDataSource mDataSource;
    private MutableLiveData<List<MarketSurveyGoods>> mResultList = new MutableLiveData<>();

    public MarketSurveyGoodsViewModel() {
        mDataSource = new MarketSurveyRepository();
    }

    public void searchGoods(String type, String goodsCode, String goodsName) {
        onCleared();
        addDisposable(mDataSource.searchGoods(type, goodsCode, goodsName)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    // A failing response code goes to otherError with the server message, and a
                    // failure of the stream itself goes to networkError; observers of the request
                    // status see both.
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        JSONObject jsonObject = new JSONObject(data);
                        // The response data is a JSON object whose "list" field holds the array.
                        // optString yields "" when that field is absent, and that case, like an
                        // empty field, publishes an empty list.
                        String list = jsonObject.optString("list");
                        if (TextUtils.isEmpty(list)) {
                            mResultList.setValue(new ArrayList<>());
                        } else {
                            // fastjson maps each array element onto a MarketSurveyGoods.
                            List<MarketSurveyGoods> resultList = JSON.parseArray(list, MarketSurveyGoods.class);
                            mResultList.setValue(resultList);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }

    public LiveData<List<MarketSurveyGoods>> getResultList() {
        return mResultList;
    }
}
