/*
 * Delegates photo upload to the trace API of the HttpController singleton and returns the Call
 * without executing it. HttpController.init must have run first, because the API field starts out
 * null.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class PhotoUploadRespository implements PhotoUploadDataSource {
    @Override
    public Call<RestBean> upload(MultipartBody.Part image, String type) {
        return HttpController.getInstance().getTraceApi().uploadFile(image, type);
    }
}
