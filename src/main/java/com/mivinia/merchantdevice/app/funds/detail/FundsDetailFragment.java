/*
 * Shows one month's funds entries with income and output totals. onViewCreated builds the adapter
 * first, then subscribes to FundsViewModel, sets mMonth to the current month and queries.
 * queryDetail uses both mAdapter and mViewModel, so initView and initObserver must run before it.
 * Results come back through two LiveData observers. One turns request failures into toasts and
 * empty views. The other reverses the list, fills the adapter and sums the amounts into the bound
 * totals. The options menu opens a month picker, which replaces mMonth and runs the same query
 * again.
 */
package com.mivinia.merchantdevice.app.funds.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.FundsDetailAdapter;
import com.mivinia.merchantdevice.app.funds.FundsViewModel;
import com.mivinia.merchantdevice.bean.FundsDetail;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentFundsDetailBinding;
import com.mivinia.merchantdevice.feature.picker.MonthPickerDialog;
import com.mivinia.merchantdevice.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * 出纳查询详情
 */
public class FundsDetailFragment extends Fragment implements ToastExtension {
    private FragmentFundsDetailBinding mBinding;
    private FundsDetailAdapter         mAdapter;
    private FundsViewModel             mViewModel;
    /**
     * The pattern gives a four-digit year and a two-digit month, joined by Chinese characters. The
     * same instance is passed to loadData, so the shown label and the view model's handling of the
     * month share one pattern.
     */
    private SimpleDateFormat           dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    //年月
    private String mMonth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the date-selection item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_funds_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
        // The month is set only after the observers are registered, so the first query's results
        // are delivered to them.
        mMonth = dateFormat.format(new Date());
        queryDetail();
    }

    /**
     * Does nothing when no store info is saved. Otherwise it shows the month, asks the view model
     * for that account's data, and clears the list behind a loading view until an observer
     * replaces it.
     */
    private void queryDetail() {
        final StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            mBinding.setDate(mMonth);
            mViewModel.loadData(mMonth, storeInfo.getAccountID(), dateFormat);
            mAdapter.setEmptyView(R.layout.loading_view);
            // Setting an empty list removes the previous month's entries and makes the loading
            // empty view visible.
            mAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_funds_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_select_date) {
            showDataPicker();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDataPicker() {
        final MonthPickerDialog monthPickerDialog = new MonthPickerDialog(getActivity());
        // The picked string replaces mMonth as it is and is both displayed and queried without
        // reformatting.
        monthPickerDialog.setOnDatePickerListener(date -> {
            mMonth = date;
            queryDetail();
        });
        monthPickerDialog.show();
    }

    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static FundsDetailFragment newInstance() {

        Bundle args = new Bundle();

        FundsDetailFragment fragment = new FundsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mAdapter = new FundsDetailAdapter();
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mBinding.rvFundsDetail.addItemDecoration(itemDecoration);
        mAdapter.bindToRecyclerView(mBinding.rvFundsDetail);
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(FundsViewModel.class);
        // NetworkError shows the no-network view and ServerError the plain empty view. Only
        // OtherError also resets both totals to "0"; after the other two, the previous totals stay
        // on screen.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        mAdapter.setEmptyView(R.layout.no_network_view);
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        mAdapter.setEmptyView(R.layout.empty_view);
                        break;
                    case OtherError:
                        mAdapter.setEmptyView(R.layout.empty_view);
                        showToast(requestStatus.error);
                        mBinding.setIncome("0");
                        mBinding.setOutput("0");
                        break;
                }
            }
        });
        mViewModel.getDetails().observe(this, fundsDetails -> {
            if (fundsDetails != null) {
                if (!fundsDetails.isEmpty()) {
                    // The delivered list is reversed in place, so the adapter shows it in the
                    // opposite order to the one the view model supplies.
                    Collections.reverse(fundsDetails);
                    mAdapter.setNewData(fundsDetails);
                    // An entry counts as income when its inAmount is non-empty; otherwise its
                    // outAmount is parsed as output. For example, entries with in "100.5" and out
                    // "20" give income 100.5 and output 20, which are then formatted by
                    // FormatUtils.floatFormat.
                    double inCome = 0, output = 0;
                    for (FundsDetail fundsDetail : fundsDetails) {
                        final String inAmount = fundsDetail.getInAmount();
                        final String outAmount = fundsDetail.getOutAmount();
                        if (!TextUtils.isEmpty(inAmount)) {
                            inCome += Double.parseDouble(inAmount);
                        } else {
                            output += Double.parseDouble(outAmount);
                        }
                    }
                    mBinding.setIncome(FormatUtils.floatFormat(inCome));
                    mBinding.setOutput(FormatUtils.floatFormat(output));
                } else {
                    // No setNewData call is needed here, because queryDetail has already cleared
                    // the list; only the empty view and the zero totals change.
                    mAdapter.setEmptyView(R.layout.empty_view);
                    mBinding.setIncome("0");
                    mBinding.setOutput("0");
                }
            }
        });
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
