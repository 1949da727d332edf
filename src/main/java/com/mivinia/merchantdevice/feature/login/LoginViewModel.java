/*
 * Runs four login flows (store card, customer, admin, shipper) and reports success through three
 * LiveData flags. Each flow subscribes to a UserDataSource Flowable, holds each result back by one
 * second, and inspects it inside the subscriber. A successful flow stores the session token in the
 * HttpController singleton and the merchant details in the Settings singleton, then posts true.
 * Rejected logins go to the inherited otherError, and stream errors go to networkError. Every
 * subscription is registered with addDisposable.
 */
package com.mivinia.merchantdevice.feature.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.CustomerInfo;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.version.VersionViewModel;
import com.mivinia.merchantdevice.repository.UserDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LoginViewModel extends VersionViewModel {

    /**
     * Value of the response "type" field that shipperLogin accepts; any other value gives the
     * not-a-shipper error.
     */
    private static final String SHIPPER_TYPE = "4";
    /**
     * Value of the response "type" field that adminLogin accepts as an administrator account.
     */
    private static final String ADMIN_TYPE = "1";

    //市场管理员角色
    public static final String USER_ROLE_TYPE_SCGL = "1";


    /**
     * Set to true by both platformLogin and shipperLogin once store info is saved; nothing here
     * ever posts false.
     */
    private MutableLiveData<Boolean> mLoginStatus = new MutableLiveData<>();

    /**
     * Set to true only by adminLogin, and only when the response carries a non-empty token.
     */
    private MutableLiveData<Boolean> mAdminLoginStatus = new MutableLiveData<>();

    /**
     * Set to true by customerLogin after the buyer's StoreInfo is saved in Settings.
     */
    private MutableLiveData<Boolean> mCustomerLoginStatus = new MutableLiveData<>();

    /**
     * Assigned once in the constructor to a UserRepository.
     */
    private UserDataSource mDataSource;

    public LoginViewModel() {
        mDataSource = new UserRepository();
    }

    /**
     * The card number is saved in Settings before the request, so it stays saved even when login
     * fails. Success here needs a code of exactly 0, where the other flows use checkStatus.
     * Because getString throws when userId or token is missing, RxJava routes that exception from
     * the subscriber into networkError.
     */
    public void platformLogin(String cardNumber, String password) {
        Settings.getInstance().setCardNO(cardNumber);
        addDisposable(mDataSource.platformLogin(cardNumber, password).delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (restBean.getCode() == 0) {
                        String data = restBean.getData();
                        JSONObject jsonObject = new JSONObject(data);
                        String userId = jsonObject.getString("userId");
                        String token = jsonObject.getString("token");
                        // The token is set before scStoreInfo is checked, so it is already on
                        // HttpController when the not-a-store error is raised.
                        HttpController.getInstance().setToken(token, userId);
                        // optJSONObject gives null when the key is absent or not an object, and
                        // that case is reported as a non-store account.
                        JSONObject scStoreInfo = jsonObject.optJSONObject("scStoreInfo");
                        if (scStoreInfo != null) {
                            // On false, parseScStoreInfo has already reported the disabled-account
                            // error, so nothing is posted here.
                            if (parseScStoreInfo(scStoreInfo)) mLoginStatus.setValue(true);
                        }else { //经营户信息为空, 说明当前登录账户不是经营户账户
                            otherError("当前账户非经营户账户");
                        }
                    } else otherError(restBean.getMsg());
                },this::networkError));
    }

    /**
     * Success depends on checkStatus(returnCode). The buyer is turned into a StoreInfo: the
     * account name fills both simple and book name, and the book type is fixed to "买家". The typed
     * user name becomes the IC card number, which replaces any store info held before. No token is
     * set in this flow.
     */
    public void customerLogin(String userName, String password){
        addDisposable(mDataSource.customerLogin(userName, password).delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(customerLoginResponse -> {
                    if(checkStatus(customerLoginResponse.getReturnCode())){
                        StoreInfo storeInfo = new StoreInfo();
                        // If the response has no account info, the next line throws, and RxJava
                        // turns that into a networkError call.
                        CustomerInfo customerInfo = customerLoginResponse.getAccountInfo();
                        storeInfo.setSimpleName(customerInfo.getAccountName());
                        storeInfo.setBookName(customerInfo.getAccountName());
                        storeInfo.setBookType("买家");
                        storeInfo.setAccountID(customerInfo.getAccountID());
                        storeInfo.setICCardNO(userName);
                        Settings.getInstance().setStoreInfo(storeInfo);
                        mCustomerLoginStatus.setValue(true);
                    }else otherError(customerLoginResponse.getReturnMsg());
                },this::networkError));
    }

    /**
     * optString turns missing keys into "" instead of throwing. For example, type "1" with
     * roleType "1" and a token sets the token, posts true and marks a market admin; with roleType
     * "2" the market-admin flag becomes false.
     */
    public void adminLogin(String userName, String password) {
        addDisposable(mDataSource.adminLogin(userName, password).delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        JSONObject jsonObject = new JSONObject(data);
                        String userId = jsonObject.optString("userId");
                        String token = jsonObject.optString("token");
                        String type = jsonObject.optString("type");
                        String roleType = jsonObject.optString("roleType");

                        //是管理员账户
                        if (TextUtils.equals(ADMIN_TYPE, type)) {
                            // With an empty token, nothing is posted and no error is raised, yet
                            // the store info below is still cleared.
                            if (!TextUtils.isEmpty(token)) {
                                HttpController.getInstance().setToken(token, userId);
                                // setValue notifies active observers right away, so an observer
                                // that reads the market-admin flag during that call sees the value
                                // from before the next statement.
                                mAdminLoginStatus.setValue(true);
                                //大市场管理员
                                Settings.getInstance().setMarketAdmin(
                                        TextUtils.equals(USER_ROLE_TYPE_SCGL, roleType));
                            }
                            //清除经营户信息
                            Settings.getInstance().setStoreInfo(null);
                        } else otherError("当前账户非管理员账户");
                    } else otherError(restBean.getMsg());
                }, this::networkError));
    }


    /**
     * Uses the admin login endpoint but accepts only type "4". It uses getString, so a missing
     * userId, token or type ends in networkError. Success posts the same mLoginStatus that
     * platformLogin uses.
     */
    public void shipperLogin(String userName, String password) {
        addDisposable(mDataSource.adminLogin(userName, password).delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        JSONObject jsonObject = new JSONObject(data);
                        String userId = jsonObject.getString("userId");
                        String token = jsonObject.getString("token");
                        String type = jsonObject.getString("type");

                        if (TextUtils.equals(SHIPPER_TYPE, type)) {
                            HttpController.getInstance().setToken(token, userId);
                            JSONObject scStoreInfo = jsonObject.optJSONObject("scStoreInfo");
                            if (scStoreInfo != null) {
                                if (parseScStoreInfo(scStoreInfo)) mLoginStatus.setValue(true);
                            }else { //经营户信息为空, 说明当前登录账户不是货主账户
                                otherError("当前账户非货主账户");
                            }
                        } else otherError("当前账户非货主账户");
                    } else otherError(restBean.getMsg());
                }, this::networkError));
    }

    /**
     * Returns false and leaves Settings unchanged when status is "1". Otherwise it copies each
     * field with optString, so absent keys become "". For example, {"status":"0","bookName":"A"}
     * gives bookName "A" with every other field empty, then saves the result to Settings and
     * returns true.
     */
    private boolean parseScStoreInfo(JSONObject jsonObject) {
        StoreInfo storeInfo = new StoreInfo();
        if (TextUtils.equals(jsonObject.optString("status"), "1")) {
            otherError("当前账户状态为禁用,登录失败,请联系管理人员!");
            return false;
        } else {
            storeInfo.setAccountID(jsonObject.optString("accountId"));
            storeInfo.setAddress(jsonObject.optString("address"));
            storeInfo.setBookName(jsonObject.optString("bookName"));
            storeInfo.setBookType(jsonObject.optString("bookType"));
            storeInfo.setFID(jsonObject.optString("fid"));
            storeInfo.setMobilePhone(jsonObject.optString("mobilePhone"));
            storeInfo.setSimpleName(jsonObject.optString("simpleName"));
            storeInfo.setOrigins(jsonObject.optString("origins"));
            storeInfo.setOriginsPath(jsonObject.optString("originsPath"));
            String remarks = jsonObject.optString("remarks");
            storeInfo.setRemark(remarks);
            storeInfo.setHelpCode(jsonObject.optString("helpCode"));
            Settings.getInstance().setStoreInfo(storeInfo);
            return true;
        }
    }

    /**
     * The flag is exposed read-only here. The two getters below return MutableLiveData, which
     * callers could also write to.
     */
    public LiveData<Boolean> getLoginStatus() {
        return mLoginStatus;
    }

    public MutableLiveData<Boolean> getAdminLoginStatus() {
        return mAdminLoginStatus;
    }

    public MutableLiveData<Boolean> getCustomerLoginStatus() {
        return mCustomerLoginStatus;
    }
}
