/*
 * Collects a stock record filter for the current store (shipper, goods ids and a date range) and
 * passes it to the host activity through StockStatisticsHandler.onFilterFillIn. The store is not
 * picked in the form; instead, the query reads the account ID of the store saved in Settings. The
 * goods and shipper fields ask the host to show a selector, and its picks return through
 * onGoodsSelect and onShipperGet, while onStoreGet has no effect. Dates default to yesterday
 * through today and can be changed with a date picker.
 */
package com.mivinia.merchantdevice.feature.stock.statistics.flitter;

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

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentStockFilterBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsHandler;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StockFilterVoFragment extends Fragment implements StockStatisticsHandler.FilterHandler {
    private FragmentStockFilterBinding mBinding;
    private StockStatisticsHandler mStatisticsHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // StockStatisticsHandler.
        mStatisticsHandler = (StockStatisticsHandler) context;
        if (mStatisticsHandler != null) {
            mStatisticsHandler.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The end date is today and the start date the day before, both as yyyy-MM-dd.
        // Calendar.add rolls back across month and year boundaries.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mBinding.setEndDate(dateFormat.format(date));
        calendar.add(Calendar.DATE, -1);
        mBinding.setStartDate(dateFormat.format(calendar.getTime()));
        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));
        mBinding.etGoods.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showGoodsSelector();
            }
        });

        mBinding.etShipper.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showShipperSelector();
            }
        });

        // The shipper goes into suname and the goods ids into gid.
        mBinding.btnQuery.setOnClickListener(v -> {
            String shipper = mBinding.getShipper();
            String startDate = mBinding.getStartDate();
            String endDate = mBinding.getEndDate();
            String ids = mBinding.getIds();
            StockRecordFilterVo vo = new StockRecordFilterVo();
            // When no store info is saved, sid is left unset and the filter goes out without a
            // store.
            StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            if (storeInfo != null) {
                vo.setSid(storeInfo.getAccountID());
            }
            vo.setGid(ids);
            vo.setSuname(shipper);
            // Appending 00:00:00 and 23:59:59 makes the range cover both chosen days in full. If a
            // date string does not parse, the stack trace is printed, that bound stays unset and
            // the filter is still sent.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                vo.setBeginPdate(format.parse(startDate + " 00:00:00"));
                vo.setEndPdate(format.parse(endDate + " 23:59:59"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (mStatisticsHandler != null) {
                mStatisticsHandler.onFilterFillIn(vo);
            }
        });

        // Clearing keeps the dates in the binding. The host is asked to drop its goods
        // selection.
        mBinding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.setShipper("");
                mBinding.setGoodName("");
                // The ids become null rather than "", as in the empty case of onGoodsSelect, so
                // gid is null in the next query.
                mBinding.setIds(null);
                if (mStatisticsHandler != null) {
                    mStatisticsHandler.clearSelectedGoods();
                }
            }
        });
    }

    /**
     * The arguments bundle is empty, and nothing reads it back.
     */
    public static StockFilterVoFragment newInstance() {

        Bundle args = new Bundle();

        StockFilterVoFragment fragment = new StockFilterVoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The picked value is written as-is into the start or end field. The query appends a time to
     * it, so it has to be in yyyy-MM-dd form to parse.
     */
    private void showDatePicker(boolean isStartDate) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity());
        dialog.setOnDatePickerListener((date) -> {
            if (isStartDate) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
        });
        dialog.show();
    }

    /**
     * goodsNo is stored unchanged as the ids. GoodsDao.findByIds then looks up the matching goods,
     * and their names are shown joined by commas. A lookup error is only printed, which leaves the
     * earlier name in place.
     */
    @Override
    public void onGoodsSelect(String goodsNo) {
        // An empty selection clears the shown name and the ids set earlier.
        if (TextUtils.isEmpty(goodsNo)) {
            mBinding.setGoodName("");
            mBinding.setIds(null);
        } else {
            mBinding.setIds(goodsNo);
            Flowable.just(goodsNo)
                    .map(GoodsDao::findByIds)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(goods -> {
                        if (goods != null) {
                            List<String> list = new ArrayList<>();
                            for (Goods good : goods) {
                                list.add(good.getName());
                            }
                            // Goods named A and B give "A,B"; an empty result gives "".
                            String strings = TextUtils.join(",", list);
                            mBinding.setGoodName(strings.trim());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onShipperGet(String shipper) {
        mBinding.setShipper(shipper);
    }

    /**
     * Store picks are ignored here, because the store comes from Settings when the query runs.
     */
    @Override
    public void onStoreGet(String storeName) {

    }
}
