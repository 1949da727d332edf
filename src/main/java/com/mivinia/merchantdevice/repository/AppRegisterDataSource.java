/*
 * Declares the app-registration calls: one checks a single string value and one submits a Shipper.
 * Both return RestBean streams.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public interface AppRegisterDataSource {
    Flowable<RestBean> checkMP(String mp);

    Flowable<RestBean> registerShipper(Shipper shipper);
}
