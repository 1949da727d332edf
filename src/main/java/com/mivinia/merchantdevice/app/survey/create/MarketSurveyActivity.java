/*
 * Runs market-survey creation inside one container. The commit form goes in first, and the
 * provider list, goods list and create-provider screens are added on top of it through the back
 * stack. When a picker reports a choice, the activity passes it to the registered ContentHandler
 * and then pops the picker, so the form shows again.
 */
package com.mivinia.merchantdevice.app.survey.create;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.create.commit.CommitMarketSurveyFragment;
import com.mivinia.merchantdevice.app.survey.goods.MarketSurveyGoodsListFragment;
import com.mivinia.merchantdevice.app.survey.goods.SurveyGoodsSelectCallback;
import com.mivinia.merchantdevice.app.survey.provider.ProviderFragment;
import com.mivinia.merchantdevice.app.survey.provider.create.CreateProviderFragment;
import com.mivinia.merchantdevice.app.survey.provider.create.ProviderCallback;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.databinding.ActivityCreateMarketSurveyBinding;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;

import java.util.List;

public class MarketSurveyActivity extends CtopActivity
        implements CreateMarketSurveyHolder,
        StoreHandler, ToastExtension, SurveyGoodsSelectCallback, ProviderCallback {

    private ActivityCreateMarketSurveyBinding mBinding;
    /**
     * Set by whichever screen calls setUpContentHandler. While it is null, every pick is ignored
     * and the picker stays open.
     */
    private ContentHandler mContentHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_market_survey);
        initView();
        // A recreated activity gets its fragments back from the fragment manager, so adding them
        // again here would stack duplicates.
        if(savedInstanceState == null) {
            showInfo();
            showProvider();
        }
    }

    private void showInfo() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This uses replace with no back-stack entry, so createAgain puts in a fresh form and the
        // old one cannot be reached with Back.
        transaction.replace(R.id.container_create_market_survey, CommitMarketSurveyFragment.newInstance());
        transaction.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setUpContentHandler(ContentHandler contentHandler) {
        this.mContentHandler = contentHandler;
    }

    @Override
    public void showProvider() {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The provider list is added over the form and pushed on the back stack. Back, or the
        // onBackPressed call after a pick, removes it and shows the form again.
        transaction.add(R.id.container_create_market_survey, ProviderFragment.newInstance());
        transaction.addToBackStack("provider");
        transaction.commit();
    }

    @Override
    public void createAgain() {
        showInfo();
    }

    @Override
    public void showGoodsList() {
        final FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        ts.add(R.id.container_create_market_survey, MarketSurveyGoodsListFragment.newInstance());
        ts.addToBackStack("goods");
        ts.commit();
    }

    @Override
    public void onStoreSelect(List<Store> stores) {
        // More than one store is refused with a toast and the picker stays open. A single store
        // goes to the handler, and then the picker is popped.
        if(stores.size() > 1) {
            showToast("只能选择一个经营户");
        } else if(mContentHandler != null) {
            mContentHandler.onStoreSelect(stores.get(0));
            onBackPressed();
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public void onGoodsSelected(MarketSurveyGoods marketSurveyGoods) {
        if(mContentHandler != null) {
            mContentHandler.onGoodsSelected(marketSurveyGoods);
            onBackPressed();
            // Closes any soft keyboard still showing once the goods picker has been popped.
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the create action is handled here. Every other item, including the home button,
        // goes to the superclass.
        boolean handled = true;
        if(item.getItemId() == R.id.action_create) {
            showCreateProvider();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void showCreateProvider() {
        // Pops the top back-stack entry first, so the create screen takes the place of the screen
        // that offered the create action instead of stacking above it.
        onBackPressed();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_create_market_survey, CreateProviderFragment.newInstance());
        transaction.addToBackStack("commit");
        transaction.commit();
    }

    @Override
    public void onProviderSelected(Provider provider) {
        if(mContentHandler != null) {
            // The picker is popped before the handler is told, the opposite order from
            // onGoodsSelected.
            onBackPressed();
            mContentHandler.onProviderSelect(provider);
        }
    }
}
