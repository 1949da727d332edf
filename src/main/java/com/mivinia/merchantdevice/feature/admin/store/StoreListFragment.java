/*
 * Lets the user search for stores by name or phone and confirm a selection, which it then hands to
 * the host activity. Each edit of the search fields sends a new query through StoreViewModel, and
 * the results arrive through LiveData and are shown as unchecked entries in StoreAdapter. A
 * confirm menu item gathers the checked entries and calls the host's onStoreSelect. When the host
 * is an AdmCreateStockHandler, the title is set on attach and set to the stock list title again
 * when the view is destroyed, and the options menu is enabled for as long as the view exists.
 */
package com.mivinia.merchantdevice.feature.admin.store;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.store.StoreAdapter;
import com.mivinia.merchantdevice.adapter.store.StoreObserver;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.databinding.FragmentOwnerListBinding;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockHandler;
import com.mivinia.merchantdevice.feature.admin.stock.StoreHandler;
import com.mivinia.merchantdevice.feature.shipper.NamePhoneObserver;
import com.socks.library.KLog;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends Fragment implements ToastExtension {
    /**
     * No arguments are stored, so the isCustomer lookup falls back to false and the query goes to
     * the seller endpoint.
     */
    public static StoreListFragment newInstance() {
        Bundle args = new Bundle();
        StoreListFragment fragment = new StoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag stored here decides which endpoint each search query uses.
     */
    public static StoreListFragment newInstance(boolean isCustomer) {
        Bundle args = new Bundle();
        args.putBoolean("isCustomer", isCustomer);
        StoreListFragment fragment = new StoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private StoreAdapter mAdapter;

    private FragmentOwnerListBinding mBinding;
    private StoreViewModel mViewModel;

    private AdmCreateStockHandler mAdmCreateStockHandler;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // The host activity must implement StoreHandler for the selection to be handed
                // over.
                StoreHandler handler = (StoreHandler) getActivity();
                if (handler != null) {
                    // Only checked entries are collected, and an empty selection does nothing,
                    // leaving the fragment open.
                    Flowable.just(mAdapter.getData())
                            .map(items -> {
                                List<Store> result = new ArrayList<>();
                                for (StoreObserver observer : items) {
                                    if (observer.isChecked()) {
                                        result.add(observer.getStore());
                                    }
                                }
                                return result;
                            })
                            .compose(RxTransformer.flowableOnMainThread())
                            .subscribe(stores -> {
                                if (!stores.isEmpty()) {
                                    KeyboardUtils.hideSoftInput(getActivity());
                                    handler.onStoreSelect(stores);
                                }
                            });
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_store, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdmCreateStockHandler) {
            mAdmCreateStockHandler = (AdmCreateStockHandler) context;
            mAdmCreateStockHandler.setTitle("经营户选择");
        }

        // Turning on the options menu here makes the confirm item appear; onDestroyView turns it
        // off again.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_owner_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(StoreViewModel.class);
        // Each error status shows a toast, and any other status is ignored by this observer.
        mViewModel.getRequestStatus().observe(this, (requestStatus) -> {
            if (requestStatus != null) {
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
                }
            }
        });

        mViewModel.getStores().observe(this, (stores) -> {
            NamePhoneObserver search = mBinding.getSearchObserver();
            // Results are dropped while both search fields are empty, so a reply that arrives
            // after the fields are cleared cannot fill the list again.
            if (stores != null && !(TextUtils.isEmpty(search.getName()) && TextUtils.isEmpty(search.getPhone()))) {
                if (stores.isEmpty()) {
                    // An empty result swaps in the no-store layout so the user sees that the
                    // search matched nothing.
                    mAdapter.setEmptyView(R.layout.empty_store);
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    List<StoreObserver> list = new ArrayList<>();
                    for (Store store : stores) {
                        // Every result starts unchecked, so a new search clears any earlier
                        // selection.
                        list.add(new StoreObserver(store, false));
                    }
                    mAdapter.setNewData(list);
                }
            }
        });
    }

    private void initView() {
        mAdapter = new StoreAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvOwner);
        mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);

        mBinding.tvClear.setOnClickListener((v) -> {
            NamePhoneObserver searchObserver = mBinding.getSearchObserver();
            searchObserver.setPhone("");
            searchObserver.setName("");
            // The same observer object is set on the binding again so the views show the cleared
            // fields.
            mBinding.setSearchObserver(searchObserver);
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);
        });

        mBinding.rvOwner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvOwner.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        mBinding.setSearchObserver(new NamePhoneObserver());
        // Re-run the store query whenever the name or phone search field changes
        mBinding.getSearchObserver().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                NamePhoneObserver observer = mBinding.getSearchObserver();
                String name = observer.getName();
                String phone = observer.getPhone();

                // Logs the current name and phone whenever either search field changes.
                KLog.e("result", name, phone);

                // With both fields blank, the list goes back to the search prompt and no query is
                // sent.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                    mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    // The loading layout stays as the empty view until the results observer fills
                    // the list or swaps in the no-store layout.
                    mAdapter.setEmptyView(R.layout.loading_view);
                    mAdapter.setNewData(new ArrayList<>());

                    // Both factory methods set arguments, so this lookup has a bundle to read
                    // whenever the fragment comes from one of them.
                    boolean isCustomer = getArguments().getBoolean("isCustomer", false);
                    mViewModel.doQuery(name, phone, isCustomer);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns off the options menu so the confirm item does not remain once this view is gone,
        // and the host title goes back to the stock list title.
        setHasOptionsMenu(false);

        if (mAdmCreateStockHandler != null) {
            mAdmCreateStockHandler.setTitle("进货列表");
        }
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
