/*
 * Screen that scans first and then shows market stock. At start the container holds a
 * QRCodeFragment. When onScanQRCodeSuccess delivers a trade number, a MarketStockFragment for that
 * number takes its place. Through MarketStockHolder, callers can also use initScan to put the
 * scanner back.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityMarketStockBinding;
import com.mivinia.merchantdevice.feature.qrcode.QRCodeFragment;

public class MarketStockActivity extends CtopActivity implements MarketStockHolder{

    private ActivityMarketStockBinding mBinding;

    private MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_stock);
        initView();
        // On recreation the fragment manager restores the fragment already in the container, so
        // the scanner is only added on first creation.
        if (savedInstanceState == null) {
            initScan();
        }
    }

    @Override
    public void initScan() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the container shows. There is no back-stack entry, so Back
        // leaves the activity instead of undoing the swap.
        ft.replace(R.id.container_market_stock, QRCodeFragment.newInstance());
        ft.commit();
    }

    private void initView(){
        // 添加返回按钮
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The toolbar arrow behaves exactly like the Back key.
        mBinding.toolbar.setNavigationOnClickListener(v -> MarketStockActivity.this.onBackPressed());
    }

    @Override
    public void onScanQRCodeSuccess(String tradeNo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Swaps the scanner for the stock view of the scanned trade number, again without a
        // back-stack entry.
        ft.replace(R.id.container_market_stock, MarketStockFragment.newInstance(tradeNo));
        ft.commit();
    }
}
