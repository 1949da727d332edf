/*
 * Fetches the update check by calling the trace API through the shared HttpController instance and
 * returns its Flowable unchanged.
 */
package com.mivinia.merchantdevice.feature.version;

import com.mivinia.merchantdevice.repository.VersionDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

class VersionRepository implements VersionDataSource {
    @Override
    public Flowable<RestBean> checkUpdate() {
        return HttpController.getInstance().getTraceApi().appCheckUpdate();
    }
}
