/*
 * Hosts the stock statistics screens as fragments stacked in one container, starting with a filter
 * form chosen by whether the user is an admin. Submitting the filter opens a record list, and a
 * list entry opens a detail view for one record. Goods, shipper, store and check-info pickers are
 * pushed on the back stack. Their results go back through the FilterHandler or StockDetailHolder
 * that the open fragments registered, then onBackPressed pops the picker. The goods picker and the
 * filter share mSelectGoods through getSelectedGoods, so ids picked there survive until
 * clearSelectedGoods.
 */
package com.mivinia.merchantdevice.feature.stock.statistics;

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
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityStockRecordBinding;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListFragment;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;
import com.mivinia.merchantdevice.feature.admin.store.StoreListFragment;
import com.mivinia.merchantdevice.feature.checkinfo.list.CheckInfoListFragment;
import com.mivinia.merchantdevice.feature.checkinfo.list.CheckInfoSelector;
import com.mivinia.merchantdevice.feature.goods.GoodsListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.feature.stock.statistics.detail.StockDetailFragment;
import com.mivinia.merchantdevice.feature.stock.statistics.flitter.AdmStockFilterVoFragment;
import com.mivinia.merchantdevice.feature.stock.statistics.flitter.StockFilterVoFragment;
import com.mivinia.merchantdevice.feature.stock.statistics.list.StockListFragment;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StockStatisticsActivity extends CtopActivity
        implements StockStatisticsHandler, ShipperListHolder, StoreHandler, ToastExtension, CheckInfoSelector {

    /**
     * Set in onCreate before initView, which reads its toolbar.
     */
    private ActivityStockRecordBinding mBinding;
    /**
     * Registered by the filter fragment. Goods, shipper and store picks reach the filter only
     * through this field.
     */
    private FilterHandler mFilterHandler;
    /**
     * Registered by the detail fragment and cleared by removeDetailHolder, so a check-info pick
     * made with no detail screen open is dropped.
     */
    private StockDetailHolder mStockDetailHolder;
    /**
     * Goods ids collected by the goods picker through getSelectedGoods. A set, so picking one id
     * twice keeps one entry.
     */
    private Set<String> mSelectGoods = new HashSet<>();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stock_record);
        initView();
        // On recreation the fragment manager restores its fragments itself, so adding the filter
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showFilter();
        }
    }

    private void showFilter() {
        // Added without addToBackStack, so the filter is the base screen and back from it leaves
        // the activity.
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (Settings.getInstance().isAdmin()) {
            ft.add(R.id.container_stock_record, AdmStockFilterVoFragment.newInstance());
        } else {
            ft.add(R.id.container_stock_record, StockFilterVoFragment.newInstance());
        }
        ft.commit();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // Up navigation reuses back handling, so the toolbar arrow pops the top fragment the same
        // way the back key does.
        mBinding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void setUpTitle(final String title) {}

    @Override
    public void showGoodsSelector() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_stock_record, GoodsListFragment.newInstance());
        ft.addToBackStack("goods");
        ft.commit();
    }

    @Override
    public Set<String> getSelectedGoods() {
        return mSelectGoods;
    }

    @Override
    public void onGoodsSelectComplete() {
        // With no picks the filter gets an empty string, which lets it clear an earlier goods
        // choice.
        if (!mSelectGoods.isEmpty()) {
            // HashSet order is not fixed, so {"12","7"} may become "12,7" or "7,12".
            final String ids = TextUtils.join(",", mSelectGoods).trim();
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect(ids);
            }
        } else {
            if (mFilterHandler != null) {
                mFilterHandler.onGoodsSelect("");
            }
        }
        // Pops the goods picker pushed by showGoodsSelector, back to the filter.
        onBackPressed();
    }

    @Override
    public void setUpFilterHandler(FilterHandler filterHandler) {
        this.mFilterHandler = filterHandler;
    }

    @Override
    public void onFilterFillIn(StockRecordFilterVo vo) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each submit pushes a new list on top of the filter, so back returns to the filter with
        // its inputs kept.
        ft.add(R.id.container_stock_record, StockListFragment.newInstance(vo));
        ft.addToBackStack("list");
        ft.commit();
    }

    @Override
    public void showDetailList(String pNo) {
        // The detail query carries only the record number. Non-admins also get the logged-in
        // store's account id as sid, while admins leave sid unset.
        final StockRecordFilterVo vo = new StockRecordFilterVo();
        vo.setPno(pNo);
        if (!Settings.getInstance().isAdmin()) {
            final StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            if (storeInfo != null) {
                vo.setSid(storeInfo.getAccountID());
            }
        }
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_stock_record, StockDetailFragment.newInstance(vo));
        ft.addToBackStack("detail");
        ft.commit();
    }

    @Override
    public void clearSelectedGoods() {
        if (mSelectGoods != null) {
            mSelectGoods.clear();
        }
    }

    @Override
    public void showShipperSelector() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (Settings.getInstance().isAdmin()) {
            // Both picker variants get an empty string argument.
            ft.add(R.id.container_stock_record, AdmShipperListFragment.newInstance(""));
        } else {
            ft.add(R.id.container_stock_record, ShipperListFragment.newInstance(""));
        }
        ft.addToBackStack("shipper");
        ft.commit();
    }

    @Override
    public void setUpGoodRelevanceChangeCallback(GoodRelevanceChangeCallback callback) {

    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        if (shipper != null) {
            // Prefers the book name and falls back to the simple name when the book name is null
            // or empty.
            final String bookName = shipper.getBookName();
            if (TextUtils.isEmpty(bookName)) {
                mFilterHandler.onShipperGet(shipper.getSimpleName());
            } else {
                mFilterHandler.onShipperGet(bookName);
            }
        }
        // Pops the shipper picker even when shipper is null, so the filter is shown again
        // unchanged.
        onBackPressed();
    }

    @Override
    public void showStoreSelector() {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container_stock_record, StoreListFragment.newInstance());
        ft.addToBackStack("store");
        ft.commit();
    }

    @Override
    public void onStoreSelect(List<Store> stores) {
        // Only one store can be queried. With two or more it shows a toast and stays on the
        // picker. With exactly one it passes that store's book name to the filter and pops the
        // picker.
        if (stores.size() > 1) {
            showToast("一次仅支持查询一个经营户");
        } else {
            final Store store = stores.get(0);
            if (store != null) {
                mFilterHandler.onStoreGet(store.getBookName());
            }
            onBackPressed();
        }
    }

    @Override
    public Context getContexts() {
        return this;
    }

    @Override
    public void setUpStockDetailHolder(StockDetailHolder holder) {
        mStockDetailHolder = holder;
    }

    @Override
    public void showCheckInfoSelector(String gid, final String inspectionNo, String sid) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CheckInfoVo vo = new CheckInfoVo();
        // With no inspection number it opens a search for gid, with sid as the store name, over a
        // default seven-day range. Otherwise it looks up that one inspection number. The flag
        // passed to the fragment is true only for the search.
        if (TextUtils.isEmpty(inspectionNo)) {
            vo.setSname(sid);
            vo.setGoodsNo(gid);
            //生成默认查询日期
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            final SimpleDateFormat tarketFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            final Date date = new Date();
            final Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // today is taken before the calendar is moved back, so it stays the current date.
            final String today = dateFormat.format(date);
            // The range starts at 00:00:00 seven days back and ends today at 23:59:59. If today is
            // the 10th, it runs from the 3rd 00:00:00 to the 10th 23:59:59.
            instance.add(Calendar.DATE, -7);
            final String previewDate = dateFormat.format(instance.getTime());
            // If parsing fails, the stack trace is printed and either date may be left unset. The
            // list is still opened.
            try {
                vo.setBegindate(tarketFormat.parse(previewDate+" 00:00:00"));
                vo.setEnddate(tarketFormat.parse(today+" 23:59:59"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ft.add(R.id.container_stock_record, CheckInfoListFragment.newInstance(vo, true));
        } else {
            vo.setInspectionNo(inspectionNo);
            ft.add(R.id.container_stock_record, CheckInfoListFragment.newInstance(vo, false));
        }
        ft.addToBackStack("checkInfo");
        ft.commit();
    }

    @Override
    public void removeDetailHolder() {
        // Called by the detail fragment so that picks made after it leaves go nowhere.
        mStockDetailHolder = null;
    }

    @Override
    public void onCheckInfoSelected(CheckInfo checkInfo) {
        // Only the inspection number is passed to the detail holder. A null pick still pops the
        // picker.
        if (checkInfo != null) {
            final String inspectionNo = checkInfo.getInspectionNo();
            if (mStockDetailHolder != null) {
                mStockDetailHolder.doBindCheckInfo(inspectionNo);
            }
        }
        onBackPressed();
    }
}
