/*
 * Provider data source backed by the trace API, returning Flowables of RestBean that callers
 * subscribe to.
 */
package com.mivinia.merchantdevice.app.survey.provider;

import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.ProviderDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import io.reactivex.Flowable;

public class ProviderRepository implements ProviderDataSource {
    @Override
    public Flowable<RestBean> queryProvider(String bookName, String mobilePhone, int pageNo) {
        // Page size and page number go to the API as strings. The size is the same PAGE_SIZE the
        // view model compares a page against to decide whether more rows remain.
        return HttpController.getInstance().getTraceApi().listMarketSurveyStore(bookName,mobilePhone, String.valueOf(Constants.PAGE_SIZE), String.valueOf(pageNo));
    }

    @Override
    public Flowable<RestBean> commitProvider(String bookName, String mobilePhone,String address) {
        Provider provider = new Provider();
        provider.setBookName(bookName);
        provider.setMobilePhone(mobilePhone);
        provider.setAddress(address);
        return HttpController.getInstance().getTraceApi().commitProvider(provider);
    }
}
