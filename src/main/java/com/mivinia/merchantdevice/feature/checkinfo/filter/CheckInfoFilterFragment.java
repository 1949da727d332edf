/*
 * Shows a filter form for check records: a date range that defaults to yesterday through today, a
 * goods code, and a store. On submit it builds a CheckInfoVo and passes it to the host activity.
 * The host must implement CheckInfoHolder. onAttach registers this fragment with it as the
 * FilterHandler, and the host then calls onGoodsSelect and onStoreGet after its selectors return.
 * Every field lives in the data binding, so the query button and the callbacks share state only
 * through mBinding.
 */
package com.mivinia.merchantdevice.feature.checkinfo.filter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentCheckInfoFilterBinding;
import com.mivinia.merchantdevice.feature.checkinfo.CheckInfoHolder;
import com.mivinia.merchantdevice.feature.checkinfo.creates.CreateCheckInfoActivity;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CheckInfoFilterFragment extends Fragment implements CheckInfoHolder.FilterHandler {
    /**
     * This is null when the host activity does not implement CheckInfoHolder, so every call on it
     * is guarded.
     */
    private CheckInfoHolder mCheckInfoHolder;
    private FragmentCheckInfoFilterBinding mBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CheckInfoHolder) {
            mCheckInfoHolder = (CheckInfoHolder) context;
            // Registering here, before any view exists, lets the host's selectors call back into
            // this fragment later.
            mCheckInfoHolder.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding holds all form values, including the hidden goods codes in ids and the store id
        // in sid, as well as what is displayed.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_info_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date endDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        mBinding.setEndDate(format.format(endDate));
        // The end date is today and the start date is one day earlier, so the default range covers
        // yesterday and today.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mBinding.setStartDate(format.format(calendar.getTime()));
        mBinding.etStartDate.setOnClickListener(v -> {
            showDatePicker(true);
        });
        mBinding.etEndDate.setOnClickListener(v -> {
            showDatePicker(false);
        });
        mBinding.etGoods.setOnClickListener(v -> {
            if (mCheckInfoHolder != null) {
                mCheckInfoHolder.showGoodsSelector();
            }
        });
        // Goods are always cleared. Store and sid are cleared only when Settings has no StoreInfo,
        // so a store filled in from StoreInfo for a non-admin stays.
        mBinding.btnClear.setOnClickListener(v -> {//清除选择
            mBinding.setGoodName("");
            mBinding.setIds("");
            StoreInfo info = Settings.getInstance().getStoreInfo();
            if (info == null) {
                mBinding.setStore("");
                mBinding.setSid("");
            }
            if (mCheckInfoHolder != null) {
                mCheckInfoHolder.clearSelectedGoods();
            }
        });
        mBinding.btnQuery.setOnClickListener(v -> {//查询
            String startDate = mBinding.getStartDate();
            String endDate1 = mBinding.getEndDate();
            String goodsNo = mBinding.getIds();
            String sid = mBinding.getSid();
            CheckInfoVo vo = new CheckInfoVo();
            // The day strings must be in yyyy-MM-dd form. The start gets 00:00:00 and the end gets
            // 23:59:59, so picking the same day for both covers that whole day.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                vo.setBegindate(format1.parse(startDate + " 00:00:00"));
                vo.setEnddate(format1.parse(endDate1 + " 23:59:59"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            vo.setGoodsNo(goodsNo);
            vo.setSid(sid);
            if (mCheckInfoHolder != null) {
                mCheckInfoHolder.onFilterFillIn(vo);
            }
        });
        // Only admins can pick a store. Other users get the store from the saved StoreInfo, and
        // the field stays as bound if none is saved.
        if (Settings.getInstance().isAdmin()) {
            mBinding.layoutStore.setVisibility(View.VISIBLE);
            mBinding.etStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckInfoHolder != null) {
                        mCheckInfoHolder.showStoreSelector();
                    }
                }
            });
        } else {
            StoreInfo info = Settings.getInstance().getStoreInfo();
            if (info != null) {
                mBinding.setStore(info.getBookName());
                mBinding.setSid(info.getFID());
            }
        }
        mBinding.btnCreate.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateCheckInfoActivity.class);
            startActivity(intent);
        });
    }

    public static CheckInfoFilterFragment newInstance() {
        // The argument bundle is empty; the fragment reads its defaults from the clock and from
        // Settings instead.
        Bundle args = new Bundle();
        CheckInfoFilterFragment fragment = new CheckInfoFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示时间选择弹窗
     *
     * @param b true 开始时间 false 结束时间
     */
    private void showDatePicker(boolean b) {
        // The picked string is stored as is, and the query later parses it with yyyy-MM-dd.
        DatePickerDialog dialog = new DatePickerDialog(getActivity());
        dialog.setOnDatePickerListener(date -> {
            if (b) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
        });
        dialog.show();
    }


    @Override
    public void onGoodsSelect(String goods) {
        // The goods code is kept in ids. If GoodsDao finds no goods for it, the displayed name
        // keeps its previous value.
        mBinding.setIds(goods);
        Goods good = GoodsDao.findByCode(goods);
        if (good != null) {
            mBinding.setGoodName(good.getName());
        }
    }

    @Override
    public void onStoreGet(Store store) {
        // store must be non-null. Its fid becomes the sid sent with the next query.
        String fid = store.getFid();
        String bookName = store.getBookName();
        mBinding.setStore(bookName);
        mBinding.setSid(fid);
    }

}
