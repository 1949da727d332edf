/*
 * Filter form for sale-detail statistics: date range, goods, shipper, transaction area, buyer and
 * store. Pressing query builds a SellDetailFilterVo and gives it to the hosting activity. The host
 * must implement SellDetailStatisticsHandler. On attach the fragment registers itself as the
 * host's FilterHandler. The host opens the goods, shipper and store pickers and reports choices
 * back through onGoodsSelect, onShipperSelect and onStoreSelect, which write into the binding. The
 * binding's variables are the form's only state. Area selection is handled here through
 * TranAreaListDialog. If the host does not implement the handler, the pickers and the query do
 * nothing.
 */
package com.mivinia.merchantdevice.app.statistics.filter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.statistics.SellDetailStatisticsHandler;
import com.mivinia.merchantdevice.app.statistics.area.TranAreaListDialog;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailFilterBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SellDetailFilterFragment extends Fragment implements SellDetailStatisticsHandler.FilterHandler, ListDialogExtension {

    private FragmentSellDetailFilterBinding mBinding;

    private SellDetailStatisticsHandler mStatisticsHandler;

    /**
     * Holds only the most recent goods-name lookup; onDestroy disposes it.
     */
    private Disposable mIdsSubscribe;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here, before the view exists, lets the host call back into this fragment as
        // soon as the user opens its selectors.
        if (context instanceof SellDetailStatisticsHandler) {
            mStatisticsHandler = (SellDetailStatisticsHandler) context;
            mStatisticsHandler.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_detail_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mBinding.btnQuery.setOnClickListener(v -> {
            // Every value is read back from the binding variables, which the pickers, the defaults
            // and the clear button set.
            String startDate = mBinding.getStartDate();
            String endDate = mBinding.getEndDate();
            String ids = mBinding.getIds();
            String shipperId = mBinding.getShipperId();
            String tranAreaId = mBinding.getTranAreaId();
            String buyerId = mBinding.getBuyerId();
            String storeId = mBinding.getStoreId();

            SellDetailFilterVo vo = new SellDetailFilterVo();
            // A yyyy-MM-dd value loses its dashes and gets a time suffix. The start becomes
            // yyyyMMdd000000 and the end yyyyMMdd235959, so the range covers both whole days. The
            // dates are never null here because initView always sets defaults.
            vo.setStartTime(startDate.replace("-", "") + "000000");
            vo.setEndTime(endDate.replace("-", "") + "235959");
            vo.setBuyerID(buyerId);
            vo.setGoodsID(ids);
            vo.setShipperID(shipperId);
            vo.setTranArea(tranAreaId);
            vo.setAccountID(storeId);
            // Without a handler the built filter is dropped.
            if(mStatisticsHandler != null) {
                mStatisticsHandler.onFilterFillIn(vo);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a goods-name lookup that is still running, so it cannot write into the binding
        // after the fragment is destroyed.
        if (mIdsSubscribe != null && !mIdsSubscribe.isDisposed()) {
            mIdsSubscribe.dispose();
        }
    }

    /**
     * isCustomer chooses between customer mode (buyer prefilled from the stored card number,
     * customer row hidden) and store mode (store ID prefilled).
     */
    public static SellDetailFilterFragment newInstance(boolean isCustomer) {
        Bundle args = new Bundle();
        args.putBoolean("isCustomer", isCustomer);
        SellDetailFilterFragment fragment = new SellDetailFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));
        mBinding.etGoods.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showGoodsSelector();
            }
        });
        mBinding.etShipper.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showShipperList();
            }
        });
        mBinding.etStore.setOnClickListener(v -> {
            if (mStatisticsHandler != null) {
                mStatisticsHandler.showStoreList();
            }
        });
        // Reads the arguments without a null check and depends on newInstance. An admin or a
        // customer sees the area and store rows; for other users those rows keep the visibility
        // the layout declares.
        boolean isCustomer = getArguments().getBoolean("isCustomer", false);
        boolean admin = Settings.getInstance().isAdmin();
        if(admin || isCustomer) {
            mBinding.layoutTranArea.setVisibility(View.VISIBLE);
            mBinding.layoutStore.setVisibility(View.VISIBLE);
        }
        // In customer mode the buyer ID comes from the "card_no" preference when it is non-empty,
        // and the customer row is hidden. Otherwise the current store's ID is preset.
        if(isCustomer) {
            String cardNO = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("card_no", "");
            if(!TextUtils.isEmpty(cardNO)) {
                mBinding.setBuyerId(cardNO);
            }
            mBinding.layoutCustomer.setVisibility(View.GONE);
        } else {
            initStoreInfo();
        }
        // Each tap creates a fresh dialog and attaches a listener that stores both the area's
        // display name and the ID used in the query.
        mBinding.etTranArea.setOnClickListener(v -> {
            TranAreaListDialog tranAreaListDialog = TranAreaListDialog.newInstance();
            tranAreaListDialog.setOnTranAreaSelectListener((name, id) -> {
                mBinding.setTranArea(name);
                mBinding.setTranAreaId(id);
            });
            tranAreaListDialog.show(getChildFragmentManager(), "tranArea");
        });
        // Every filter field except the dates is blanked. For non-admins initCustomerInfo then
        // restores the default buyer or store ID, so only an admin ends up with them empty. The
        // host is told to drop its goods selection so the two stay in step.
        mBinding.btnClear.setOnClickListener(v -> {
            mBinding.setShipperName("");
            mBinding.setShipperId("");
            mBinding.setGoodName("");
            mBinding.setIds("");
            mBinding.setBuyerId("");
            mBinding.setTranArea("");
            mBinding.setTranAreaId("");
            mBinding.setStoreId("");
            mBinding.setStoreName("");
            if(!Settings.getInstance().isAdmin()) {
                initCustomerInfo();
            }
            if(mStatisticsHandler != null) {
                mStatisticsHandler.clearSelectedGoods();
            }
        });
        // Default range: from yesterday to today
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        mBinding.setEndDate(dateFormat.format(date));
        // Calendar.add rolls over months and years, so on the first day of a month the start date
        // becomes the last day of the previous month.
        instance.add(Calendar.DATE, -1);
        mBinding.setStartDate(dateFormat.format(instance.getTime()));

    }

    /**
     * Repeats the prefill logic from initView without touching row visibility; the clear button
     * uses it.
     */
    private void initCustomerInfo() {
        boolean isCustomer = getArguments().getBoolean("isCustomer", false);
        if(isCustomer) {
            String cardNO = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("card_no", "");
            if(!TextUtils.isEmpty(cardNO)) {
                mBinding.setBuyerId(cardNO);
            }
        } else {
            initStoreInfo();
        }
    }

    private void initStoreInfo() {
        // Without stored store info the store ID keeps its current value, which is empty right
        // after a clear.
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if(storeInfo != null) {
            String fid = storeInfo.getFID();
            mBinding.setStoreId(fid);
        }
    }

    @Override
    public void onGoodsSelect(String goodsNo) {
        // A null or empty selection clears both the names and the IDs.
        if (TextUtils.isEmpty(goodsNo)) {
            mBinding.setGoodName("");
            mBinding.setIds("");
        } else {
            // The IDs are stored at once; the names follow after the GoodsDao lookup. Two goods
            // named A and B show as "A,B". A null result keeps the old names, and lookup errors
            // are only printed.
            mBinding.setIds(goodsNo);
            mIdsSubscribe = Flowable.just(goodsNo)
                    .map(GoodsDao::findByIds)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(goods -> {
                        if (goods != null) {
                            List<String> list = new ArrayList<>();
                            for (Goods good: goods) {
                                list.add(good.getName());
                            }
                            mBinding.setGoodName(TextUtils.join(",", list).trim());
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onShipperSelect(Shipper shipper) {
        // The short name is shown to the user, while the fid is what the query sends as the
        // shipper ID.
        mBinding.setShipperName(shipper.getSimpleName());
        mBinding.setShipperId(shipper.getFid());
    }

    @Override
    public void onStoreSelect(Store store) {
        // The book name is shown to the user, while the fid is what the query sends as the account
        // ID.
        mBinding.setStoreName(store.getBookName());
        mBinding.setStoreId(store.getFid());
    }

    private void showDatePicker(boolean isStartDate) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity());
        // The flag captured here decides whether the picked string becomes the start date or the
        // end date. The string is stored exactly as the picker supplies it.
        dialog.setOnDatePickerListener(date -> {
            if(isStartDate) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
        });
        dialog.show();
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
