/*
 * Hosts the sign list screen: a toolbar whose up arrow acts as back, and a container into which
 * SignListFragment is placed once.
 */
package com.mivinia.merchantdevice.feature.sign;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ActivitySignListBinding;

public class SignListActivity extends CtopActivity {

    private ActivitySignListBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_list);
        initView();
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            displayList();
        }
    }

    private void displayList() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_sign_list,SignListFragment.newInstance());
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // The navigation icon simply triggers back, which closes this activity.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
