/*
 * Hosts the funds detail screen: it binds the layout, makes the toolbar's up arrow act as the back
 * key, and adds a FundsDetailFragment to the container only on a fresh start, because on
 * recreation the fragment manager restores the fragment that was already there.
 */
package com.mivinia.merchantdevice.app.funds.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityFundsDetailBinding;

/**
 * 出纳明细
 */
public class FundsDetailActivity extends CtopActivity {

    private ActivityFundsDetailBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_funds_detail);
        initView();
        // A non-null bundle means the activity is being recreated and its fragment has already
        // been restored; adding another here would stack a second FundsDetailFragment in the same
        // container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.container_funds_detail, FundsDetailFragment.newInstance());
        ft.commit();
    }

    private void initView() {
        final Toolbar toolbar = mBinding.toolbar;
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation click goes through onBackPressed, so the up arrow behaves exactly like
        // the hardware back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }


}
