/*
 * Hosts the delivery query screen. onCreate sets up the toolbar and a default range from yesterday
 * to today, then shows the list; each picked date replaces the list fragment with one built from
 * the new range. Tapping a store in the list calls onDetailClick, which stacks a detail fragment
 * over the list in the same container under the back-stack name detail, and each new query pops
 * that entry first.
 */
package com.mivinia.merchantdevice.app.deliver.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.mivinia.library.common.CtopActivity;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.deliver.DeliverAdapter;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.ActivityAppDeliverListBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 发货查询: the logged-in shipper's deliveries in the date range of the toolbar, and per store
 * the goods of a delivery. Picking a date queries again.
 */
public class AppDeliverListActivity extends CtopActivity implements DeliverAdapter.DeliverDetailClickListener {

    private ActivityAppDeliverListBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_deliver_list);
        initView();
        showDeliverList();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // The up arrow acts like the back key, so an open detail fragment closes before the
        // activity does.
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // 默认查询昨天和今天
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mBinding.setEndDate(dateFormat.format(date));
        // Calendar rolls back across month and year ends, so on the first day of a month the start
        // date is the last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        mBinding.setStartDate(dateFormat.format(calendar.getTime()));
        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));
    }

    private void showDatePicker(boolean isStartDate) {
        DatePickerDialog dialog = new DatePickerDialog(this);
        // The picked string replaces one end of the range, and a new query runs at once.
        dialog.setOnDatePickerListener(date -> {
            if (isStartDate) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
            showDeliverList();
        });
        dialog.show();
    }

    /**
     * A new list for the shipper and the whole days of the range; an open detail is closed first.
     */
    private void showDeliverList() {
        DeliveryFilterVo vo = new DeliveryFilterVo();
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            vo.setSuid(storeInfo.getFID());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // The range is widened to whole days, from 00:00:00 to 23:59:59. If parsing fails the
            // trace is printed and the query still runs with whatever the vo holds.
            vo.setStartDate(format.parse(mBinding.getStartDate() + " 00:00:00"));
            vo.setEndDate(format.parse(mBinding.getEndDate() + " 23:59:59"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        FragmentManager fm = getSupportFragmentManager();
        // Closing the detail first keeps it from staying on top of the new list; nothing happens
        // when no detail is open.
        fm.popBackStack("detail", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_deliver_list, AppDeliverListFragment.newInstance(vo));
        ft.commit();
    }

    @Override
    public void onDetailClick(String pno, String id) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // add rather than replace keeps the list fragment and its loaded pages alive under the
        // detail; the back-stack name lets showDeliverList pop it.
        ft.add(R.id.container_deliver_list, AppDeliverDetailFragment.newInstance(pno, id));
        ft.addToBackStack("detail");
        ft.commit();
    }
}
