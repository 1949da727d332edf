/*
 * Declares platform, customer and admin logins plus admin and store password changes. Customer
 * login yields CustomerLoginResponse, the store password change yields Return, and the rest yield
 * RestBean. It extends BaseDataSource for the shared helpers.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.CustomerLoginResponse;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

public interface UserDataSource extends BaseDataSource {
    Flowable<RestBean> platformLogin(String mUserId, String password);

    Flowable<CustomerLoginResponse> customerLogin(String mUserId, String password);

    Flowable<RestBean> adminModifyPassword(String oPsw, String nPsw);

    Flowable<RestBean> adminLogin(String mUserId, String password);

    Flowable<Return> storeModifyPassword(String userId, String curPassword, String password, String confirmPassword);
}
