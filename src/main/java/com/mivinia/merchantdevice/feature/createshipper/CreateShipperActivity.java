/*
 * Hosts the shipper-creation screen and acts as the ShipperHandler that its fragments call back
 * into. ShipperInfoFragment is added once to the container. showGoodsSelector stacks
 * GoodsListFragment over it with a back-stack entry. getSelectedGoods hands out the live id set,
 * and onGoodsSelectComplete pops the selector and passes that same set to the registered
 * ShipperInfoHandler. A created shipper shows a success dialog that leaves the screen, while an
 * existing shipper redirects to CreateStockActivity with the phone number.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.ActivityCreateOwnerBinding;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.stock.CreateStockActivity;

import java.util.HashSet;
import java.util.Set;

public class CreateShipperActivity extends CtopActivity implements ShipperHandler, AlertDialogExtension {

    /**
     * 需要选择的商品ID，不可重复
     */
    private Set<String> mSelectedGoods = new HashSet<>();

    private ActivityCreateOwnerBinding mBinding;

    /**
     * Kept so that onDestroy can dismiss the dialog if it is still showing.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * 用于负责回调商品选择信息
     */
    private ShipperInfoHandler mShipperInfoHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_owner);
        initView();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second info fragment on top of it.
        if (supportFragmentManager.findFragmentById(R.id.container_shipper_info) != null) {
            return;
        }
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        ft.add(R.id.container_shipper_info, ShipperInfoFragment.newInstance());
        ft.commit();
    }

    @Override
    public void showGoodsSelector() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // add rather than replace keeps the info fragment under the selector, and the "goods"
        // entry lets Back or onGoodsSelectComplete remove it.
        ft.add(R.id.container_shipper_info, GoodsListFragment.newInstance());
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mSelectedGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        // The pop runs only if an entry exists. popBackStack is asynchronous, so the handler below
        // is notified before the selector is actually gone.
        if (backStackEntryCount > 0) {
            fragmentManager.popBackStack();
        }
        if (mShipperInfoHandler != null) {
            mShipperInfoHandler.onGoodsSelect(mSelectedGoods);
        }
    }

    @Override
    public void setUpOwnerInfoHandler(ShipperInfoHandler handler) {
        mShipperInfoHandler = handler;
    }

    @Override
    public void onShipperCreated(Shipper shipper) {
        MaterialDialog.Builder builder = showAlertDialog("成功", "货主信息添加完成!");
        builder.positiveText("确定");
        // Confirming calls onBackPressed, which pops an open back-stack entry first and otherwise
        // leaves the screen.
        builder.onPositive((dialog, which) -> onBackPressed());
        mMaterialDialog = buildDialog(builder);
    }

    @Override
    public void onShipperExist(String mobilePhone) {
        //跳转到添加寄存单
        finish();
        Intent intent = new Intent(this, CreateStockActivity.class);
        intent.putExtra("mobilePhone", mobilePhone);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMaterialDialog != null) {
            mMaterialDialog.dismiss();
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }
}
