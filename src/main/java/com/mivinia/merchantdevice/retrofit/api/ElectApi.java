/*
 * Declares the one Retrofit call to the Elect SOAP service: a POST to ElectService.svc under the
 * client's base URL, with fixed SOAP headers, a RequestEnvelope body and a ResponseEnvelope reply
 * as a Flowable.
 */
package com.mivinia.merchantdevice.retrofit.api;

import com.mivinia.merchantdevice.retrofit.request.RequestEnvelope;
import com.mivinia.merchantdevice.retrofit.response.ResponseEnvelope;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 电签接口: SOAP 1.1, 唯一的操作ElectTrade, 参数在para中, InterFaceNO区分业务
 */
public interface ElectApi {

    @Headers({
            "Content-Type: text/xml; charset=utf-8",
            "SOAPAction: \"http://tempuri.org/ElectTrade\""
    })
    @POST("ElectService.svc")
    Flowable<ResponseEnvelope> post(@Body RequestEnvelope envelope);
}
