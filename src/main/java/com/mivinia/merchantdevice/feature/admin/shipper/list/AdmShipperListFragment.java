/*
 * Searches shippers by name and phone and passes the tapped one to the host activity. A bound
 * NamePhoneObserver holds the two search fields, and its change callback either resets the list or
 * asks ShipperListViewModel to search. The view model's status and result LiveData are observed to
 * show error toasts and fill ShipperSearchAdapter. A tapped row is checked for an account-set ID
 * and a phone number, turned into a Shipper, and handed to the activity cast to ShipperListHolder.
 * Two factories choose between a phone pre-fill and a customer-search flag.
 */
package com.mivinia.merchantdevice.feature.admin.shipper.list;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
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
import com.mivinia.merchantdevice.adapter.shipper.ShipperSearchAdapter;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.databinding.FragmentOwnerListBinding;
import com.mivinia.merchantdevice.feature.shipper.NamePhoneObserver;
import com.mivinia.merchantdevice.feature.shipper.ShipperListHolder;
import com.mivinia.merchantdevice.feature.shipper.ShipperListViewModel;
import com.socks.library.KLog;

import java.util.ArrayList;

public class AdmShipperListFragment extends Fragment implements ToastExtension {
    private ShipperSearchAdapter mAdapter;
    private ShipperListViewModel mViewModel;
    private FragmentOwnerListBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_owner_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initView creates the adapter and the bound observer that the other
        // two steps use, and the view model must exist before initData's pre-fill can lead to a
        // search.
        initView();
        initObserver();
        initData();
    }

    private void initData() {
        // Arguments from the boolean factory carry no phone, so this is null and no pre-fill
        // happens.
        String mobilePhone = getArguments().getString("mobilePhone");
        if (!TextUtils.isEmpty(mobilePhone)) {
            NamePhoneObserver searchBean = mBinding.getSearchObserver();
            if (searchBean != null) {
                // Any change notification from setPhone reaches the callback registered in
                // initView, and that callback is what starts the search.
                searchBean.setPhone(mobilePhone);
                mBinding.setSearchObserver(searchBean);
            }
        }
    }

    /**
     * Stores only the phone, so doSearch later reads isCustomer as its default, false.
     */
    public static AdmShipperListFragment newInstance(String mobilePhone) {
        Bundle args = new Bundle();
        args.putString("mobilePhone", mobilePhone);
        AdmShipperListFragment fragment = new AdmShipperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no phone, so initData leaves the search fields empty. A true flag selects the
     * three-argument search.
     */
    public static AdmShipperListFragment newInstance(boolean isCustomer){
        Bundle args = new Bundle();
        args.putBoolean("isCustomer", isCustomer);
        AdmShipperListFragment fragment = new AdmShipperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(ShipperListViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                // Only these three statuses show a toast. Any other status is ignored.
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                    default:
                        break;
                }
            }
        });

        mViewModel.getSearchResult().observe(this, storeInfos -> {
            // A null result, or one that arrives after both fields were cleared, is ignored and
            // leaves the list as it was.
            NamePhoneObserver search = mBinding.getSearchObserver();
            if (storeInfos != null && !(TextUtils.isEmpty(search.getName()) && TextUtils.isEmpty(search.getPhone()))) {
                // An empty result switches to the no-match empty view before clearing the rows. A
                // non-empty result keeps whichever empty view was set before.
                if (!storeInfos.isEmpty()) {
                    mAdapter.setNewData(storeInfos);
                } else {
                    mAdapter.setEmptyView(R.layout.empty_shipper_search);
                    mAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }

    private void initView() {
        mAdapter = new ShipperSearchAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvOwner);
        // Initial empty view, shown until a search runs and again whenever both fields are
        // cleared.
        mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);

        // Blanks both fields on the same bound instance, so its change callback, not this
        // listener, resets the list.
        mBinding.tvClear.setOnClickListener((view) -> {
            NamePhoneObserver bean = mBinding.getSearchObserver();
            bean.setPhone("");
            bean.setName("");
            mBinding.setSearchObserver(bean);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreInfo info = mAdapter.getItem(position);
            if (info != null) {
                String fid = info.getFID();
                // The account-set ID is checked before the phone, so a row missing both reports
                // only the missing ID.
                if (TextUtils.isEmpty(fid)) {
                    showToast("当前货主未配置账套编号,请联系管理员");
                } else {
                    String phone = info.getMobilePhone();
                    if (TextUtils.isEmpty(phone)) {
                        showToast("当前货主未登记手机号码,无法进行进货");
                    } else {
                        // Both simpleName and bookName are filled from the row's book name.
                        Shipper shipper = new Shipper();
                        shipper.setFid(info.getFID());
                        shipper.setSimpleName(info.getBookName());
                        shipper.setBookName(info.getBookName());
                        shipper.setOrigins(info.getOrigins());
                        shipper.setOriginsPath(info.getOriginsPath());
                        shipper.setLinkMan(info.getLinkman());
                        shipper.setMobilePhone(phone);
                        // The host must implement ShipperListHolder, or the cast throws
                        // ClassCastException. It is null only when the fragment is detached.
                        final ShipperListHolder shipperHandler = (ShipperListHolder) getActivity();
                        if (shipperHandler != null) {
                            shipperHandler.onShipperSelect(shipper);
                        }
                    }

                }
            }
        });
        // The callback below is attached to this particular instance. Elsewhere the code only
        // re-sets this same object, which keeps the callback in place.
        mBinding.setSearchObserver(new NamePhoneObserver());
        mBinding.getSearchObserver().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Runs on each field change, so typing every character starts a new search. If
                // both fields are empty, the list returns to the prompt instead.
                NamePhoneObserver bean = (NamePhoneObserver) observable;
                String name = bean.getName();
                String phone = bean.getPhone();
                KLog.e("result", name, phone);
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                    mAdapter.setEmptyView(R.layout.empty_shipper_search_adm);
                    mAdapter.setNewData(new ArrayList<>());
                } else {
                    mAdapter.setEmptyView(R.layout.loading_view);
                    doSearch(name, phone);
                }
            }
        });

        mBinding.tvQuery.setOnClickListener(view -> {
            NamePhoneObserver bean = mBinding.getSearchObserver();
            String name = bean.getName();
            String phone = bean.getPhone();
            KLog.e("result", name, phone);
            // Re-runs the current search when at least one field has text. For example, an empty
            // name with phone "138" still searches, by phone.
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(phone)) {
                doSearch(name, phone);
            }
        });
    }

    private void doSearch(String name, String phone) {
        // Defaults to false when absent, so a fragment built by the phone factory uses the
        // two-argument search.
        boolean isCustomer = getArguments().getBoolean("isCustomer", false);
        if (isCustomer) {
            mViewModel.searchShipper(name, phone, true);
        } else {
            mViewModel.searchShipper(name, phone);
        }
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    public Context getContexts() {
        return getActivity();
    }
}
