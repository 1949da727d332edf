/*
 * Declares one parameterless update check that returns a RestBean stream.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public interface VersionDataSource {
    Flowable<RestBean> checkUpdate();
}
