/*
 * Loads the shippers linked to the current store's account and runs shipper searches, publishing
 * results through two LiveData fields that a screen observes. Each request is a Flowable from the
 * shipper data source, moved onto the main thread and registered with addDisposable. A response
 * whose code passes checkStatus is parsed into beans and posted. Other responses go to otherError
 * with the server message, and stream failures go to networkError, which NetworkViewModel handles.
 */
package com.mivinia.merchantdevice.feature.shipper;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.createshipper.ShipperRespository;
import com.mivinia.merchantdevice.repository.ShipperDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShipperListViewModel extends NetworkViewModel {

    /**
     * Always receives a non-null list. An empty or missing data string yields an empty list, not
     * null.
     */
    private MutableLiveData<List<Shipper>> shippers = new MutableLiveData<>();
    /**
     * Shared by both searchShipper overloads, so whichever search response is delivered last is
     * the value observers see.
     */
    private MutableLiveData<List<StoreInfo>> searchResult = new MutableLiveData<>();
    private ShipperDataSource mShipperDataSource;

    public ShipperListViewModel() {
        super();
        mShipperDataSource = new ShipperRespository();
    }

    /**
     * Does nothing if no StoreInfo is stored or its account ID is empty. No request is made, and
     * neither a LiveData value nor an error is posted.
     */
    public void loadShipper() {
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            String accountID = storeInfo.getAccountID();
            if (!TextUtils.isEmpty(accountID)) {
                Flowable<RestBean> restBeanFlowable = mShipperDataSource.listShipperGood(accountID);
                // setValue below may only be called on the main thread, so results are delivered
                // there before any LiveData is touched.
                addDisposable(restBeanFlowable
                        .compose(RxTransformer.flowableOnMainThread())
                        .subscribe(restBean -> {
                            if (checkStatus(restBean.getCode())) {
                                String data = restBean.getData();
                                List<Shipper> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(data)) {
                                    // An exception thrown inside this onNext lambda, such as a
                                    // JSONException from malformed data, is routed by RxJava to
                                    // the error consumer and so ends up in networkError.
                                    JSONArray shipperArray = new JSONArray(data);
                                    for (int i = 0; i < shipperArray.length(); i++) {
                                        JSONObject shipperObj = shipperArray.getJSONObject(i);
                                        // optString turns a missing key into an empty string, so
                                        // every Shipper field is non-null even when the server
                                        // omits it.
                                        String origins = shipperObj.optString("origins");
                                        String mobilePhone = shipperObj.optString("mobilePhone");
                                        String goodsFid = shipperObj.optString("goodsFid");
                                        String fid = shipperObj.optString("fid");
                                        String simpleName = shipperObj.optString("simpleName");
                                        String originsPath = shipperObj.optString("originsPath");
                                        Shipper shipper = new Shipper();
                                        shipper.setOrigins(origins);
                                        shipper.setMobilePhone(mobilePhone);
                                        shipper.setFid(fid);
                                        shipper.setSimpleName(simpleName);
                                        // The server's goodsFid value is stored as the shipper's
                                        // relevance goods.
                                        shipper.setRelevanceGoods(goodsFid);
                                        shipper.setOriginsPath(originsPath);
                                        list.add(shipper);
                                    }
                                }
                                shippers.setValue(list);
                            } else {
                                otherError(restBean.getMsg());
                            }
                        }, throwable -> networkError(throwable)));
            }
        }
    }

    public void searchShipper(String name, String phone) {
        // onCleared is invoked before every search, so whatever teardown NetworkViewModel performs
        // there runs before the new request is added.
        onCleared();
        // The name is not sent as typed. PinYinUtil.convertAndGetFirst converts it, and its result
        // is sent as the help code together with the phone.
        String helpCode = PinYinUtil.convertAndGetFirst(name);
        addDisposable(mShipperDataSource.searchShipper(helpCode,phone)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        // data must be a JSON object. Its "list" field holds the array text, for
                        // example {"list":"[...]"}. A missing or empty list posts an empty list,
                        // so observers can tell "no matches" apart from "not loaded yet".
                        JSONObject object = new JSONObject(data);
                        String list = object.optString("list");
                        if (TextUtils.isEmpty(list)) {
                            searchResult.setValue(new ArrayList<>());
                        } else {
                            List<StoreInfo> storeInfos = JSON.parseArray(list, StoreInfo.class);
                            searchResult.setValue(storeInfos);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }

                }, throwable -> networkError(throwable)));
    }

    /**
     * Same flow as the two-argument search, but also passes isCustomer to the data source. Parsing
     * and error handling are identical.
     */
    public void searchShipper(String name, String phone, boolean isCustomer) {
        onCleared();
        String helpCode = PinYinUtil.convertAndGetFirst(name);
        addDisposable(mShipperDataSource.searchShipper(helpCode,phone,isCustomer)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        JSONObject object = new JSONObject(data);
                        String list = object.optString("list");
                        if (TextUtils.isEmpty(list)) {
                            searchResult.setValue(new ArrayList<>());
                        } else {
                            List<StoreInfo> storeInfos = JSON.parseArray(list, StoreInfo.class);
                            searchResult.setValue(storeInfos);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }

                }, throwable -> networkError(throwable)));
    }
    /**
     * Returns the mutable instance itself, so callers can observe it and could also set values on
     * it.
     */
    public MutableLiveData<List<Shipper>> getShippers() {
        return shippers;
    }

    public MutableLiveData<List<StoreInfo>> getSearchResult() {
        return searchResult;
    }
}
