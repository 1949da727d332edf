package com.mivinia.merchantdevice.feature.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * A scanned sale receipt carries its trade number in the tradeNo parameter of the trace URL;
 * QRCodeFragment treats a code without it as invalid.
 */
public class URLParserTest {

    @Test
    public void readsTheDecodedTradeNo() throws Exception {
        URLParser parser = URLParser.fromURL(
                "http://127.0.0.1:8080/mcsc/mobileTrace/listPhoneRoots?from=%E6%89%AB%E7%A0%81&tradeNo=T%2F2024+01#top").compile();
        assertEquals("T/2024 01", parser.getParameter("tradeNo"));
        assertEquals("扫码", parser.getParameter("from"));
        assertNull(parser.getParameter("goods"));
        assertNull(URLParser.fromURL("T2024001").compile().getParameter("tradeNo"));
    }
}
