/*
 * Shows a paged list of stock records for one filter, with a count of the loaded rows and a total
 * count. The filter arrives in the arguments from newInstance. It is sent to the view model on the
 * first query and again on each load-more. Three view model streams drive the screen. Request
 * status puts the adapter into an error state and shows a toast, page results replace or extend
 * the rows, and the total count fills its label. Tapping a row with a non-empty pno asks the host
 * activity to show its details.
 */
package com.mivinia.merchantdevice.feature.stock.statistics.list;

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
import com.mivinia.merchantdevice.adapter.StockListAdapter;
import com.mivinia.merchantdevice.databinding.FragmentStockListBinding;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsHandler;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsViewModel;
import com.mivinia.merchantdevice.vo.StockInfo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import java.util.List;

public class StockListFragment extends Fragment implements ToastExtension {

    private StockStatisticsViewModel mViewModel;
    private StockStatisticsHandler mStatisticsHandler;
    private FragmentStockListBinding mBinding;
    private StockListAdapter mListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement StockStatisticsHandler; any other host makes this cast
        // throw ClassCastException.
        mStatisticsHandler = (StockStatisticsHandler) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initObserver because the observers use mListAdapter, and both
        // must run before doQuery, which needs mViewModel.
        initView();
        initObserver();
        // A recreated list has lost its rows, so it starts again from the first page.
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        doQuery();
    }

    private void initObserver() {
        // The view model is scoped to this fragment, so it and its paging state outlive a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(StockStatisticsViewModel.class);
        mViewModel.getRequestStatus().observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                // Any non-null status, not only the three listed, marks the load as failed and
                // switches the empty view to the error layout.
                mListAdapter.setEmptyView(R.layout.error_view);
                mListAdapter.loadMoreFail();
                switch (status.status) {
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case OtherError:
                        showToast(status.error);
                        break;
                }
            }
        });
        mViewModel.getLoadMoreBeanMutableLiveData().observe(getViewLifecycleOwner(), loadMoreBean -> {
            if (loadMoreBean != null) {

                List<StockInfo> list = loadMoreBean.getList();
                boolean hasMore = loadMoreBean.isHasMore();
                boolean firstNoData = loadMoreBean.isFirstNoData();
                // When the first page has no data, only the empty view changes; the row count and
                // the load-more state are left as they were.
                if (firstNoData) {
                    mListAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    boolean isRefresh = loadMoreBean.isRefresh();
                    if (isRefresh) {
                        mListAdapter.setNewData(list);

                    } else {
                        mListAdapter.addData(list);

                    }
                    // The count is taken after the rows are added, so it covers every loaded page:
                    // pages of 20 and 15 rows give 35.
                    generateStatistic();
                    mListAdapter.loadMoreComplete();
                    if (!hasMore) {
                        mListAdapter.loadMoreEnd();
                    }
                }
            }
        });
        mViewModel.getTotalCount().observe(getViewLifecycleOwner(), totalCount -> {
            if (totalCount != null) {
                //入库总数
                mBinding.setTotalCount(String.valueOf(totalCount));
            }
        });
    }

    private void generateStatistic() {
        //本页内有效数

        List<StockInfo> list = mListAdapter.getData();
        mBinding.setStockCount(String.valueOf(list.size()));
    }

    public static StockListFragment newInstance(StockRecordFilterVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        StockListFragment fragment = new StockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mListAdapter = new StockListAdapter();
        mListAdapter.bindToRecyclerView(mBinding.rvStock);
        mListAdapter.setEmptyView(R.layout.loading_view);
        // Load-more sends the same filter again; moving to the next page is left to the view
        // model.
        mListAdapter.setOnLoadMoreListener(this::doQuery, mBinding.rvStock);
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockInfo item = mListAdapter.getItem(position);
            if (item != null) {
                String pno = item.getPno();
                if (!TextUtils.isEmpty(pno)) {
                    if (mStatisticsHandler != null) {
                        mStatisticsHandler.showDetailList(pno);
                    }
                }
            }
        });
        //default values
        mBinding.setStockCount("0");
        mBinding.setTotalCount("0");
    }


    private void doQuery() {
        // Requires arguments set through newInstance; a fragment created without them fails here
        // with a NullPointerException.
        StockRecordFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    @Override
    public Context getContexts() {
        // Used by ToastExtension for showToast; it returns null while the fragment is detached.
        return getActivity();
    }
}
