package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.request.RequestEnvelope;

public interface BaseDataSource {
    String xmlToJson(String response);

    RequestEnvelope generateRequest(String para);
}
