/*
 * Declares two calls: a parameterless goods list load and a conRecList call driven by a SignBean.
 * Both return RestBean streams.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public interface SignDataSource {
    public Flowable<RestBean> recGoodsList();

    public Flowable<RestBean> conRecList(SignBean signBean);
}
