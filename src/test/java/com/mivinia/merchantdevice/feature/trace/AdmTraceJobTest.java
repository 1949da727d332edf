package com.mivinia.merchantdevice.feature.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.mivinia.merchantdevice.AdminJobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The trace page of a scanned sale, from the back end, in the web view; back walks its history. */
public class AdmTraceJobTest extends AdminJobTest {

    @Test
    public void scannedSaleOpensItsTracePageAndBackWalksTheHistory() throws Exception {
        AppIndexActivity index = adminLogin();
        AdmTraceActivity trace = tile(index, "溯源查询", AdmTraceActivity.class);
        showQRCode(tradeUrl("100000000003"));
        waitFor(() -> shown(trace, R.id.container_adm_trace) instanceof TraceWebViewFragment);
        WebView web = trace.findViewById(R.id.webview);
        String page = "http://127.0.0.1:" + server.getTracePort() + "/mcsc/mobileTrace/listPhoneAdminRoots?tradeNo=100000000003";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // what the web view shows: the back end's trace of that sale
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("100000000003") && html.contains("带鱼") && html.contains("李四"));
        }

        // a link on the page opens in the same view; back returns to the trace page, then leaves
        // (Robolectric's WebView keeps no history of its own: the pages go in as the engine would)
        shadowOf(web).pushEntryToHistory(page);
        String photo = "http://127.0.0.1:" + server.getTracePort() + "/mcsc/userfiles/photo/1.jpg";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, photo));
        assertEquals(photo, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(photo);
        trace.onBackPressed();
        assertFalse(trace.isFinishing());
        assertEquals(page, web.getUrl());
        trace.onBackPressed();
        assertTrue(trace.isFinishing());
    }
}
