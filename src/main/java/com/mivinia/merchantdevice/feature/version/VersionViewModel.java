/*
 * Runs the update check and posts the server's versionCode, or -1 on failure, to versionResult for
 * observers.
 */
package com.mivinia.merchantdevice.feature.version;

import android.arch.lifecycle.MutableLiveData;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.repository.VersionDataSource;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

public class VersionViewModel extends NetworkViewModel {

    private MutableLiveData<Integer> versionResult = new MutableLiveData<>();

    private VersionDataSource mVersionDataSource = new VersionRepository();

    public void checkUpdate() {
        Disposable subscribe = mVersionDataSource.checkUpdate()
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    // A code rejected by checkStatus posts nothing; the data must be a JSON object
                    // holding an integer versionCode.
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        JSONObject jsonObject = new JSONObject(data);
                        int versionCode = jsonObject.getInt("versionCode");
                        versionResult.setValue(versionCode);
                    }
                }, throwable -> {
                    // RxJava also routes exceptions thrown in the success handler here, so bad
                    // JSON gives -1 as well.
                    versionResult.setValue(-1);
                });
        addDisposable(subscribe);
    }

    public MutableLiveData<Integer> getVersionResult() {
        return versionResult;
    }
}
