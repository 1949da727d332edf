/*
 * Hosts the market survey screens in one container. On first creation it adds the filter fragment
 * without a back stack entry. The provider picker, goods list and result list are then added on
 * top of it, each with a back stack entry, so Back removes them and shows the filter again. The
 * activity implements the holder interface, which lets a FilterHandler be registered. Goods and
 * provider picks are forwarded to that handler after the picker is popped.
 */
package com.mivinia.merchantdevice.app.survey;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.filter.MarketSurveyFilterFragment;
import com.mivinia.merchantdevice.app.survey.goods.MarketSurveyGoodsListFragment;
import com.mivinia.merchantdevice.app.survey.goods.SurveyGoodsSelectCallback;
import com.mivinia.merchantdevice.app.survey.list.MarketSurveyListFragment;
import com.mivinia.merchantdevice.app.survey.provider.ProviderFragment;
import com.mivinia.merchantdevice.app.survey.provider.create.ProviderCallback;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.databinding.ActivityMarketSurveyBinding;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

/**
 * 市调入口
 */
public class MarketSurveyActivity extends CtopActivity implements MarketSurveyHolder,ToastExtension,SurveyGoodsSelectCallback,ProviderCallback {

    private ActivityMarketSurveyBinding mBinding;
    /**
     * Set through setUpFilterHandler. While it is null, a goods pick is dropped and the list stays
     * open, but a provider pick still pops its picker.
     */
    private MarketSurveyHolder.FilterHandler mFilterHandler;

    @Override
    public void setUpFilterHandler(FilterHandler handler) {
        mFilterHandler = handler;
    }

    @Override
    public void showProvider() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace, so the fragment underneath stays in the container and is shown
        // again when this entry is popped.
        transaction.add(R.id.container_market_survey, ProviderFragment.newInstance());
        transaction.addToBackStack("provider");
        transaction.commit();
    }

    @Override
    public void showGoodsList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_market_survey, MarketSurveyGoodsListFragment.newInstance());
        transaction.addToBackStack("goods");
        transaction.commit();
    }

    @Override
    public void onFilterFillIn(MarketSurveyFilterVo vo) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_market_survey, MarketSurveyListFragment.newInstance(vo));
        transaction.addToBackStack("list");
        transaction.commit();
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public void onGoodsSelected(MarketSurveyGoods marketSurveyGoods) {
        if (mFilterHandler != null) {
            mFilterHandler.onGoodsSelected(marketSurveyGoods);
            // The handler gets the goods before the list is popped, and the keyboard opened for
            // searching is hidden afterwards.
            onBackPressed();
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public void onProviderSelected(Provider provider) {
        if (provider != null) {
            // Unlike goods, the picker is popped first and then the handler is called; a null
            // provider does neither.
            onBackPressed();
            if (mFilterHandler != null) {
                mFilterHandler.onProviderSelected(provider);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_survey);
        initView();
        // After recreation the fragment manager restores the existing fragments, so adding the
        // filter again would stack a second copy.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    private void showFilter() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_market_survey, MarketSurveyFilterFragment.newInstance());
        // Not added to the back stack, so Back never pops the filter itself.
        transaction.commit();
    }

    private void initView() {

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar arrow behaves exactly like the Back key.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

    }


}
