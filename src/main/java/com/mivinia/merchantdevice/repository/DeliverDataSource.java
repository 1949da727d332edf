/*
 * Declares the delivery calls, each returning a RestBean stream: a paged query filtered by
 * DeliveryFilterVo, creation from a DeliverCommitVo, and a detail load keyed by deliver code and
 * supply id.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.DeliverCommitVo;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;

import io.reactivex.Flowable;

public interface DeliverDataSource {
    Flowable<RestBean> queryList(DeliveryFilterVo filterVo, int page);

    Flowable<RestBean> createDeliver(DeliverCommitVo filterVo);

    Flowable<RestBean> loadDeliverDetail(String deliverCode, String supplyId);
}
