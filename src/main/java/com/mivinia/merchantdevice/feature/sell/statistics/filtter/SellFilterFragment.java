/*
 * Provides the store-side sales-record filter form, with shipper, goods and a date range held in
 * data-binding fields. onAttach registers this fragment with the host, so the host can report a
 * goods choice back through onGoodsSelect after showGoodsSelector. Tapping query reads the store
 * profile from Settings and builds and sends a SellRecordFilterVo only when that profile exists.
 * The account ID goes into a buyer field or a plain field depending on the book type. The date
 * fields start at yesterday and today.
 */
package com.mivinia.merchantdevice.feature.sell.statistics.filtter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentSellFilterBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsHandler;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SellFilterFragment extends Fragment implements SellStatisticsHandler.FilterHandler {
    private FragmentSellFilterBinding mBinding;
    private SellStatisticsHandler mStatisticsHandler;

    public static SellFilterFragment newInstance() {
        Bundle args = new Bundle();
        SellFilterFragment fragment = new SellFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that does not implement SellStatisticsHandler makes this cast throw
        // ClassCastException, so the fragment can only be attached to such a host.
        mStatisticsHandler = (SellStatisticsHandler) context;
        if (mStatisticsHandler != null) {
            mStatisticsHandler.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));
        mBinding.etGoods.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showGoodsSelector();
            }
        });

        mBinding.btnQuery.setOnClickListener(v -> {
            // With no stored StoreInfo the click does nothing: no filter is built and
            // onFilterFillIn is not called.
            StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            if (storeInfo != null) {
                String accountId = storeInfo.getAccountID();
                String startDate = mBinding.getStartDate();
                String endDate = mBinding.getEndDate();
                String goodName = mBinding.getGoodName();
                String shipperName = mBinding.getShipperName();

                SellRecordFilterVo vo = new SellRecordFilterVo();
                vo.setShipperName(shipperName);

                String bookType = storeInfo.getBookType();
                //买家类型使用buyerAccountID字段
                if (TextUtils.equals("买家", bookType)) {
                    vo.setBuyerAccountID(accountId);
                } else {
                    // Every other book type, including a null or empty one, filters by the plain
                    // account ID field.
                    vo.setAccountId(accountId);
                }

                // Removes the dashes and appends 000000, so yyyy-MM-dd becomes a yyyyMMddHHmmss
                // start at midnight. The end gets 235959, making it the last second of its day, so
                // both days are inclusive.
                vo.setStartTime(startDate.replace("-", "") + "000000");
                vo.setEndTime(endDate.replace("-", "") + "235959");

                vo.setGoodsName(goodName);
                if (mStatisticsHandler != null) {
                    mStatisticsHandler.onFilterFillIn(vo);
                }
            }
        });
        // Clears only shipper and goods; the dates stay, and the account ID is taken again from
        // StoreInfo on each query.
        mBinding.btnClear.setOnClickListener(v -> {
            mBinding.setShipperName("");
            mBinding.setGoodName("");
        });

        // A fixed locale keeps the output in the yyyy-MM-dd shape that the query handler strips
        // dashes from.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        mBinding.setEndDate(simpleDateFormat.format(currentDate));
        // Calendar.add rolls across month and year boundaries, so on the first of a month the
        // start becomes the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mBinding.setStartDate(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    public void onGoodsSelect(String goodsNo) {
        // An empty code clears the goods name, while a code that GoodsDao cannot find leaves the
        // previously shown name as it was.
        if (TextUtils.isEmpty(goodsNo)) {
            mBinding.setGoodName("");
        } else {
            Goods goods = GoodsDao.findByCode(goodsNo);
            if (goods != null) {
                mBinding.setGoodName(goods.getName());
            }
        }
    }

    /**
     * Opens a fresh picker on each tap; the captured flag decides whether the chosen string
     * replaces the start date or the end date.
     */
    private void showDatePicker(boolean isStartDate) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity());
        dialog.setOnDatePickerListener(date -> {
            if (isStartDate) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
        });
        dialog.show();
    }
}
