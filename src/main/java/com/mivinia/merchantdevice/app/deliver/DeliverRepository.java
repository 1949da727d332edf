/*
 * Implements DeliverDataSource by passing each call straight to the trace API held by the
 * HttpController singleton. Each call returns that API's Flowable of RestBean unchanged, so
 * threading, subscription and error handling are left to callers.
 */
package com.mivinia.merchantdevice.app.deliver;

import com.mivinia.merchantdevice.repository.DeliverDataSource;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.DeliverCommitVo;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;

import io.reactivex.Flowable;

public class DeliverRepository implements DeliverDataSource {

    @Override
    public Flowable<RestBean> createDeliver(DeliverCommitVo deliverCommitVo) {
        return HttpController.getInstance().getTraceApi().createDeliver(deliverCommitVo);
    }

    @Override
    public Flowable<RestBean> queryList(DeliveryFilterVo vo, int pageNo) {
        // Page number and page size are sent as strings. The page size is always
        // Constants.PAGE_SIZE, so callers choose only the page.
        return HttpController.getInstance().getTraceApi().scDeliveryMainList(vo,
                String.valueOf(pageNo), String.valueOf(Constants.PAGE_SIZE));
    }

    @Override
    public Flowable<RestBean> loadDeliverDetail(String pno, String storeId) {
        return HttpController.getInstance().getTraceApi().scDeliveryAssoList(pno,storeId);
    }


}
