/*
 * Runs store searches and publishes the parsed results through LiveData, sending failures to the
 * base class's error handlers. The fragment calls doQuery on each search change and watches
 * getStores.
 */
package com.mivinia.merchantdevice.feature.admin.store;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.repository.StoreDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;

import java.util.List;

public class StoreViewModel extends NetworkViewModel {

    private MutableLiveData<List<Store>> mStores = new MutableLiveData<>();

    private StoreDataSource mDataSource = new StoreRepository();
    public void doQuery(String name, String phone, boolean isCustomer) {
        // The base class's clearing step runs before each new query is added as a disposable.
        onCleared();
        // The name is converted before it is sent, and the converted value goes out as the
        // book-name parameter.
        String helpCode = PinYinUtil.convertAndGetFirst(name);
        addDisposable(
                mDataSource.queryStore(helpCode, phone, isCustomer)
                        .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    // On a success code, the data string is parsed as a Page and its list as Store
                    // objects, and the value is set on the main thread because of the transformer
                    // above.
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        Page page = JSON.parseObject(data, Page.class);
                        List<Store> storeInfos = JSON.parseArray(page.getList(), Store.class);
                        mStores.setValue(storeInfos);
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, throwable -> networkError(throwable))
        );
    }

    public MutableLiveData<List<Store>> getStores() {
        return mStores;
    }
}
