/*
 * Fetches goods data through SaleRepository, converts it with ConvertGoodsFunction, saves it with
 * SaveGoodsFunction, and reports the outcome by posting a GoodsSyncEvent on RxBus. startSync
 * queues an explicit intent. onHandleIntent runs the whole chain once per intent and stops the
 * service when the stream completes.
 */
package com.mivinia.merchantdevice.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.event.GoodsSyncEvent;
import com.mivinia.merchantdevice.feature.index.SaleRepository;
import com.mivinia.merchantdevice.feature.index.function.ConvertGoodsFunction;
import com.mivinia.merchantdevice.feature.index.function.SaveGoodsFunction;
import com.hwangjr.rxbus.RxBus;

public class GoodsSyncService extends IntentService {

    public GoodsSyncService() {
        // The name passed to super is used for the IntentService worker thread.
        super("sync_goods");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The subscription is not stored, so nothing here disposes it. In Rx, onError and
        // onComplete are exclusive, so after any error the completion callback, and its
        // stopService call, does not run.
        new SaleRepository().getGoodsInfo()
                .map(new ConvertGoodsFunction())
                .flatMap(new SaveGoodsFunction())
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(success -> {
                    // A true result posts an event built with no message. A false result posts one
                    // carrying the text 失败 (failed).
                    if (success) {
                        RxBus.get().post(new GoodsSyncEvent());
                    } else {
                        RxBus.get().post(new GoodsSyncEvent("失败"));
                    }
                }, throwable -> {
                    // Every error from the fetch, convert or save step lands here and is reported
                    // with the same fixed text 网络异常 (network error), whatever its cause.
                    RxBus.get().post(new GoodsSyncEvent("网络异常"));
                }, () -> {
                    stopService(intent);
                });
    }

    /**
     * Each call queues one more intent, and IntentService handles queued intents one at a time in
     * arrival order.
     */
    public static void startSync(Context context){
        Intent intent = new Intent(context, GoodsSyncService.class);
        context.startService(intent);
    }
}
