/*
 * Runs the sales statistics flow in one container: a filter screen at the root, with the goods
 * selector, the sales list and its detail list stacked on top through the back stack. Admins get a
 * different filter fragment. The activity owns the set of selected goods. The selector fills it,
 * and onGoodsSelectComplete turns it into one name for the FilterHandler the filter fragment
 * registered.
 */
package com.mivinia.merchantdevice.feature.sell.statistics;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivitySellRecordBinding;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.sell.statistics.detail.SellDetailFragment;
import com.mivinia.merchantdevice.feature.sell.statistics.filtter.AdmSellFilterFragment;
import com.mivinia.merchantdevice.feature.sell.statistics.filtter.SellFilterFragment;
import com.mivinia.merchantdevice.feature.sell.statistics.list.SellListFragment;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.util.HashSet;
import java.util.Set;

public class SellStatisticsActivity extends CtopActivity implements SellStatisticsHandler, ToastExtension {

    private ActivitySellRecordBinding mBinding;
    /**
     * Set by the filter fragment through setUpFilterHandler; it receives the chosen goods name.
     */
    private FilterHandler mFilterHandler;
    /**
     * The live set is returned by getSelectedGoods and never cleared here, so a selection carries
     * over when the selector is reopened.
     */
    private Set<String> mGoodsSet = new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sell_record);

        initView();
        // After recreation the fragment manager restores the filter fragment itself; adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    private void showFilter() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Either filter fragment is added without addToBackStack, so pressing back from the filter
        // closes the activity.
        if (Settings.getInstance().isAdmin()) {
            ft.add(R.id.container_sell_record, AdmSellFilterFragment.newInstance());
        } else {
            ft.add(R.id.container_sell_record, SellFilterFragment.newInstance());
        }
        ft.commit();
    }

    private void initView() {

        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null){
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener(v->onBackPressed());
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mGoodsSet;
    }

    @Override
    public void onGoodsSelectComplete() {
        // An empty selection sends "" to clear the goods filter. With more than one item a toast
        // is shown and the selector stays open. With exactly one, e.g. {" Apples "}, join yields "
        // Apples " and trim gives "Apples".
        if (mGoodsSet.isEmpty()) {
            mFilterHandler.onGoodsSelect("");
        } else {
            if (mGoodsSet.size() > 1) {
                showToast("只能选择1个品类");
                return;
            }

            if (mFilterHandler != null) {
                String goodsName = TextUtils.join("", mGoodsSet).trim();
                mFilterHandler.onGoodsSelect(goodsName);
            }
        }
        // Pops the goods selector off the back stack, returning to the filter.
        onBackPressed();
    }

    @Override
    public void setUpFilterHandler(FilterHandler handler) {
        mFilterHandler = handler;
    }

    @Override
    public void showGoodsSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_sell_record, GoodsListFragment.newInstance());
        // Each back-stack entry lets back remove one stacked screen, revealing the one beneath it.
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public void onFilterFillIn(SellRecordFilterVo vo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_sell_record, SellListFragment.newInstance(vo));
        ft.addToBackStack("list");
        ft.commit();
    }

    @Override
    public void showDetailList(String detailList) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_sell_record, SellDetailFragment.newInstance(detailList));
        ft.addToBackStack("detail");
        ft.commit();
    }

    @Override
    public Context getContexts() {
        return this;
    }

}
