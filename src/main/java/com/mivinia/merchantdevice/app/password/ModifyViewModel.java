/*
 * Sends the two password-change requests through UserRepository and reports the outcome through
 * LiveData. A passing status code sets modifyResult to true, a failing one goes to otherError with
 * the server message, and a stream error goes to networkError. Each subscription is handed to
 * addDisposable.
 */
package com.mivinia.merchantdevice.app.password;

import android.arch.lifecycle.MutableLiveData;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.feature.login.UserRepository;
import com.mivinia.merchantdevice.repository.UserDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ModifyViewModel extends NetworkViewModel {

    private UserDataSource mDataSource;

    /**
     * Only ever set to true; failures go through otherError or networkError instead, so observers
     * never see false from this field.
     */
    private MutableLiveData<Boolean> modifyResult;

    public ModifyViewModel() {
        super();
        modifyResult = new MutableLiveData<>();
        mDataSource = new UserRepository();
    }

    void adminModifyPassword(String oldPassword, String newPassword) {
        // The admin response is held back one second before delivery, and it reads getCode and
        // getMsg from a RestBean.
        addDisposable(mDataSource.adminModifyPassword(oldPassword, newPassword)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(new Consumer<RestBean>() {
                    @Override
                    public void accept(RestBean restBean) throws Exception {
                        if (checkStatus(restBean.getCode())) {
                            modifyResult.setValue(true);
                        } else {
                            otherError(restBean.getMsg());
                        }
                    }
                }, this::networkError));
    }

    void storeModifyPassword(String oldPassword, String newPassword, String accountId, String card) {
        // The store request also sends the account ID and card number, and its result is read with
        // getReturnCode and getReturnMsg.
        addDisposable(mDataSource.storeModifyPassword(oldPassword, newPassword, accountId, card)
            .compose(RxTransformer.flowableOnMainThread())
            .subscribe(result -> {
                if (checkStatus(result.getReturnCode())) {
                    modifyResult.setValue(true);
                } else {
                    otherError(result.getReturnMsg());
                }
            }, this::networkError));
    }

    /**
     * setValue in both handlers must run on the main thread, as LiveData requires, which is why
     * each stream is composed with flowableOnMainThread first.
     */
    MutableLiveData<Boolean> getModifyResult() {
        return modifyResult;
    }
}
