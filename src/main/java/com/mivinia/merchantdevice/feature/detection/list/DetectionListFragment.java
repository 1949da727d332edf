/*
 * Shows detection records page after page for the filter passed in its arguments, asking
 * DetectionViewModel for the next page when the list scrolls to its end. Results arrive as
 * LoadMoreBean updates that either replace or extend the adapter's rows, and request failures
 * switch to an error view with a toast. Tapping a row hands its batch number to a hosting
 * StockStatisticsHandler. A DetectionUploadEvent on RxBus removes the row carrying the event's
 * batch number.
 */
package com.mivinia.merchantdevice.feature.detection.list;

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
import com.mivinia.merchantdevice.adapter.DetectionAdapter;
import com.mivinia.merchantdevice.bean.event.DetectionUploadEvent;
import com.mivinia.merchantdevice.databinding.FragmentDetectionBinding;
import com.mivinia.merchantdevice.feature.detection.DetectionViewModel;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsHandler;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;
import com.mivinia.merchantdevice.vo.StockInfo;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.List;

public class DetectionListFragment extends Fragment implements ToastExtension {


    private FragmentDetectionBinding mBinding;
    private DetectionAdapter mAdapter;
    private DetectionViewModel mViewModel;
    /**
     * The filter travels as a Parcelable under "vo", the key that doQuery reads back.
     */
    public static DetectionListFragment newInstance(DetectionFilterVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        DetectionListFragment fragment = new DetectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater,R.layout.fragment_detection,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so upload events reach the fragment for
        // as long as it exists.
        RxBus.get().register(this);
        // Order matters: initView creates mAdapter, which the observers in initObserver use, and
        // initObserver creates mViewModel, which reset and doQuery need.
        initView();
        initObserver();
        // A recreated list has lost its rows, so it starts again from the first page.
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        doQuery();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void doQuery() {
        // Without a stored filter nothing is queried. Every call, first load or load-more alike,
        // sends the same filter and leaves the choice of page to the view model.
        DetectionFilterVo vo=getArguments().getParcelable("vo");
        if(vo!=null){
            mViewModel.queryList(vo);
        }
    }

    private void initView() {
        mAdapter= new DetectionAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvDetection);
        // The loading layout stands in until the first result swaps in rows, the empty layout or
        // the error layout.
        mAdapter.setEmptyView(R.layout.loading_view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more reuses doQuery; the view model's page counter, not this fragment, decides
            // which page comes back.
            doQuery();
        }, mBinding.rvDetection);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockInfo stockInfo=(StockInfo) adapter.getItem(position);
            if(stockInfo!=null){
              String batchNO = stockInfo.getBatchNO();
              // Nothing happens when the host does not implement StockStatisticsHandler.
              if(getActivity() instanceof StockStatisticsHandler){
                  StockStatisticsHandler handler=(StockStatisticsHandler) getActivity();
                  handler.showDetailList(batchNO);
              }
            }
        });
    }

    private void initObserver() {
        // Scoped to this fragment, so the view model and its page counter outlive a configuration
        // change; that is why a recreated view calls reset.
        mViewModel= ViewModelProviders.of(this).get(DetectionViewModel.class);
        mViewModel.getRequestStatus().observe(this,requestStatus -> {
            if(requestStatus!=null){
                // Any non-null status switches to the error layout and fails the pending load-more
                // before the toast is chosen. Status values not listed below show no toast.
                mAdapter.setEmptyView(R.layout.error_view);
                mAdapter.loadMoreFail();
                switch (requestStatus.status){
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });

        mViewModel.getLoadMoreBeanMutableLiveData().observe(this, loadMoreBean -> {
            if (loadMoreBean != null) {
                List<StockInfo> list = loadMoreBean.getList();
                boolean hasMore = loadMoreBean.isHasMore();
                boolean firstNoData = loadMoreBean.isFirstNoData();
                // First-no-data only swaps in the empty layout and leaves the rows and the
                // load-more state as they are.
                if (firstNoData) {
                    mAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    // A refresh (page 1) replaces all rows, and any other page is appended. A page
                    // without more data ends load-more, so the footer stops asking.
                    if (loadMoreBean.isRefresh()) {
                        mAdapter.setNewData(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    mAdapter.loadMoreComplete();
                    if (!hasMore) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    public Context getContexts() {
        // Supplies the hosting activity as the Context that ToastExtension uses.
        return getActivity();
    }

    @Subscribe
    public void onDetectionUploadCompleteEvent(DetectionUploadEvent event){
        if(event!=null){
            String batchNo=event.getBatchNo();
            List<StockInfo> data = mAdapter.getData();
            // Only the first row with a matching batch number is removed; TextUtils.equals treats
            // two nulls as equal.
            for(int i=0;i<data.size();i++){
                StockInfo stockInfo=data.get(i);
                if(TextUtils.equals(stockInfo.getBatchNO(),batchNo)){
                    mAdapter.remove(i);
                    // If this was the last row, the empty layout now shows instead of the loading
                    // one.
                    mAdapter.setEmptyView(R.layout.empty_view);
                    return;
                }
            }
        }
    }
}
