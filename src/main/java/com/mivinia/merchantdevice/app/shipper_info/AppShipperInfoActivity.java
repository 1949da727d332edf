/*
 * Hosts the shipper origin screen: it inflates the bound layout, turns the toolbar into the action
 * bar with an up arrow that acts as back, and puts an AppShipperInfoFragment into its container.
 */
package com.mivinia.merchantdevice.app.shipper_info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivityAppShipperInfoBinding;

public class AppShipperInfoActivity extends CtopActivity {

    private ActivityAppShipperInfoBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_shipper_info);
        initView();
        displayInfo();
    }

    private void displayInfo() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Uses replace rather than add, with no saved-state check, so after recreation any
        // restored fragment in the container is swapped for a fresh instance and only one is
        // shown.
        ft.replace(R.id.container_shipper_info, AppShipperInfoFragment.newInstance());
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
