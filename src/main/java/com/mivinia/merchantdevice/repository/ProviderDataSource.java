/*
 * Declares the provider calls: a paged query by name and code, and a commit that takes a province
 * code, a province name and a city.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public interface ProviderDataSource {
public Flowable<RestBean> queryProvider(String name, String code, int pageIndex);
public Flowable<RestBean> commitProvider(String provinceCode, String provinceName, String city);
}
