/*
 * Provides the administrator's sales-record filter form, with shipper, store, goods and a date
 * range held in data-binding fields. onAttach registers this fragment with the host, so the host
 * can report a goods choice back through onGoodsSelect after showGoodsSelector. Tapping query
 * packs the bound values into a SellRecordFilterVo and hands it to onFilterFillIn. The date fields
 * start at yesterday and today.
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
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentAdmSellFilterBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsHandler;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AdmSellFilterFragment extends Fragment implements SellStatisticsHandler.FilterHandler {
    private FragmentAdmSellFilterBinding mBinding;
    private SellStatisticsHandler mStatisticsHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that does not implement SellStatisticsHandler makes this cast throw
        // ClassCastException.
        mStatisticsHandler = (SellStatisticsHandler) context;
        if (mStatisticsHandler != null) {
            mStatisticsHandler.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_adm_sell_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.etGoods.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showGoodsSelector();
            }
        });

        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));

        // Reads the bound fields as they are at click time; only shipper, goods name and the time
        // range are set, with no account field.
        mBinding.btnQuery.setOnClickListener(v -> {
            String startDate = mBinding.getStartDate();
            String endDate = mBinding.getEndDate();

            String goodName = mBinding.getGoodName();
            String shipperName = mBinding.getShipperName();

            SellRecordFilterVo vo = new SellRecordFilterVo();
            vo.setShipperName(shipperName);

            // Turns yyyy-MM-dd text into a 14-digit yyyyMMddHHmmss bound by removing the dashes
            // and appending 000000, so the start is midnight. On the next line, 235959 makes the
            // end the last second of its day, which keeps both days inclusive.
            vo.setStartTime(startDate.replace("-", "") + "000000");
            vo.setEndTime(endDate.replace("-", "") + "235959");

            vo.setGoodsName(goodName);
            if (mStatisticsHandler != null) {
                mStatisticsHandler.onFilterFillIn(vo);
            }
        });
        mBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shipper, store and goods text only; both dates keep their current
                // values.
                mBinding.setShipperName("");
                mBinding.setStoreName("");
                mBinding.setGoodName("");
            }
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

    public static AdmSellFilterFragment newInstance() {
        Bundle args = new Bundle();
        AdmSellFilterFragment fragment = new AdmSellFilterFragment();
        fragment.setArguments(args);
        return fragment;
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
