/*
 * Declares one store query that takes two input strings and a boolean flag and returns a RestBean
 * stream.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public interface StoreDataSource {
    public Flowable<RestBean> queryStore(String input, String queryInput, boolean addressHasNotHeader);
}
