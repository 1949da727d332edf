/*
 * Runs a scan-then-view flow in one container. It opens with the QR code scanner, and a successful
 * scan replaces the scanner with a web page for the scanned trade number. Back presses go first to
 * the current TraceHolder, so the web page steps back through its history before the activity
 * closes.
 */
package com.mivinia.merchantdevice.feature.trace;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityAdmTraceBinding;
import com.mivinia.merchantdevice.feature.market_stock.MarketStockHolder;
import com.mivinia.merchantdevice.feature.qrcode.QRCodeFragment;

public class AdmTraceActivity extends CtopActivity implements MarketStockHolder {

    private ActivityAdmTraceBinding mBinding;
    private TraceHolder mTraceHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adm_trace);
        initView();

        // After recreation the fragment manager restores the last fragment itself, so only the
        // reference to a restored web page is taken back.
        if (savedInstanceState == null) {
            initScan();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container_adm_trace) instanceof TraceHolder) {
            mTraceHolder = (TraceHolder) getSupportFragmentManager().findFragmentById(R.id.container_adm_trace);
        }
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initScan() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_adm_trace, QRCodeFragment.newInstance());
        ft.commit();
    }

    @Override
    public void onScanQRCodeSuccess(String tradeNo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        TraceWebViewFragment fragment = TraceWebViewFragment.newInstance(tradeNo);
        // Kept so that onBackPressed can reach the web page's history.
        mTraceHolder = fragment;
        ft.replace(R.id.container_adm_trace, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        if (mTraceHolder != null) {
            // canGoBack also steps the page back, so a true result consumes the press and false
            // lets the activity finish.
            if (!mTraceHolder.canGoBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
