/*
 * Hosts the detection flow as a stack of fragments in one container. A stock filter form comes
 * first, submitting it opens a detection list, and tapping a row there opens the upload screen for
 * that batch number. The activity also serves the filter's pickers: shipper and goods lists are
 * pushed on top, and their choices go back through the FilterHandler registered with
 * setUpFilterHandler. Goods picks collect in a set exposed by getSelectedGoods, which
 * onGoodsSelectComplete joins into one comma-separated string. Each screen is added rather than
 * replaced and put on the back stack, so closing a picker shows the form underneath again.
 */
package com.mivinia.merchantdevice.feature.detection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityDetectionBinding;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListFragment;
import com.mivinia.merchantdevice.feature.detection.list.DetectionListFragment;
import com.mivinia.merchantdevice.feature.detection.upload.DetectionUploadFragment;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsHandler;
import com.mivinia.merchantdevice.feature.stock.statistics.flitter.StockFilterVoFragment;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DetectionActivity extends CtopActivity implements StockStatisticsHandler,ShipperListHolder {
    private ActivityDetectionBinding mBinding;
    /**
     * Receives the picked shipper and goods. It stays null until setUpFilterHandler is called, and
     * until then onGoodsSelectComplete skips the callback.
     */
    private FilterHandler mFilterHandler;
    /**
     * Goods ids chosen in the goods picker. Being a set, picking the same id twice keeps one copy,
     * and clearSelectedGoods empties it.
     */
    private Set<String> mSelectGoods=new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_detection);
        initView();
        // On recreation the FragmentManager restores the existing fragments by itself, so the
        // filter is added only on a fresh start; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    private void showFilter() {
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_detection,StockFilterVoFragment.newInstance());
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar  actionBar=getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The toolbar's up arrow acts as the back button, popping the top fragment or
            // finishing the activity when the back stack is empty.
            mBinding.toolbar.setNavigationOnClickListener(v->{
                onBackPressed();
            });
        }
    }



    @Override
    public void setUpFilterHandler(FilterHandler mFilterHandler) {
        this.mFilterHandler=mFilterHandler;
    }

    @Override
    public void setUpStockDetailHolder(StockDetailHolder mDetailHolder) {

    }

    @Override
    public void onFilterFillIn(StockRecordFilterVo stockVo) {
        DetectionFilterVo vo=new DetectionFilterVo();
        vo.setBeginPdate(stockVo.getBeginPdate());
        vo.setEndPdate(stockVo.getEndPdate());
        vo.setSuname(stockVo.getSuname());
        vo.setSid(stockVo.getSid());
        // A gid such as "3,5" becomes the list [3, 5]. An empty or null gid leaves the goods list
        // unset. Arrays.asList gives a fixed-size list backed by the split array.
        String gid=stockVo.getGid();
        if(!TextUtils.isEmpty(gid)){
            String[] split = gid.split(",");
            List<String> list = Arrays.asList(split);
            vo.setGidList(list);
        }
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        // Added on top of the filter and pushed to the back stack, so pressing back returns to the
        // filter fragment, which stayed in place.
        ft.add(R.id.container_detection,DetectionListFragment.newInstance(vo));
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public void showDetailList(String batchNo) {
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        // Reached from the list when a row is tapped; the upload screen is keyed by that row's
        // batch number.
        ft.add(R.id.container_detection,DetectionUploadFragment.newInstance(batchNo));
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public void showStoreSelector() {

    }

    @Override
    public void showCheckInfoSelector(String gid, String inspectionNo, String sid) {

    }

    @Override
    public void clearSelectedGoods() {
       if(mSelectGoods !=null){
           mSelectGoods.clear();
       }
    }

    @Override
    public void showShipperSelector() {
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        // Admins get the admin shipper list and everyone else gets the regular one; both start
        // with an empty argument string.
        if (Settings.getInstance().isAdmin()) {
            ft.add(R.id.container_detection, AdmShipperListFragment.newInstance(""));
        } else {
            ft.add(R.id.container_detection, ShipperListFragment.newInstance(""));
        }
        ft.addToBackStack("shipper");
        ft.commit();
    }

    @Override
    public void showGoodsSelector() {
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_detection,GoodsListFragment.newInstance());
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mSelectGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        if (!mSelectGoods.isEmpty()) {
            // With the set {"12", "7"} this gives "12,7" or "7,12", because a HashSet keeps no
            // fixed order.
            String goodsIds = TextUtils.join(",", mSelectGoods).trim();
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect(goodsIds);
            }
        } else {
            // An empty selection still reports "" instead of skipping the call.
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect("");
            }
        }
        // Pops the goods picker, returning to the filter.
        onBackPressed();
    }

    @Override
    public void removeDetailHolder() {

    }

    @Override
    public void setUpTitle(String title) {

    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        if (shipper != null) {
            String bookName = shipper.getBookName();
            // The book name wins; the simple name is used only when the book name is null or
            // empty.
            if (TextUtils.isEmpty(bookName)) {
                mFilterHandler.onShipperGet(shipper.getSimpleName());
            } else {
                mFilterHandler.onShipperGet(bookName);
            }
        }
        // Back is pressed even when shipper is null, so the picker closes without touching the
        // filter.
        onBackPressed();
    }

    @Override
    public void setUpGoodRelevanceChangeCallback(GoodRelevanceChangeCallback goodRelevanceChangeCallback) {

    }
}
