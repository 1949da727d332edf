/*
 * Declares the fund calls, which are typed to specific response classes rather than RestBean: a
 * balance query, a detail load, and two Return-typed operations that take an account, a note and a
 * password. Because it extends BaseDataSource, implementations inherit its XML and envelope
 * helpers.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.FundsDetailResponse;
import com.mivinia.merchantdevice.retrofit.response.FundsResponse;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;

public interface FundsDataSource extends BaseDataSource {
    Flowable<FundsResponse> doQueryBalance(String accountId);

    Flowable<FundsDetailResponse> loadDetailData(String accountId, String account, SimpleDateFormat simpleDateFormat);

    Flowable<Return> doUnload(String accountId, String accountType, String account, String note, String password);

    Flowable<Return> doLoad(String accountId, String accountType, String account, String note, String password, String tradeNo);


}
