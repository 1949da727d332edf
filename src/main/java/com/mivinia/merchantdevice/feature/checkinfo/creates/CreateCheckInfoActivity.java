/*
 * Hosts the check-info form fragment and the goods and store pickers in a single container. The
 * activity keeps the set of selected goods codes, seeded from the intent's "goods" extra and read
 * by the form. Pickers are added on top of the form with back-stack entries, so going back returns
 * to the untouched form. Picks go to the CommitHolder that the form registered when it attached.
 */
package com.mivinia.merchantdevice.feature.checkinfo.creates;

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
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.ActivityCreateCheckInfoBinding;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateCheckInfoActivity extends CtopActivity implements CreateCheckInfoHolder, ToastExtension, StoreHandler {

    private ActivityCreateCheckInfoBinding mBinding;
    private CommitHolder mCommitHolder;
    /**
     * Shared by reference through getSelectedGoods, so callers see and change this same set.
     */
    private Set<String> mSelectGoods = new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_check_info);
        initView();
        initContent();
    }


    /**
     * Seeds the selection from the intent's "goods" extra. Any earlier selection is cleared first,
     * so calling this again from reCommit leaves only the intent's code.
     */
    private void initContent(){
        String goodsNo = getIntent().getStringExtra("goods");
        mSelectGoods.clear();
        if(!TextUtils.isEmpty(goodsNo)){
            mSelectGoods.add(goodsNo);
        }
        //处理经营户信息
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // With locally stored store info, the form gets that store's FID and name; otherwise only
        // the goods code is passed and the store stays empty.
        if(storeInfo!=null){
            ft.replace(R.id.container_create_check_info, CommitCheckInfoFragment.newInstance(goodsNo,storeInfo.getFID(),storeInfo.getBookName()));
        }else{
            ft.replace(R.id.container_create_check_info,CommitCheckInfoFragment.newInstance(goodsNo));
        }
        // Replacing the container creates a new form fragment, which registers itself again as the
        // CommitHolder in onAttach.
        ft.commit();
    }

    private void initView(){
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        mBinding.toolbar.setNavigationOnClickListener((v)->{
            onBackPressed();
        });
    }


    @Override
    public void showGoodsSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Added rather than replaced, so the form fragment and its entered values survive under
        // the picker.
        ft.add(R.id.container_create_check_info,GoodsListFragment.newInstance());
        // The back-stack entry lets onBackPressed pop the picker and reveal the form again.
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public void showStoreSelector() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_create_check_info, StoreListFragment.newInstance());
        ft.addToBackStack("store");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mSelectGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        // Two or more codes keep the picker open with a toast; zero or one code falls through.
        if(mSelectGoods.size()>1){
            showToast("只能选一张商品哦!");
        }else{
            //回调给上面
            if(mCommitHolder!=null){
                // For one code, for example {"A"}, the join gives "A"; an empty set gives an empty
                // string, and a lookup miss just skips the callback.
                String ids = TextUtils.join("", mSelectGoods);
                Goods goods = GoodsDao.findByCode(ids);
                if(goods!=null){
                    mCommitHolder.onGoodsSelect(goods);
                }
            }
            //返回上层
            onBackPressed();
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public void setUpCommitHolder(CommitHolder holder) {
        this.mCommitHolder = holder;
    }

    @Override
    public void reCommit() {
        // Resets the selection and replaces the form with a fresh one for the next report.
        initContent();
    }

    @Override
    public void onStoreSelect(List<Store> store) {
        if(store!=null){
            // More than one store keeps the picker open with a toast; a null list just closes the
            // picker.
            if(store.size()>1){
                showToast( "只能选择一个经营户!");
                return;
            }
            Store store1 = store.get(0);
            if(mCommitHolder!=null){
                mCommitHolder.onStoreSelect(store1);
            }
        }
        onBackPressed();
    }
}
