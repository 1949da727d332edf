/*
 * Shows the sales records that match one filter, one page at a time, with a running count, an
 * amount total and the server's record total. newInstance stores the filter in the arguments, and
 * query() reads it back on every call, including load-more calls. onViewCreated must run initView
 * before initObserver, because the observers use the adapter, and initObserver before query(),
 * because query() uses the ViewModel. The ViewModel publishes each page through LiveData; the
 * observers add the rows to the adapter and rebuild the statistics. A tap on a row hands that
 * row's detail list to the host activity.
 */
package com.mivinia.merchantdevice.feature.sell.statistics.list;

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
import com.mivinia.merchantdevice.adapter.SellListAdapter;
import com.mivinia.merchantdevice.bean.MerchantTrade;
import com.mivinia.merchantdevice.databinding.FragmentSellListBinding;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsHandler;
import com.mivinia.merchantdevice.util.FormatUtils;
import com.mivinia.merchantdevice.vo.statistics.SellRecordFilterVo;

import java.util.List;

public class SellListFragment extends Fragment implements ToastExtension {
    private SellStatisticsHandler mSellStatisticsHandler;
    private FragmentSellListBinding mBinding;
    private SellListViewModel mViewModel;
    private SellListAdapter mSellListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement SellStatisticsHandler; otherwise this cast throws
        // ClassCastException while the fragment attaches.
        mSellStatisticsHandler = ((SellStatisticsHandler) context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initObserver();
        // A recreated list has lost its rows, so it starts again from the first page.
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        query();
    }

    /**
     * The filter is stored as a Parcelable under "vo", so it survives recreation, and every page
     * request reuses it.
     */
    public static SellListFragment newInstance(SellRecordFilterVo vo) {

        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        SellListFragment fragment = new SellListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(SellListViewModel.class);
        // The view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not end up with two observers of the same LiveData.
        mViewModel.getRequestStatus().observe(getViewLifecycleOwner(), requestStatus -> {
            if (requestStatus != null) {
                switch (requestStatus.status) {
                    // Each error swaps in an error empty view and ends load-more, so reaching the
                    // bottom of the list stops calling query() after a failure.
                    case NetworkError:
                        mSellListAdapter.setEmptyView(R.layout.no_network_view);
                        showToast(getString(R.string.network_error));
                        mSellListAdapter.loadMoreEnd();
                        break;
                    case ServerError:
                        mSellListAdapter.setEmptyView(R.layout.no_network_view);
                        showToast(getString(R.string.server_error));
                        mSellListAdapter.loadMoreEnd();
                        break;
                    case OtherError:
                        mSellListAdapter.setEmptyView(R.layout.empty_view);
                        mSellListAdapter.loadMoreEnd();
                        showToast(requestStatus.error);
                        break;
                }
            }
        });


        mViewModel.getLoadMoreBeanMutableLiveData().observe(getViewLifecycleOwner(), loadMoreBean -> {
            if (loadMoreBean != null) {
                List<MerchantTrade> list = loadMoreBean.getList();
                boolean hasMore = loadMoreBean.isHasMore();
                boolean firstNoData = loadMoreBean.isFirstNoData();

                // An empty first page shows the empty view and leaves the rows, the statistics and
                // the load-more state unchanged.
                if (firstNoData) {
                    mSellListAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    // Page 1 is flagged as a refresh and replaces the rows; later pages are
                    // appended, and the statistics are then recounted over all loaded rows.
                    if (loadMoreBean.isRefresh()) {
                        mSellListAdapter.setNewData(list);
                    } else {
                        mSellListAdapter.addData(list);
                    }

                    generateStatistic();
                    mSellListAdapter.loadMoreComplete();

                    // A page shorter than the page size means the server has no more rows, so
                    // load-more is closed after it completes.
                    if (!hasMore) {
                        mSellListAdapter.loadMoreEnd();
                    }
                }
            }
        });

        // The server's record total can be larger than the count of loaded rows shown by
        // generateStatistic; it is only set when the response carries it.
        mViewModel.getTotalNumber().observe(getViewLifecycleOwner(),totalNumber -> {
            if(totalNumber != null) {
                mBinding.setTotalConut(totalNumber);
            }
        });
    }

    /**
     * Rebuilds count and total from every loaded row. For example, amounts "120", "35" and "12.50"
     * give count 3 and total 167.5; an amount that is not a number adds nothing.
     */
    private void generateStatistic() {
        List<MerchantTrade> list = mSellListAdapter.getData();
        double totalMoney = 0;
        for (int i = 0; i < list.size(); i++) {
            MerchantTrade merchantTrade = list.get(i);
            String tranMOney = merchantTrade.getTranMOney();
            // Only the first dot is removed before the digit check, so "12.50" passes, while
            // "1.2.3" becomes "12.3" and is skipped, as is "-5".
            if (!TextUtils.isEmpty(tranMOney) && TextUtils.isDigitsOnly(tranMOney.replaceFirst("\\.", ""))) {
                totalMoney += Double.parseDouble(tranMOney);
            }
        }

        // The count is the number of rows loaded so far, not the server total.
        mBinding.setSellCount(String.valueOf(list.size()));
        mBinding.setTotalMoney(String.valueOf(FormatUtils.doubleFormat(totalMoney)));
    }


    private void initView() {
        mSellListAdapter = new SellListAdapter();
        mSellListAdapter.bindToRecyclerView(mBinding.rvSell);
        mSellListAdapter.setEmptyView(R.layout.loading_view);

        // Each load-more call runs query() with the same filter; the ViewModel holds the page
        // number and advances it.
        mSellListAdapter.setOnLoadMoreListener(this::query, mBinding.rvSell);
        // The handler is set in onAttach; the null checks cover a detached fragment and a position
        // with no item.
        mSellListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSellStatisticsHandler != null) {
                MerchantTrade item = mSellListAdapter.getItem(position);
                if(item != null) {
                    mSellStatisticsHandler.showDetailList(item.getDetailList());
                }
            }
        });
        // These placeholders show until the first page arrives.
        mBinding.setSellCount("0");
        mBinding.setTotalMoney("0.00");
        mBinding.setTotalConut("0");
    }

    private void query() {
        Bundle bundle = getArguments();
        // query() gets its filter only from here, so a fragment that was not built with
        // newInstance makes no request.
        SellRecordFilterVo vo = bundle.getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
