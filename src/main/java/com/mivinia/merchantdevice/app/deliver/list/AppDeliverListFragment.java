/*
 * Lists deliveries with paging. If the hosting activity implements DeliverDetailClickListener, it
 * receives store taps through the adapter. The filter vo comes from the arguments; doQuery sends
 * it to the ViewModel for the first page and again on each load-more, and the ViewModel tracks the
 * page number. Observers turn each page into a replace or an append, drive the adapter's load-more
 * state, show the total count, and show the error view and a toast on failure.
 */
package com.mivinia.merchantdevice.app.deliver.list;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.deliver.DeliverAdapter;
import com.mivinia.merchantdevice.databinding.FragmentAppDeleiverListBinding;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;

/**
 * 发货单列表: each delivery with its stores and their sign state. A tap on a store goes to the
 * host's DeliverDetailClickListener.
 */
public class AppDeliverListFragment extends Fragment implements ToastExtension {

    private FragmentAppDeleiverListBinding mBinding;
    private DeliverListViewModel mViewModel;
    private DeliverAdapter mAdapter;
    private DeliverAdapter.DeliverDetailClickListener mDetailClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host doesn't implement the listener, the field stays null and is still handed
        // to the adapter.
        if (context instanceof DeliverAdapter.DeliverDetailClickListener) {
            mDetailClickListener = (DeliverAdapter.DeliverDetailClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_deleiver_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initObserver uses the adapter made in initView, and doQuery uses the
        // ViewModel made in initObserver.
        initView();
        initObserver();
        doQuery();
    }

    public static AppDeliverListFragment newInstance(DeliveryFilterVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        AppDeliverListFragment fragment = new AppDeliverListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mAdapter = new DeliverAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvDeliver);
        mAdapter.setEmptyView(R.layout.loading_view);
        // Each load-more sends the same filter again; the ViewModel supplies the next page number.
        mAdapter.setOnLoadMoreListener(this::doQuery, mBinding.rvDeliver);
        mAdapter.setDeliverDetailClickListener(mDetailClickListener);
        // The count shows 0 until the first answer arrives.
        mBinding.setDeliverCount("0");
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(DeliverListViewModel.class);
        mViewModel.getRequestStatus().observe(this, status -> {
            if (status != null) {
                mAdapter.setEmptyView(R.layout.error_view);
                // loadMoreFail ends the current load-more in its failed state.
                mAdapter.loadMoreFail();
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
        mViewModel.getLoadMoreBeanMutableLiveData().observe(this, loadMoreBean -> {
            if (loadMoreBean != null) {
                // firstNoData means page 1 was empty, so only the empty view changes and the
                // load-more state is left as it is.
                if (loadMoreBean.isFirstNoData()) {
                    mAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    // Page 1 replaces the rows and later pages are appended; loadMoreEnd follows
                    // loadMoreComplete when a page was short, so no further page is requested.
                    if (loadMoreBean.isRefresh()) {
                        mAdapter.setNewData(loadMoreBean.getList());
                    } else {
                        mAdapter.addData(loadMoreBean.getList());
                    }
                    mAdapter.loadMoreComplete();
                    if (!loadMoreBean.isHasMore()) {
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        });
        mViewModel.getTotalCount().observe(this, totalCount -> {
            if (totalCount != null) {
                mBinding.setDeliverCount(String.valueOf(totalCount));
            }
        });
    }

    private void doQuery() {
        // The filter is read from the arguments each time, so the first load and every load-more
        // use the same one; a missing vo sends nothing.
        DeliveryFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
