/*
 * Base ViewModel that reports request failures to observers through one LiveData of RequestStatus
 * and disposes subscriptions registered by subclasses when it is cleared. Subclasses call the
 * error helpers from their request callbacks, use checkStatus to test response codes, and pass
 * each subscription to addDisposable so onCleared can clear them all.
 */
package com.mivinia.library.request;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

/**
 * viewmodel基类
 *
 */

public class NetworkViewModel extends ViewModel{

    private MutableLiveData<RequestStatus> requestStatus= new MutableLiveData<>();
    private CompositeDisposable mCompositeDisposable;

    protected NetworkViewModel(){
        mCompositeDisposable= new CompositeDisposable();
        // A subscription to a one-item Observable completes at once and is added to the composite.
        Disposable disposable= Observable.just("1")
                .subscribe();
        mCompositeDisposable.add(disposable);
    }

    protected void networkError(Throwable e){
        e.printStackTrace();

        // 解析失败视为服务端错误
        if(e instanceof JSONException
                ||e instanceof com.alibaba.fastjson.JSONException){
            serverError();
        }else {
            KLog.e("networkError", e.getMessage());
            // LiveData.setValue must run on the main thread, so these error helpers must be called
            // from there.
            requestStatus.setValue(new RequestStatus(RequestStatus.Status.NetworkError));
        }
    }

    protected void networkError(){
        requestStatus.setValue(new RequestStatus(RequestStatus.Status.NetworkError));
    }

    protected void serverError(){
        requestStatus.setValue(new RequestStatus(RequestStatus.Status.ServerError));
    }

    protected void otherError(String content){
        requestStatus.setValue(new RequestStatus(content));
    }

    public MutableLiveData<RequestStatus> getRequestStatus() {
        return requestStatus;
    }

    /**
     * Response code "0000" counts as success; a null status yields false rather than an exception.
     */
    protected boolean checkStatus(String status) {
        return "0000".equals(status);
    }

    protected boolean checkStatus(int status) {
        return 0==status;
    }

    protected void addDisposable(Disposable disposable){
        mCompositeDisposable.add( disposable );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every added subscription while leaving the composite usable.
        if(mCompositeDisposable!=null){
            mCompositeDisposable.clear();
        }
    }
}
