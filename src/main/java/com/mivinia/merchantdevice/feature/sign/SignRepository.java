/*
 * Implements SignDataSource by forwarding each call to the trace API obtained from the
 * HttpController singleton, returning its Flowable unchanged. No threading, parsing or error
 * handling happens here.
 */
package com.mivinia.merchantdevice.feature.sign;

import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.repository.SignDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public class SignRepository implements SignDataSource {
    @Override
    public Flowable<RestBean> recGoodsList() {
        return HttpController.getInstance().getTraceApi().recGoodsList();
    }

    @Override
    public Flowable<RestBean> conRecList(SignBean item) {
        // The SignBean is passed through as the request argument without modification.
        return HttpController.getInstance().getTraceApi().conRecList(item);
    }
}
