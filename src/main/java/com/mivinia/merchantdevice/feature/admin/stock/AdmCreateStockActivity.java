/*
 * Hosts the admin stock-creation flow as fragments stacked in one container. The stock list is the
 * base, and the store picker and the commit summary are added over it on the back stack. Fragments
 * drive the screen through AdmCreateStockHandler. The list fragment registers a StockListHandler,
 * which is how chosen stores reach it and how its edited stocks reach the commit step. The shipper
 * comes from getShipper and is carried into the commit fragment's arguments.
 */
package com.mivinia.merchantdevice.feature.admin.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.databinding.ActivityAdmCreateStockBinding;
import com.mivinia.merchantdevice.feature.admin.stock.commit.AdmStockCommitFragment;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStockListFragment;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class AdmCreateStockActivity extends CtopActivity implements AdmCreateStockHandler {
  private ActivityAdmCreateStockBinding mBinding;
  private StockListHandler mStockListHandler;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adm_create_stock);
    initView();
    displayStockList();
  }

  /**
   * Uses replace, so the list fragment becomes the container's only base fragment; doReStock
   * relies on this after it clears the back stack.
   */
  private void displayStockList() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.container_adm_stock, AdmStockListFragment.newInstance());
    ft.commit();
  }

  @Override public void showStoreList() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // Added rather than replaced, so the list fragment stays underneath with its edits, and
    // popping "store" returns to it.
    ft.add(R.id.container_adm_stock, StoreListFragment.newInstance());
    ft.addToBackStack("store");
    ft.commit();
  }

  private void initView() {
    setSupportActionBar(mBinding.toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowHomeEnabled(true);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    // The toolbar arrow goes through onBackPressed, so it pops the top fragment and leaves the
    // activity only when the back stack is empty.
    mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  @Override public void setTitle(String title) {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(title);
    }
  }

  /**
   * Pops the store list first, then passes the selection on. Nothing happens unless a list handler
   * is registered and getShipper gives a shipper.
   */
  @Override public void onStoreSelect(List<Store> stores) {
    // Popping first removes the store picker before the list fragment receives the stores.
    onBackPressed();
    KLog.e(stores);
    if (mStockListHandler != null) {
      Shipper shipper = getShipper();
      if (shipper != null) {
        mStockListHandler.onStoreGet(stores, shipper);
      }
    }
  }

  /**
   * The shipper whose goods are stocked: the "shipper" extra here, the logged-in shipper in the
   * shipper's delivery flow.
   */
  protected Shipper getShipper() {
    return getIntent().getParcelableExtra("shipper");
  }

  @Override public void setUpStockListHandler(StockListHandler stockListHandler) {
    mStockListHandler = stockListHandler;
  }

  @Override public List<AdmStoreGoodsEditObserver> provideStocks() {
    // With no registered list handler, the commit step gets an empty list instead of null.
    return mStockListHandler != null ? mStockListHandler.provideStocks() : new ArrayList<>();
  }

  @Override public void doLastStep() {
    onBackPressed();
  }

  @Override public void doNextStep(double totalMoney, String stores) {
    Shipper shipper = getShipper();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(R.id.container_adm_stock,
        AdmStockCommitFragment.newInstance(totalMoney, stores, shipper));
    ft.addToBackStack("commit");
    ft.commit();
  }

  @Override public void doReStock() {
    FragmentManager fm = getSupportFragmentManager();
    // popBackStack is asynchronous, so the count stays fixed during the loop and one pop is queued
    // per entry before the list is replaced.
    for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
      fm.popBackStack();
    }
    displayStockList();
  }
}
