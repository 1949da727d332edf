/*
 * Hosts the sales statistics screen: a pager of SellDetailStatisticsFragment tabs under a tab
 * layout, plus a header summarising count, weight and money. It owns the SellDetailViewModel that
 * the tabs also obtain, and starts the query with the "vo" filter argument. Once the detail result
 * reports ok, it asks the view model to build the grouped statistics that the tabs observe.
 * Request failures are shown as toasts, the first summary response fills the header binding, and
 * as StatisticHolder it hands the header totals to the tabs' adapters as numbers.
 */
package com.mivinia.merchantdevice.app.statistics.statistics;

import android.arch.lifecycle.ViewModelProviders;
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

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.sellstatistics.SellDetailStatisticsPagerAdapter;
import com.mivinia.merchantdevice.app.statistics.SellDetailViewModel;
import com.mivinia.merchantdevice.app.statistics.list.SellDetailStatisticsFragment;
import com.mivinia.merchantdevice.app.statistics.list.StatisticsListHolder;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailStatisticBinding;
import com.mivinia.merchantdevice.vo.SellDetailResponse;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售统计界面。
 */
public class SellStatisticsFragment extends Fragment implements ToastExtension, StatisticHolder {

    private FragmentSellDetailStatisticBinding mBinding;
    private SellDetailViewModel mViewModel;
    private SellDetailStatisticsPagerAdapter mPagerAdapter;
    private List<StatisticsListHolder> mStatisticsListHolders;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_detail_statistic, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initObserver creates mViewModel, which initData uses to start the
        // query, and the tabs built in initView later obtain this same view model.
        initView();
        initObserver();
        initData();
    }

    /**
     * isCustomer both adds the store and area tabs and is passed on to doStatistics.
     */
    public static SellStatisticsFragment newInstance(SellDetailFilterVo vo, boolean isCustomer) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        args.putBoolean("isCustomer", isCustomer);
        SellStatisticsFragment fragment = new SellStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // Without a filter argument no query is started here.
        SellDetailFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    // 初始化观察者们。
    private void initObserver() {
        // Created with this fragment as owner; the tabs request it with their parent fragment as
        // owner, so they receive this same instance.
        mViewModel = ViewModelProviders.of(this).get(SellDetailViewModel.class);
        mViewModel.getRequestStatus().observe(this, status -> {
            if (status != null) {
                // Only the three error kinds show a toast and other statuses are ignored here,
                // although the tabs still react to any non-null status.
                switch (status.status) {
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case OtherError:
                        showToast(status.error);
                        break;
                }
            }
        });
        mViewModel.getSellDetailResponse().observe(this, sellDetailResponse -> {
            if (sellDetailResponse != null) {
                // Only the first non-null response fills the header, and later ones are ignored
                // while the binding already holds one; for example, totalCount 3 and tranCount 10
                // render as "3 笔/10 条".
                SellDetailResponse detailResponse = mBinding.getDetailResponse();
                if (detailResponse == null) {
                    mBinding.setDetailResponse(sellDetailResponse);
                    mBinding.setTotalCount(String.format("%s 笔/%s 条", sellDetailResponse.getTotalCount(), sellDetailResponse.getTranCount()));
                    mBinding.setTotalWeight(String.format("%s kg", sellDetailResponse.getTotalWeight()));
                    mBinding.setTotalMoney(String.format("%s 元", sellDetailResponse.getTotalMoney()));
                }
            }
        });
        mViewModel.getSellDetails().observe(this, sellDetailsResult -> {
            if (sellDetailsResult != null) {
                // Statistics are computed only when the result reports ok; otherwise a log line is
                // the only effect.
                if (sellDetailsResult.isOk()) {
                    boolean isCustomer = getArguments().getBoolean("isCustomer", false);
                    mViewModel.doStatistics(isCustomer);
                } else {
                    KLog.e("还有数据,需要加载");
                }
            }
        });
    }

    // 初始化视图。
    private void initView() {

        // init data
        mStatisticsListHolders = new ArrayList<>();
        // Tabs 0 to 2 are always present, and each tab's index in this list equals the position it
        // uses to pick its data and filter field.
        mStatisticsListHolders.add(SellDetailStatisticsFragment.newInstance(0));
        mStatisticsListHolders.add(SellDetailStatisticsFragment.newInstance(1));
        mStatisticsListHolders.add(SellDetailStatisticsFragment.newInstance(2));

        boolean isAdmin = Settings.getInstance().isAdmin();
        boolean isCustomer = getArguments().getBoolean("isCustomer", false);
        // Tabs 3 and 4 are added only for admins or customer views, giving either three or five
        // tabs.
        if (isAdmin || isCustomer) {
            mStatisticsListHolders.add(SellDetailStatisticsFragment.newInstance(3));
            mStatisticsListHolders.add(SellDetailStatisticsFragment.newInstance(4));
        }

        // init view
        mPagerAdapter = new SellDetailStatisticsPagerAdapter(getChildFragmentManager(), mStatisticsListHolders);

        mBinding.pagerSellDetail.setAdapter(mPagerAdapter);

        // bind tab and pager
        mBinding.tablayout.setupWithViewPager(mBinding.pagerSellDetail);
    }

    @Override
    public Context getContexts() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public double provideTotalMoney() {
        // Returns 0 when no summary has arrived yet or the total is empty; for example, "12.5"
        // gives 12.5.
        SellDetailResponse detailResponse = mBinding.getDetailResponse();
        if (detailResponse != null) {
            String totalMoney = detailResponse.getTotalMoney();
            if (!TextUtils.isEmpty(totalMoney)) {
                return Double.parseDouble(totalMoney);
            }
        }
        return 0;
    }

    @Override
    public double provideTotalWeight() {
        // Follows the same rule as provideTotalMoney, applied to the weight string.
        SellDetailResponse detailResponse = mBinding.getDetailResponse();
        if (detailResponse != null) {
            String totalWeight = detailResponse.getTotalWeight();
            if (!TextUtils.isEmpty(totalWeight)) {
                return Double.parseDouble(totalWeight);
            }
        }
        return 0;
    }

    @Override
    public double provideTotalCount() {
        // Reads tranCount, not totalCount, and parses it only when it is all digits: "10" gives
        // 10.0, while "10.0" or "-1" gives 0.
        SellDetailResponse detailResponse = mBinding.getDetailResponse();
        if (detailResponse != null) {
            String tranCount = detailResponse.getTranCount();
            if (!TextUtils.isEmpty(tranCount) && TextUtils.isDigitsOnly(tranCount)) {
                return Integer.parseInt(tranCount);
            }
        }
        return 0;
    }
}
