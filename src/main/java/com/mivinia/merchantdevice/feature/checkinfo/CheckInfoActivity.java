/*
 * Hosts the check-info screens in one container and relays choices between them. The filter
 * fragment is added first with no back stack, so it stays at the bottom. The list, store selector
 * and goods selector are added on top and pushed onto the back stack, so back returns to the
 * filter. Fragments reach the activity through CheckInfoHolder. The filter registers a
 * FilterHandler, which the activity calls once a store or a goods id has been picked. The picked
 * goods ids live in mSelectGoods, which is shared by reference through getSelectedGoods.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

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
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.databinding.ActivityCheckInfoBinding;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.mivinia.merchantdevice.feature.checkinfo.filter.CheckInfoFilterFragment;
import com.mivinia.merchantdevice.feature.checkinfo.list.CheckInfoListFragment;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckInfoActivity extends CtopActivity implements CheckInfoHolder, ToastExtension,StoreHandler{


    private ActivityCheckInfoBinding mBinding;
    private CheckInfoHolder.FilterHandler mFilterHandler;
    /**
     * Ids of the goods chosen on the goods screen. A HashSet collapses duplicates, so choosing the
     * same id twice still counts as one selection.
     */
    private Set<String> mSelectGoods = new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_info);
        initView();
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragments, and adding the filter again would stack a second copy.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    private void showFilter() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Not added to the back stack, so with only this fragment showing, back falls through to
        // the activity's default handling.
        ft.add(R.id.container_check_info, CheckInfoFilterFragment.newInstance());
        ft.commit();
    }


    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // The up arrow behaves like back and pops whichever fragment is on top.
            mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Stays null until a fragment registers itself, so every call on mFilterHandler below is
     * null-checked.
     */
    @Override
    public void setUpFilterHandler(FilterHandler handler) {
        //注入回掉事件
        mFilterHandler = handler;
    }

    @Override
    public void onFilterFillIn(CheckInfoVo vo) {
        //跳转到列表
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, so the filter fragment stays underneath with its state and
        // reappears when the list is popped.
        ft.add(R.id.container_check_info, CheckInfoListFragment.newInstance(vo));
        ft.addToBackStack("list");
        ft.commit();
    }

    @Override
    public void showDetailList(String inspectionNo) {

    }



    @Override
    public void clearSelectedGoods() {
        mSelectGoods.clear();
    }

    @Override
    public void showStoreSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_check_info, StoreListFragment.newInstance());
        ft.addToBackStack("store");
        ft.commit();
    }

    @Override
    public void showGoodsSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_check_info, GoodsListFragment.newInstance());
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        // Returns the field itself, not a copy, so callers that add or remove ids change the set
        // that onGoodsSelectComplete reads.
        return mSelectGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        // Zero ids sends "" to the handler. Two or more ids show a toast and keep the selector
        // open. Exactly one id, for example {"A1"}, is joined into the string "A1" and sent.
        if (!mSelectGoods.isEmpty()) {
            if (mSelectGoods.size() > 1) {
                showToast("只能选一种哦!");
                return;
            }
            String ids = TextUtils.join(",", mSelectGoods).trim();
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect(ids);
            }
        } else {
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect("");
            }
        }
        // Pops the goods selector so the filter screen is shown again.
        onBackPressed();
    }

    @Override
    public Context getContexts() {
        // Returns the activity itself as the Context.
        return this;
    }

    @Override
    public void onStoreSelect(List<Store> stores) {
        // A null list just closes the selector. More than one store shows a toast and keeps it
        // open. An empty list closes it without calling the handler. Exactly one store is passed
        // on.
        if (stores != null) {
            if (stores.size() > 1) {
                showToast("只能选择一个经营户!");
                return;
            }
            if (mFilterHandler != null && !stores.isEmpty()) {
                mFilterHandler.onStoreGet(stores.get(0));
            }
        }
        onBackPressed();
    }
}
