/*
 * Saves a shipper's edited origin text and origin photo path through the shipper data source, then
 * tells the management server about the new photo. The push is chained so that it only starts
 * after the edit reports a good status. Observers of getEditResult get true once the push call
 * ends, whether it succeeded or failed.
 */
package com.mivinia.merchantdevice.app.shipper_info;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.feature.createshipper.ShipperRespository;
import com.mivinia.merchantdevice.repository.ShipperDataSource;

/**
 * 类说明：     app-编辑经营户信息
 */
public class AppShipperInfoViewModel extends PhotoUploadViewModel{
    private MutableLiveData<Boolean> mEditResult = new MutableLiveData<>();
    private ShipperDataSource mDataSource = new ShipperRespository();

    public void updateShipperInfo(String fid, String origins, String originsPath) {
        addDisposable(mDataSource.editOrigins(fid, origins, originsPath).compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        // The first path argument is sent as an empty string, and only the
                        // uploaded origin path goes to the server as upPath.
                        pushPhotoToMCServer("", originsPath, fid);//广播通知管控端更新照片
                    } else {
                        // On a rejected status only the error message is reported, and mEditResult
                        // is not set, so its observers receive nothing.
                        otherError(restBean.getMsg());
                    }
                }, throwable -> networkError(throwable)));
    }

    /**
     * 通知管控端更新数据
     *
     * @param path
     * @param upPath
     * @param fid
     */
    private void pushPhotoToMCServer(String path, String upPath, String fid) {
        addDisposable(mDataSource.pushPhotoToMCServer(path, upPath, fid)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> {
                    mEditResult.setValue(true);
                }, throwable -> {
                    // A failed push still reports true, because the edit itself has already
                    // succeeded by this point.
                    mEditResult.setValue(true);
                }));
    }

    public LiveData<Boolean> getEditResult() {
        return mEditResult;
    }
}
