/*
 * Drives shipper registration over the network and reports outcomes through LiveData. checkMobile
 * asks whether a phone number is known and turns the server's inner code into an error, an
 * existing Shipper, or a fresh-shipper signal. commitToRegister sends a Shipper; when the server
 * returns an id, it then pushes the two photo urls before signalling completion. Server failures
 * go to the base class's otherError and network failures to networkError. Every subscription is
 * registered with addDisposable.
 */
package com.mivinia.merchantdevice.app.register;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.createshipper.ShipperRespository;
import com.mivinia.merchantdevice.repository.AppRegisterDataSource;
import com.mivinia.merchantdevice.repository.ShipperDataSource;
import com.socks.library.KLog;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 申请认证-发货人信息输入
 */

public class AppRegisterViewModel extends NetworkViewModel {

    private AppRegisterDataSource mDataSource;
    private MutableLiveData<Boolean> mExistResult = new MutableLiveData<>();
    private MutableLiveData<Shipper> mShipperResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> mFreshShipper = new MutableLiveData<>();
    private MutableLiveData<Boolean> mRegisterResult = new MutableLiveData<>();
    private ShipperDataSource mShipperDataSource;

    public AppRegisterViewModel() {
        super();
        mShipperDataSource = new ShipperRespository();
        mDataSource = new AppRegisterRepository();
    }

    /**
     * The result is delayed 500 ms before delivery on the main thread. The response data is a JSON
     * string whose inner "code" picks the outcome: 0 reports the number as already registered, 1
     * parses scStoreInfo into a Shipper, 2 flags a new shipper. A missing code reads as -1, and -1
     * or any other value emits nothing.
     */
    public void checkMobile(String mobilePhone) {
        addDisposable(mDataSource
                .checkMP(mobilePhone)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    boolean isOk = checkStatus(restBean.getCode());
                    if (isOk) {
                        String data = restBean.getData();
                        KLog.e(data);
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.optInt("code", -1);
                        switch (code) {
                            case 0:
                                otherError("当前手机号码已登记!");
                                break;
                            case 1:
                                String scStoreInfo = jsonObject.optString("scStoreInfo");
                                Shipper shipper = JSON.parseObject(scStoreInfo, Shipper.class);
                                mShipperResult.setValue(shipper);
                                break;
                            case 2:
                                mFreshShipper.setValue(true);
                                break;
                        }

                    } else {
                        otherError(restBean.getMsg());
                    }
                }, throwable -> networkError(throwable)));
    }

    /**
     * An empty data field, or the literal string "null", means there is no id, and registration is
     * reported done straight away. Otherwise the returned id is used to push the front url (path)
     * and the back url (originsPath).
     */
    public void commitToRegister(Shipper shipper) {
        addDisposable(mDataSource.registerShipper(shipper)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    boolean isOk = checkStatus(restBean.getCode());
                    if (isOk) {
                        String fid = restBean.getData();
                        if (TextUtils.isEmpty(fid) || "null".equals(fid)) {
                            mRegisterResult.setValue(true);
                        } else {
                            pushPhotoToMCServer(shipper.getPath(), shipper.getOriginsPath(), fid);
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, throwable -> networkError(throwable)));
    }

    // Registration counts as done whether or not the photo push succeeds
    private void pushPhotoToMCServer(String path, String originsPath, String fid) {
        // Both the success and error branches post true, so observers cannot tell a failed photo
        // push apart from a successful one.
        addDisposable(mShipperDataSource.pushPhotoToMCServer(path, originsPath, fid)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> mRegisterResult.setValue(true),
                        throwable -> mRegisterResult.setValue(true)));
    }

    /**
     * These getters expose the LiveData fields directly for the UI to observe. mShipperResult,
     * mFreshShipper and mRegisterResult are set by the methods above.
     */
    public MutableLiveData<Boolean> getExistResult() {
        return mExistResult;
    }

    public MutableLiveData<Boolean> getFreshShipper() {
        return mFreshShipper;
    }

    public MutableLiveData<Shipper> getShipperResult() {
        return mShipperResult;
    }

    public MutableLiveData<Boolean> getRegisterResult() {
        return mRegisterResult;
    }
}
