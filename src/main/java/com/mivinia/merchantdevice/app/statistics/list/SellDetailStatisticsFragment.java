/*
 * Shows one breakdown of the sales statistics as a list inside a parent fragment. The integer
 * "position" argument picks both the grouped map it observes on the parent's SellDetailViewModel
 * and the filter field that a tapped row fills in. The view model is scoped to the parent
 * fragment, so all tabs share one instance and its request status. The map's values become the
 * adapter's rows, and a loading view shows until the first result arrives. An empty view replaces
 * it on an empty list or any reported status, and tapping a row copies the parent's filter,
 * narrows it by the row id and hands it to the hosting activity.
 */
package com.mivinia.merchantdevice.app.statistics.list;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.sellstatistics.SellDetailStatisticsAdapter;
import com.mivinia.merchantdevice.app.statistics.SellDetailStatisticsHandler;
import com.mivinia.merchantdevice.app.statistics.SellDetailViewModel;
import com.mivinia.merchantdevice.app.statistics.StatisticsBean;
import com.mivinia.merchantdevice.app.statistics.statistics.StatisticHolder;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailListBinding;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 销售统计列表界面。
 */
public class SellDetailStatisticsFragment extends Fragment implements StatisticsListHolder {

    /**
     * Holds the rows; its empty view switches from the loading layout to the empty layout once a
     * list or a status arrives.
     */
    private SellDetailStatisticsAdapter mAdapter;
    private FragmentSellDetailListBinding mBinding;
    private SellDetailViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_detail_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the LiveData callbacks registered in initObserver call
        // onListGet, which uses mAdapter.
        initView();
        initObserver();
    }

    // 初始化视图。
    private void initView() {
        mAdapter = new SellDetailStatisticsAdapter();
        // The parent is passed to the adapter only when it implements StatisticHolder; otherwise
        // the adapter gets none.
        if (getParentFragment() instanceof StatisticHolder) {
            mAdapter.setStatisticHolder((StatisticHolder) getParentFragment());
        }
        mAdapter.bindToRecyclerView(mBinding.rvSellDetailStatistic);
        // Until data arrives the list shows the loading layout; onListGet and onStatisticsError
        // later replace it with the empty layout.
        mAdapter.setEmptyView(R.layout.loading_view);
        mBinding.rvSellDetailStatistic.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // 设置数据的单击监听。
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click is ignored when the parent fragment has no arguments, because the filter
            // is copied from them.
            Bundle arguments = getParentFragment().getArguments();
            if (arguments != null) {
                SellDetailFilterVo vo = generateVo();
                // Positions 0 to 4 choose the filter field that receives the row id, matching the
                // data source picked in initObserver; any other value leaves the copied filter
                // unchanged.
                int position1 = getArguments().getInt("position");
                StatisticsBean statisticsBean = mAdapter.getItem(position);
                String id = statisticsBean.getId();
                // The hosting activity receives the narrowed filter together with the row's money,
                // weight and count through showDetail.
                SellDetailStatisticsHandler handler = (SellDetailStatisticsHandler) getActivity();
                if (handler != null) {
                    switch (position1) {
                        case 0:
                            vo.setGoodsID(id);
                            break;
                        case 1:
                            vo.setShipperID(id);
                            break;
                        case 2:
                            // For the settlement tab, the same id goes into both the settlement
                            // type and the transaction type.
                            vo.setSettType(id);
                            vo.setTranType(id);
                            break;
                        case 3:
                            vo.setAccountID(id);
                            break;
                        case 4:
                            vo.setTranArea(id);
                            break;
                    }
                    //vo 为点击传回过滤条件
                    handler.showDetail(vo, statisticsBean.getMoney(), statisticsBean.getWeight(), statisticsBean.getCount());
                }
            }
        });
    }

    /**
     * Copies the parent's "vo" argument field by field into a new object, so the per-click changes
     * leave that argument untouched; with no parent arguments it returns a blank filter.
     */
    private SellDetailFilterVo generateVo() {
        SellDetailFilterVo vo = new SellDetailFilterVo();
        Bundle arguments = getParentFragment().getArguments();
        if (arguments != null) {
            SellDetailFilterVo vo1 = arguments.getParcelable("vo");
            vo.setTranType(vo1.getTranType());
            vo.setTranArea(vo1.getTranArea());
            vo.setAccountID(vo1.getAccountID());
            vo.setSettType(vo1.getSettType());
            vo.setShipperID(vo1.getShipperID());
            vo.setGoodsID(vo1.getGoodsID());
            vo.setBuyerID(vo1.getBuyerID());
            vo.setStartTime(vo1.getStartTime());
            vo.setEndTime(vo1.getEndTime());
            // Paging is not copied: the detail request always starts at page 0 with a page size of
            // 1000.
            vo.setPageNo("0");
            vo.setPageSize("1000");
            vo.setSettStatus(vo1.getSettStatus());
        }
        return vo;
    }

    // 初始化观察者们。
    private void initObserver() {
        // The owner is the parent fragment, so every tab and the parent share one view model and
        // one query result.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(SellDetailViewModel.class);

        // Case 4 reads the transaction-area map; any position outside 0 to 4 falls back to the
        // store map, the same as 3.
        int position2 = getArguments().getInt("position");
        LiveData<Map<String, StatisticsBean>> liveData;
        switch (position2) {
            case 0:
                liveData = mViewModel.getGoodsHolder();
                break;
            case 1:
                liveData = mViewModel.getShipperHolder();
                break;
            case 2:
                liveData = mViewModel.getSettleHolder();
                break;
            case 3:
                liveData = mViewModel.getStoreHolder();
                break;
            case 4:
                liveData = mViewModel.getTranAreaHolder();
                break;
            default:
                liveData = mViewModel.getStoreHolder();
        }
        // A null map is skipped and leaves the current rows; otherwise the values are copied into
        // a list in the key set's iteration order.
        liveData.observe(this, tranAreaHolder -> {
            if (tranAreaHolder != null) {
                List<StatisticsBean> list = new ArrayList<>();
                Set<String> strings = tranAreaHolder.keySet();
                for (String str : strings) {
                    list.add(tranAreaHolder.get(str));
                }
                onListGet(list);
            }
        });

        // 请求失败。
        mViewModel.getRequestStatus().observe(this, status -> {
            // Any non-null status, whatever its kind, clears the list and shows the empty layout;
            // the parent fragment observes the view model's status for its toasts.
            if (status != null) {
                onStatisticsError();
            }
        });

    }

    /**
     * The stored position drives both initObserver and the click handler.
     */
    public static SellDetailStatisticsFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        SellDetailStatisticsFragment fragment = new SellDetailStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only an empty bundle is stored, so getInt("position") defaults to 0 and this instance shows
     * the getGoodsHolder list.
     */
    public static SellDetailStatisticsFragment newInstance(SellDetailFilterVo vo) {
        Bundle args = new Bundle();
        SellDetailStatisticsFragment fragment = new SellDetailStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onListGet(List<StatisticsBean> list) {
        // An empty result swaps the loading layout for the empty layout before the data is
        // replaced.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(R.layout.empty_view);
        }
        mAdapter.setNewData(list);
    }

    @Override
    public Fragment provideFragment() {
        return this;
    }

    @Override
    public void onStatisticsError() {
        // Clearing the data makes the adapter show the empty layout instead of loading or earlier
        // rows.
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setNewData(new ArrayList<>());
    }

}
