/*
 * Shows the sale-detail records that match a filter, with total money, weight and count shown
 * above the list. newInstance stores the filter and pre-formatted totals in the arguments.
 * onViewCreated binds the totals and a loading placeholder, then obtains SellDetailViewModel and
 * observes it, then runs the query. Failed requests swap the placeholder for an error view, and a
 * successful result replaces it with the rows.
 */
package com.mivinia.merchantdevice.app.statistics.detaillist;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.sellstatistics.SellDetailStatisticsListAdapter;
import com.mivinia.merchantdevice.app.statistics.SellDetailViewModel;
import com.mivinia.merchantdevice.bean.SellDetail;
import com.mivinia.merchantdevice.databinding.FragmentSellStatisticsDetailListBinding;
import com.mivinia.merchantdevice.vo.statistics.SellDetailFilterVo;

import java.text.DecimalFormat;
import java.util.List;

public class SellStatisticsDetailListFragment extends Fragment {

    private FragmentSellStatisticsDetailListBinding mBinding;

    private SellDetailStatisticsListAdapter mAdapter;

    private SellDetailViewModel mViewModel;

    /**
     * Totals are formatted once here with "#0.00", so 12 becomes "12.00" and 0.5 becomes "0.50".
     * Count is stored as its plain decimal string.
     */
    public static SellStatisticsDetailListFragment newInstance(SellDetailFilterVo vo, double totalMoney, double totalWeight, int count) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        // DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // separator follows the device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        args.putString("money", decimalFormat.format(totalMoney));
        args.putString("weight", decimalFormat.format(totalWeight));
        args.putString("count", String.valueOf(count));
        SellStatisticsDetailListFragment fragment = new SellStatisticsDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_statistics_detail_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
        initData();
    }

    private void initData() {
        // The arguments are read without a null check and depend on newInstance having set them. A
        // null filter skips the query, and the list keeps showing the loading view.
        SellDetailFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    private void initObserver() {
        // Scoped to this fragment, so the view model and its results last as long as the fragment
        // does.
        mViewModel = ViewModelProviders.of(this).get(SellDetailViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                switch (requestStatus.status) {
                    // Each failure kind replaces the placeholder: no network shows the no-network
                    // view, and server or other errors share the error view. Any other status
                    // leaves the current view in place.
                    case NetworkError:
                        mAdapter.setEmptyView(R.layout.no_network_view);
                        break;
                    case ServerError:
                        mAdapter.setEmptyView(R.layout.error_view);
                        break;
                    case OtherError:
                        mAdapter.setEmptyView(R.layout.error_view);
                        break;
                }
            }
        });
        mViewModel.getSellDetails().observe(this, result -> {
            // Only a result that reports isOk updates the list. The empty view is set before the
            // data so that an empty result shows "empty" instead of the loading view.
            if (result != null && result.isOk()) {
                List<SellDetail> list = result.getData();
                mAdapter.setEmptyView(R.layout.empty_view);
                mAdapter.setNewData(list);
            }
        });
    }

    private void initView() {
        mAdapter = new SellDetailStatisticsListAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvSellStatisticList);
        // The loading view stays until a result or an error status arrives.
        mAdapter.setEmptyView(R.layout.loading_view);
        Bundle arguments = getArguments();
        // The totals were formatted in newInstance and are bound as strings into the header.
        if (arguments != null) {
            String weight = arguments.getString("weight");
            String money = arguments.getString("money");
            String count = arguments.getString("count");
            mBinding.setWeight(weight);
            mBinding.setMoney(money);
            mBinding.setCount(count);
        }
    }
}
