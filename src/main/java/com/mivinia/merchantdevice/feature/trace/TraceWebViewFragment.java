/*
 * Shows the admin trace web page for the trade number given to newInstance and hands back presses
 * to the page history. The URL comes from HttpController; with an empty trade number nothing is
 * loaded.
 */
package com.mivinia.merchantdevice.feature.trace;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.FragmentTraceWebviewBinding;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.socks.library.KLog;

public class TraceWebViewFragment extends Fragment implements TraceHolder {

    private FragmentTraceWebviewBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trace_webview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty default means a missing argument is treated the same as an empty trade number.
        String trade_number = getArguments().getString("trade_number", "");
        if (!TextUtils.isEmpty(trade_number)){
            String admUrl = HttpController.getInstance().getAdminTraceUrl(trade_number);
            KLog.e(admUrl);
            mBinding.webview.loadUrl(admUrl);
            WebSettings settings = mBinding.webview.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true); // 设置支持javaScript
            }
            mBinding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

            // 支持绑定javaScript，还需要设置webChromeClient
            mBinding.webview.setWebChromeClient(new WebChromeClient() {

            });
        }
    }

    /**
     * The trade number is stored under the same key that onViewCreated reads.
     */
    public static TraceWebViewFragment newInstance(String trade_number) {
        Bundle args = new Bundle();
        args.putString("trade_number", trade_number);
        TraceWebViewFragment fragment = new TraceWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Resume and pause are forwarded so the web view is paused and resumed together with the
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webview.onPause();
    }

    /**
     * This is not a pure query: when history exists it goes back one page and returns true,
     * telling the activity that the press was used.
     */
    @Override
    public boolean canGoBack() {
        boolean can = false;
        if (mBinding.webview.canGoBack()) {
            can = true;
            mBinding.webview.goBack();
        }
        return can;
    }
}
