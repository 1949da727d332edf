/*
 * Hosts the sales-detail statistics flow in a single container, where each later page is stacked
 * over the one before it. The filter page is added first. The shipper, store and goods selectors,
 * the grouped statistics page and the detail list are added on the back stack above it. Each
 * selector reports back through this activity. The activity forwards the choice to the
 * FilterHandler that the filter page registered, then pops the selector with onBackPressed. The
 * intent extras "isCustomer" and "isStore" decide which fragment variants are created. The goods
 * selection set is shared by reference through getSelectedGoods.
 */
package com.mivinia.merchantdevice.app.statistics;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.statistics.detaillist.SellStatisticsDetailListFragment;
import com.mivinia.merchantdevice.app.statistics.filter.SellDetailFilterFragment;
import com.mivinia.merchantdevice.app.statistics.statistics.SellStatisticsFragment;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.databinding.ActivitySellRecordBinding;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListFragment;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SellDetailStatisticsActivity extends CtopActivity implements ToastExtension
        , SellDetailStatisticsHandler, ShipperListHolder, StoreHandler {
    private ActivitySellRecordBinding mBinding;
    private FilterHandler mFilterHandler;
    /**
     * The goods list fragment gets this same set from getSelectedGoods and changes it directly.
     * onGoodsSelectComplete reads whatever the set holds at that point.
     */
    private Set<String> mSelectedGoods = new HashSet<>();//已选货品集合


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sell_record);
        initView();
        // On recreation the FragmentManager restores the existing fragments, so adding the filter
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    /**
     * 设置过滤条件窗口
     */
    private void showFilter() {
        final boolean isCustomer = getIntent().getBooleanExtra("isCustomer", false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The filter is not put on the back stack, so it remains the base page that the later
        // pages return to.
        ft.add(R.id.container_sell_record, SellDetailFilterFragment.newInstance(isCustomer));
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (null != mActionBar) {
            mActionBar.setDisplayShowHomeEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's up arrow acts like the back key, so it pops the top page before it leaves
        // the activity.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }


    @Override
    public void setUpTitle(String titleText) {

    }

    @Override
    public void setUpFilterHandler(FilterHandler filterHandler) {
        // The filter fragment registers itself here. Until it does, shipper and store selections
        // are ignored and the selector stays open.
        this.mFilterHandler = filterHandler;
    }

    @Override
    public void showShipperList() {
        boolean enterAsStore = getIntent().getBooleanExtra("isStore", false);
        boolean isCustomer = getIntent().getBooleanExtra("isCustomer", false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // With "isStore" set, the list is the store-side shipper list, created with an empty
        // argument. Otherwise the admin shipper list is used, and it gets the customer flag.
        if (enterAsStore) {
            ft.add(R.id.container_sell_record, ShipperListFragment.newInstance(""));
        } else {
            ft.add(R.id.container_sell_record, AdmShipperListFragment.newInstance(isCustomer));
        }
        // The list is put on the back stack so that the onBackPressed call in onShipperSelect
        // removes it and shows the filter again.
        ft.addToBackStack("shipper");
        ft.commit();
    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        if (null != mFilterHandler) {
            mFilterHandler.onShipperSelect(shipper);
            // The selection goes to the filter before the list is popped, so the filter already
            // holds the new shipper when it shows again.
            onBackPressed();
        }
    }

    @Override
    public void onFilterFillIn(SellDetailFilterVo vo) {
        boolean isCustomer = getIntent().getBooleanExtra("isCustomer", false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The page is added over the filter instead of replacing it, so pressing back returns to
        // the filter with its inputs intact.
        ft.add(R.id.container_sell_record, SellStatisticsFragment.newInstance(vo, isCustomer));
        ft.addToBackStack("list");
        ft.commit();
    }

    @Override
    public void setUpGoodRelevanceChangeCallback(ShipperListHolder.GoodRelevanceChangeCallback callback) {

    }

    @Override
    public void clearSelectedGoods() {
        if (null != mSelectedGoods) {
            mSelectedGoods.clear();
        }
    }

    @Override
    public void showStoreList() {
        boolean isCustomer = getIntent().getBooleanExtra("isCustomer", false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.container_sell_record, StoreListFragment.newInstance(isCustomer));
        ft.addToBackStack("store");
        ft.commit();
    }

    @Override
    public void onStoreSelect(List<Store> stores) {
        // Choosing more than one store shows a toast and leaves the list open so the user can
        // narrow the choice. Otherwise the first store is forwarded.
        if (stores.size() > 1) {
            showToast("只能选择一个经营户");
        } else {
            if (null != mFilterHandler) {
                mFilterHandler.onStoreSelect(stores.get(0));
                onBackPressed();
            }
        }
    }

    @Override
    public void showDetail(SellDetailFilterVo filterVo, double totalMoney, double totalWeight, int totalCount) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The totals come from the caller as already computed, and this method passes them on
        // unchanged.
        ft.add(R.id.container_sell_record, SellStatisticsDetailListFragment.newInstance(filterVo, totalMoney, totalWeight, totalCount));
        ft.addToBackStack("detail");
        ft.commit();
    }

    @Override
    public void showGoodsSelector() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.container_sell_record, GoodsListFragment.newInstance());
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mSelectedGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        // An empty selection sends an empty string, so the filter clears its goods condition.
        if (mSelectedGoods.isEmpty()) {
            mFilterHandler.onGoodsSelect("");
        } else if (null != mFilterHandler) {
            // The names are joined with commas, for example {"A","B"} becomes "A,B". Because the
            // set is a HashSet, the order of the names is not fixed.
            String goodsName = TextUtils.join(",", mSelectedGoods).trim();
            mFilterHandler.onGoodsSelect(goodsName);
        }
        // The goods selector is popped in every case, including when no handler was notified.
        onBackPressed();
    }

    @Override
    public Context getContexts() {
        // The activity itself serves as the context that the shared goods selection contract asks
        // for.
        return this;
    }
}
