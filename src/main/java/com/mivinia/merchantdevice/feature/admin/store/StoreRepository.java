/*
 * Picks the buyer or the seller store query from the customer flag, always asking for the first
 * page of up to 1000 entries.
 */
package com.mivinia.merchantdevice.feature.admin.store;

import com.mivinia.merchantdevice.repository.StoreDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public class StoreRepository implements StoreDataSource {
    @Override
    public Flowable<RestBean> queryStore(String bookName, String mobilePhone, boolean isCustomer) {
        return isCustomer ? HttpController.getInstance().getTraceApi().storeInfoForBuyyer(bookName, "0", mobilePhone, "1", "1000") : HttpController.getInstance().getTraceApi().storeInfo(bookName, "0", mobilePhone, "1", "1000");
    }
}
