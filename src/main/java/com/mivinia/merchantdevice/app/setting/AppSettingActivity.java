/*
 * Hosts the settings screen: it inflates the bound layout, sets up the toolbar with an up arrow
 * that closes the activity, and places one AppSettingFragment in the settings container, passing
 * it the isLogin flag read from the launching intent.
 */
package com.mivinia.merchantdevice.app.setting;

import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivitySettingBinding;

public class AppSettingActivity extends CtopActivity {

    private ActivitySettingBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle("设置中心");
        }

        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        // A launching intent without this extra reads as false.
        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);

        // After recreation the framework restores the earlier fragment into the container, so a
        // new one is added only on first creation; otherwise two fragments would stack in the same
        // container.
        if (getFragmentManager().findFragmentById(R.id.container_setting) == null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.container_setting, AppSettingFragment.newInstance(isLogin));
            ft.commit();
        }
    }

}
