/*
 * Maps a parsed envelope to its result text in an RxJava chain. It fails the stream with a
 * CtopException when the text is empty.
 */
package com.mivinia.merchantdevice.retrofit.response;

import android.text.TextUtils;

import com.mivinia.library.common.CtopException;
import com.socks.library.KLog;

import io.reactivex.functions.Function;

public class XMLResultMap implements Function<ResponseEnvelope, String> {

    @Override
    public String apply(ResponseEnvelope responseEnvelope) throws Exception {
        String result = responseEnvelope.getResult();
        if (TextUtils.isEmpty(result)) {
            throw new CtopException("网络异常");
        }
        // Only the literal Return tags are removed, so <Return>abc</Return> becomes abc and the
        // inner content is not parsed.
        result = result.replace("<Return>", "").replace("</Return>", "");
        KLog.e(result);
        return result;
    }
}
