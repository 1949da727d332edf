/*
 * Supplies default helpers to the data sources that extend it. One converts an XML response string
 * through XmlToJson; the other turns a parameter string into a request envelope.
 */
package com.mivinia.merchantdevice.repository;

import android.text.TextUtils;

import com.mivinia.merchantdevice.retrofit.request.RequestBody;
import com.mivinia.merchantdevice.retrofit.request.RequestEnvelope;
import com.mivinia.merchantdevice.util.xml.XmlToJson;
import com.socks.library.KLog;

public interface BaseDataSource {
    default String xmlToJson(String response) {
        XmlToJson xmlToJson = new XmlToJson.Builder(response).build();
        return xmlToJson.toString();
    }

    /**
     * Passes para as the join delimiter between the two tag tokens, so the result is the opening
     * tag, then para, then the closing tag. For example, para "<a>1</a>" yields
     * "<paras><a>1</a></paras>". The string is logged at error level before being wrapped in a
     * RequestBody and then a RequestEnvelope.
     */
    default RequestEnvelope generateRequest(String para) {
        // wraps the parameters in <paras>...</paras>
        String requestBody = TextUtils.join(para, new String[]{"<paras>", "</paras>"});
        KLog.e(requestBody);
        RequestBody mRequestBody = new RequestBody(requestBody);
        return new RequestEnvelope(mRequestBody);
    }
}
