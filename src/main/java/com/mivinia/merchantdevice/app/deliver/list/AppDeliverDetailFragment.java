/*
 * Shows the goods one store received in one delivery. The fragment inflates its layout, binds a
 * list adapter that shows a loading view, creates its own ViewModel and observes it, and then asks
 * it for the details of the pno and storeId in its arguments. An error swaps in the error view and
 * shows a toast; an empty answer swaps in the empty view, and a non-empty one fills the list.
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
import com.mivinia.merchantdevice.adapter.deliver.DeliverStoreDetailAdapter;
import com.mivinia.merchantdevice.databinding.FragmentAppDeliverDetailBinding;

/**
 * 发货明细: the goods, weights and origins one store received in one delivery.
 */
public class AppDeliverDetailFragment extends Fragment implements ToastExtension {

    private FragmentAppDeliverDetailBinding mBinding;
    private DeliverListViewModel mViewModel;
    private DeliverStoreDetailAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_deliver_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new DeliverStoreDetailAdapter();
        // The adapter is set up before the observers, because both callbacks use it.
        mAdapter.bindToRecyclerView(mBinding.rvDeliverStoreDetail);
        mAdapter.setEmptyView(R.layout.loading_view);
        // initObserver creates mViewModel, so it has to run before the load request below; the
        // arguments are the ones newInstance set.
        initObserver();
        Bundle args = getArguments();
        mViewModel.loadDeliverDetail(args.getString("pno"), args.getString("storeId"));
    }

    private void initObserver() {
        // Scoped to this fragment, so each detail fragment has its own ViewModel, separate from
        // the list fragment's.
        mViewModel = ViewModelProviders.of(this).get(DeliverListViewModel.class);
        mViewModel.getRequestStatus().observe(this, status -> {
            if (status != null) {
                mAdapter.setEmptyView(R.layout.error_view);
                // Any status other than these three only switches in the error view, without a
                // toast.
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
        mViewModel.getDeliverDetail().observe(this, details -> {
            if (details != null) {
                // An empty answer only swaps the loading view for the empty view.
                if (details.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    mAdapter.setNewData(details);
                }
            }
        });
    }

    public static AppDeliverDetailFragment newInstance(String pno, String storeId) {
        Bundle args = new Bundle();
        args.putString("pno", pno);
        args.putString("storeId", storeId);
        AppDeliverDetailFragment fragment = new AppDeliverDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
