/*
 * Runs a multi-step stock-entry flow inside one container, where each step is a fragment added on
 * top of the previous one. The shipper list is the root step and has no back-stack entry. Choosing
 * a shipper adds the quantity edit step, the commit view and the check-info selector on top, each
 * with its own back-stack entry, so Back and the toolbar arrow return one step at a time. The
 * activity also passes data between steps: it stores the good-relevance callback and the
 * StockEditHandler that child fragments register, and forwards events to them.
 */
package com.mivinia.merchantdevice.feature.stock;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityCreateStockBinding;
import com.mivinia.merchantdevice.feature.checkinfo.list.CheckInfoListFragment;
import com.mivinia.merchantdevice.feature.checkinfo.list.CheckInfoSelector;
import com.mivinia.merchantdevice.feature.shipper.ShipperListFragment;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.feature.stock.commit.CommitStockFragment;
import com.mivinia.merchantdevice.feature.stock.edit.StockQuantityEditFragment;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CreateStockActivity extends CtopActivity implements CreateStockHandler, CheckInfoSelector {

    private ActivityCreateStockBinding mBinding;

    /**
     * Set through setUpStockEditHandler and read back by the commit step through
     * getStockEditHandler. It lives only in memory, so after the activity is recreated it stays
     * null until some fragment sets it again.
     */
    private StockEditHandler mStockEditHandler;

    /**
     * Receives onGoodRelevanceChange events once a fragment registers it. Like the edit handler,
     * it is not restored after recreation.
     */
    private ShipperListHolder.GoodRelevanceChangeCallback mRelevanceChangeCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_stock);
        initView();
        // On recreation the FragmentManager restores the existing fragments, so adding the root
        // list again would stack a second copy on top.
        if (savedInstanceState == null) {
            showOwnerList();
        }
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        final ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setDisplayShowHomeEnabled(true);
            toolbar.setDisplayHomeAsUpEnabled(true);
        }
        // Routing the arrow through onBackPressed makes it pop the top step first, and it only
        // finishes the activity once the back stack is empty.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void showOwnerList() {
        // The phone number comes from the launching intent and may be null if the extra is absent.
        // It is passed unchanged to the shipper list.
        final String mobilePhone = getIntent().getStringExtra("mobilePhone");
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Committed without addToBackStack, so this list is the base that stockAgain and Back
        // return to.
        transaction.add(R.id.container_create_stock, ShipperListFragment.newInstance(mobilePhone));
        transaction.commit();
    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, so the shipper list stays underneath and reappears
        // unchanged when this step is popped.
        final Fragment fragment = StockQuantityEditFragment.newInstance(shipper);
        transaction.add(R.id.container_create_stock, fragment);
        transaction.addToBackStack("quantity");
        transaction.commit();
    }

    @Override
    public void setUpGoodRelevanceChangeCallback(ShipperListHolder.GoodRelevanceChangeCallback callback) {
        mRelevanceChangeCallback = callback;
    }

    @Override
    public void setUpTitle(String title) {
        final ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void displayCommitView(Shipper shipper) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The commit step receives the same Shipper. It reads the goods separately through
        // getStockEditHandler.
        final Fragment fragment = CommitStockFragment.newInstance(shipper);
        transaction.add(R.id.container_create_stock, fragment);
        transaction.addToBackStack("commit");
        transaction.commit();
    }

    @Override
    public void setUpStockEditHandler(StockEditHandler stockEditHandler) {
        mStockEditHandler = stockEditHandler;
    }

    @Override
    public StockEditHandler getStockEditHandler() {
        return mStockEditHandler;
    }

    @Override
    public void stockAgain() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The count is read once before the loop. popBackStack is asynchronous, so the count would
        // not shrink during the loop anyway. With quantity and commit on the stack, the count is
        // 2, and two pops lead back to the shipper list.
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onGoodRelevanceChange(String fid, String ids) {
        // Events that arrive before a callback is registered are dropped.
        if (mRelevanceChangeCallback != null) {
            mRelevanceChangeCallback.onGoodRelevanceChange(fid, ids);
        }
    }

    @Override
    public void showCheckInfoSelector(String goodId) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final CheckInfoVo checkInfoVo = new CheckInfoVo();
        final StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        // Without store info the store id is left unset, and the query is built from the goods
        // number and dates alone.
        if (storeInfo != null) {
            checkInfoVo.setSid(storeInfo.getFID());
        }
        checkInfoVo.setGoodsNo(goodId);
        final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        final Date date = new Date();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The range runs from midnight seven days ago to 23:59:59 today. Both ends are formatted
        // to a day string first, so the current time of day is dropped.
        final String queryEndDate = dayFormat.format(date);
        // query range starts seven days before today
        calendar.add(Calendar.DATE, -7);
        final String startDate = dayFormat.format(calendar.getTime());
        // If today is day D, the begin is D-7 at 00:00:00 and the end is D at 23:59:59, which
        // covers eight calendar days.
        try {
            checkInfoVo.setBegindate(targetFormat.parse(startDate + " 00:00:00"));
            checkInfoVo.setEnddate(targetFormat.parse(queryEndDate + " 23:59:59"));
        } catch (ParseException e) {
            // A parse failure is only logged, and the selector still opens with whatever dates
            // were set before the failure.
            e.printStackTrace();
        }
        final Fragment fragment = CheckInfoListFragment.newInstance(checkInfoVo, true);
        transaction.add(R.id.container_create_stock, fragment);
        transaction.addToBackStack("checkInfo");
        transaction.commit();
    }

    @Override
    public void onCheckInfoSelected(CheckInfo checkInfo) {
        if (mStockEditHandler != null) {
            mStockEditHandler.onCheckInfoSelected(checkInfo);
        }
        // Forwards the choice first, then closes the selector by popping its "checkInfo"
        // back-stack entry so the previous step is shown again.
        onBackPressed();
    }
}
