/*
 * Lists providers, lets the user search them by name and phone, and passes the chosen one up to
 * the host activity. The search fields live in a NamePhoneObserver bound to the layout. Any change
 * to it starts a fresh query from page 1, while the first load and each load-more go through
 * doQuery, which continues from the page the view model holds. The view model publishes request
 * status and load-more results, and the two observers turn these into adapter updates, toasts and
 * empty views. The fragment also adds an options menu while it exists.
 */
package com.mivinia.merchantdevice.app.survey.provider;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.ProviderAdapter;
import com.mivinia.merchantdevice.app.survey.provider.create.ProviderCallback;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.databinding.FragmentProviderBinding;
import com.mivinia.merchantdevice.feature.shipper.NamePhoneObserver;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class ProviderFragment extends Fragment implements ToastExtension {
    private ProviderViewModel mViewModel;
    private FragmentProviderBinding mBinding;
    private ProviderAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView binds the search observer and the adapter that doQuery and the observers read,
        // and initObserver sets mViewModel. doQuery runs last and starts from whatever page the
        // view model holds, which is 1 for a new one. A recreated list has lost its rows, so it
        // starts again from the first page.
        initView();
        initObserver();
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        doQuery();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setHasOptionsMenu(false);
    }

    /**
     * Takes no parameters, and the empty bundle only gives getArguments a non-null value.
     */
    public static ProviderFragment newInstance() {
        Bundle args = new Bundle();
        ProviderFragment fragment = new ProviderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the provider menu items to the host's menu before the default handling runs.
        inflater.inflate(R.menu.menu_provider, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initView() {
        mAdapter = new ProviderAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvProvider);
        // Before any result, the list shows the search empty view rather than a loading view.
        mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);
        mAdapter.setOnLoadMoreListener(this::doQuery, mBinding.rvProvider);
        // Clear empties both search fields on the same observer the change callback listens to and
        // rebinds it. It then drops all rows and restores the search empty view.
        mBinding.tvClear.setOnClickListener(v -> {
            NamePhoneObserver searchObserver = mBinding.getSearchObserver();
            searchObserver.setPhone("");
            searchObserver.setName("");
            mBinding.setSearchObserver(searchObserver);
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);
        });
        // Lays the rows out as a vertical list with a divider between them.
        mBinding.rvProvider.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvProvider.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The observer must be bound before the callback below is attached to it and before
        // doQuery reads it. doQuery does nothing while it is null.
        mBinding.setSearchObserver(new NamePhoneObserver());
        mBinding.getSearchObserver().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                NamePhoneObserver observer = mBinding.getSearchObserver();
                String name = observer.getName();
                String phone = observer.getPhone();
                KLog.e("result", name, phone);
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                    mViewModel.doQuery(name, phone, true);
                } else {
                    mAdapter.setEmptyView(R.layout.loading_view);
                    mAdapter.setNewData(new ArrayList<>());
                    mViewModel.doQuery(name, phone, true);
                }
            }
        });
        //点击item
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Provider provider = mAdapter.getItem(position);
            if (getActivity() instanceof ProviderCallback) {
                ProviderCallback callback = (ProviderCallback) getActivity();
                callback.onProviderSelected(provider);
            }
        });
        //点击item里的详情
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Provider provider = mAdapter.getItem(position);
            if (getActivity() instanceof ProviderCallback) {
                ProviderCallback callback = (ProviderCallback) getActivity();
                callback.onProviderSelected(provider);
            }
        });
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(ProviderViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                // Errors raise a toast and fail load-more; the empty view is left unchanged.
                mAdapter.loadMoreFail();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                    default:
                        break;
                }
            }
        });
        // Results follow the same rules as the survey list: firstNoData only swaps the empty view,
        // a refresh replaces the rows and a later page appends them. When hasMore is false,
        // load-more ends after the pending load is completed.
        mViewModel.getLoadMoreData().observe(this, providerLoadMoreBean -> {
            if (providerLoadMoreBean != null) {
                List<Provider> list = providerLoadMoreBean.getList();
                boolean hasMore = providerLoadMoreBean.isHasMore();
                boolean firstNoData = providerLoadMoreBean.isFirstNoData();
                if (firstNoData) {
                    // This is the no-results view, which differs from the search empty view shown
                    // before any search.
                    mAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    if (providerLoadMoreBean.isRefresh()) {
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
        return getActivity();
    }

    private void doQuery() {
        // Passes refresh false so the view model keeps its current mPageNo. On the first load that
        // is 1, and after that it is the next unread page.
        NamePhoneObserver searchObserver = mBinding.getSearchObserver();
        if (searchObserver != null) {
            String name = searchObserver.getName();
            String phone = searchObserver.getPhone();
            mViewModel.doQuery(name, phone, false);
        }
    }
}
