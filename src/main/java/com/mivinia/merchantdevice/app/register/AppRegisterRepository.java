/*
 * Implements AppRegisterDataSource with the trace API from the HttpController singleton. One call
 * checks a phone number and the other submits a shipper registration; each returns the API's
 * Flowable unchanged for the caller to subscribe to.
 */
package com.mivinia.merchantdevice.app.register;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.repository.AppRegisterDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

class AppRegisterRepository implements AppRegisterDataSource {
    @Override
    public Flowable<RestBean> checkMP(String mobilePhone) {
        return HttpController.getInstance().getTraceApi().checkMP(mobilePhone);
    }

    @Override
    public Flowable<RestBean> registerShipper(Shipper shipper) {
        return HttpController.getInstance().getTraceApi().registerShipper(shipper);
    }
}
