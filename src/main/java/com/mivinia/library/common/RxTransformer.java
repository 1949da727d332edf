package com.mivinia.library.common;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx线程切换
 */
public class RxTransformer {

    /**
     * 请求在io线程执行, 结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> flowableOnMainThread() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the results move to the main thread: the callers are permission requests, which have
     * to start on the thread that subscribes (the main thread).
     */
    public static <T> ObservableTransformer<T, T> observerOnMainThread() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
