/*
 * Parses the query part of a URL, such as one read from a QR code, into a name-to-value map. Use
 * it as fromURL, then compile, then getParameter. Before compile runs the map is empty, so every
 * lookup returns null.
 */
package com.mivinia.merchantdevice.feature.qrcode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析二维码中的URL参数, 如 http://host/mcsc/mobileTrace/listPhoneRoots?tradeNo=123
 */
public class URLParser {

    private final String mUrl;

    private final Map<String, String> mParams = new HashMap<>();

    private URLParser(String url) {
        mUrl = url;
    }

    public static URLParser fromURL(String url) {
        return new URLParser(url);
    }

    /**
     * Reads the query (after "?", up to any "#") into name/value pairs, URL-decoded as UTF-8.
     */
    public URLParser compile() throws UnsupportedEncodingException {
        // A null URL or one without '?' leaves the map empty and returns normally.
        int start = mUrl == null ? -1 : mUrl.indexOf('?');
        if (start < 0) {
            return this;
        }
        String query = mUrl.substring(start + 1);
        int end = query.indexOf('#');
        if (end >= 0) {
            query = query.substring(0, end);
        }
        // Example: the query a=1&b&c=x%20y yields a→"1", b→"" and c→"x y". A later duplicate name
        // overwrites the earlier value.
        for (String pair : query.split("&")) {
            // Only the first '=' splits the pair, so k=a=b gives k→"a=b". A pair like =5 has an
            // empty name and is skipped.
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                // URLDecoder also turns '+' into a space. A malformed % escape makes it throw
                // IllegalArgumentException, which propagates out of compile.
                mParams.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return this;
    }

    /**
     * 参数不存在时返回null
     */
    public String getParameter(String name) {
        // Lookups are case-sensitive and use the decoded name.
        return mParams.get(name);
    }
}
