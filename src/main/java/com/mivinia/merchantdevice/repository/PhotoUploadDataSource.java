/*
 * Declares a photo upload that sends a multipart part plus a type string and returns a Retrofit
 * Call, not a Flowable.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;

import okhttp3.MultipartBody;

import retrofit2.Call;

public interface PhotoUploadDataSource {
    Call<RestBean> upload(MultipartBody.Part image, String type);
}
