/*
 * Shows the merchant's shippers and lets the user search stores by name or phone, switching one
 * RecyclerView between a shipper adapter and a search adapter. Tapping a row in either list builds
 * or picks a Shipper and passes it to the host ShipperListHolder. A map from fid to related goods
 * IDs is filled when the shippers load and updated through the host's callback, so a shipper built
 * from a search result carries the current IDs. initView sets up the search observer and adapters
 * before initObserver, and the shippers are requested only once both are ready.
 */
package com.mivinia.merchantdevice.feature.shipper;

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
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.shipper.ShipperAdapter;
import com.mivinia.merchantdevice.adapter.shipper.ShipperSearchAdapter;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.databinding.FragmentOwnerListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShipperListFragment extends Fragment implements ToastExtension, ShipperListHolder.GoodRelevanceChangeCallback {

    private ShipperListHolder mShipperListHolder;

    private FragmentOwnerListBinding mBinding;
    private ShipperAdapter mShipperAdapter;
    private ShipperSearchAdapter mShipperSearchAdapter;
    private ShipperListViewModel mShipperListViewModel;
    /**
     * Keyed by fid; a repeated fid keeps the last value, and HashMap accepts a null fid as a key.
     */
    private Map<String, String> mRelevanceShipper = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is optional; without it there is no title, no selection and no relevance
        // callback.
        if (context instanceof ShipperListHolder) {
            mShipperListHolder = (ShipperListHolder) context;
            mShipperListHolder.setUpTitle("货主信息列表");
            // Registering here lets the host push goods relevance changes back into
            // mRelevanceShipper.
            mShipperListHolder.setUpGoodRelevanceChangeCallback(this);
        }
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
        mShipperListViewModel.loadShipper();
    }

    public static ShipperListFragment newInstance(String phone) {

        Bundle args = new Bundle();
        args.putString("mobilePhone", phone);
        ShipperListFragment fragment = new ShipperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initObserver() {
        mShipperListViewModel = ViewModelProviders.of(this).get(ShipperListViewModel.class);
        mShipperListViewModel.getRequestStatus().observe(this, requestStatus -> {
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

        mShipperListViewModel.getShippers().observe(this, shippers -> {
            if (shippers != null) {
                // Setting the shipper adapter again puts the shipper list back on screen even if
                // the search adapter was showing.
                mBinding.rvOwner.setAdapter(mShipperAdapter);
                if (shippers.isEmpty()) {
                    mShipperAdapter.setEmptyView(R.layout.empty_shipper);
                } else {
                    mShipperAdapter.setNewData(shippers);
                    //把关联的商品详情保存起来,用于后续修改使用
                    for (Shipper shipper : shippers) {
                        String fid = shipper.getFid();
                        String relevanceGoods = shipper.getRelevanceGoods();
                        mRelevanceShipper.put(fid, relevanceGoods);
                    }
                }

                // The phone from the arguments is applied only once the shippers have loaded.
                initData();
            }
        });

        mShipperListViewModel.getSearchResult().observe(this, storeInfos -> {
            if (storeInfos != null) {
                if (storeInfos.isEmpty()) {
                    mShipperSearchAdapter.setEmptyView(R.layout.empty_shipper_search);
                }

                mShipperSearchAdapter.setNewData(storeInfos);
            }
        });
    }

    /**
     * initData copies the phone given to newInstance into the search observer and sets it on the
     * binding again; nothing happens when there is no phone.
     */
    private void initData() {
        Bundle bundle = getArguments();
        String mobile = bundle.getString("mobilePhone");
        if (!TextUtils.isEmpty(mobile)) {
            NamePhoneObserver searchObserver = mBinding.getSearchObserver();
            if (searchObserver != null) {
                searchObserver.setPhone(mobile);
                mBinding.setSearchObserver(searchObserver);
            }
        }
    }

    private void initView() {
        mShipperAdapter = new ShipperAdapter();
        mShipperAdapter.bindToRecyclerView(mBinding.rvOwner);
        // Both adapters are bound to the same RecyclerView, and the final setAdapter call leaves
        // the shipper list showing first.
        mShipperAdapter.setEmptyView(R.layout.loading_view);
        mShipperSearchAdapter = new ShipperSearchAdapter();
        mShipperSearchAdapter.bindToRecyclerView(mBinding.rvOwner);
        mShipperSearchAdapter.setEmptyView(R.layout.empty_shipper_search);
        mBinding.rvOwner.setAdapter(mShipperAdapter);

        mShipperAdapter.setOnItemClickListener((adapter, view, position) -> {
            Shipper item = mShipperAdapter.getItem(position);
            if (item != null) {
                String mobilePhone = item.getMobilePhone();
                String fid = item.getFid();
                // A shipper can be selected only when it has a phone number; otherwise a toast is
                // shown, with one message when it has an fid and another when it has neither.
                if (!TextUtils.isEmpty(mobilePhone)) {
                    if (mShipperListHolder != null) {
                        KeyboardUtils.hideSoftInput(getActivity());
                        mShipperListHolder.onShipperSelect(item);
                    }
                } else if (!TextUtils.isEmpty(fid)) {
                    showToast("当前货主未配置账套编号,请联系管理员");
                } else {
                    showToast("当前货主未登记手机号码,无法进行进货");
                }
            }
        });

        // A search result is turned into a new Shipper with trimmed names and phone; it is passed
        // on only if it has a phone, together with the goods IDs stored for its fid, which are
        // null when that fid was never loaded.
        mShipperSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreInfo item = (StoreInfo) adapter.getItem(position);
            Shipper shipper = new Shipper();
            String fid = item.getFID();
            shipper.setFid(fid);
            shipper.setOrigins(item.getOrigins());
            shipper.setOriginsPath(item.getOriginsPath());
            String bookName = item.getBookName();
            if (!TextUtils.isEmpty(bookName)) {
                shipper.setBookName(bookName.trim());
            }
            String simpleName = item.getSimpleName();
            if (!TextUtils.isEmpty(simpleName)) {
                shipper.setSimpleName(simpleName.trim());
            }

            String mobilePhone = item.getMobilePhone();
            if (TextUtils.isEmpty(mobilePhone)) {
                showToast("该货主未登记联系方式,无法关联!");
            } else {
                shipper.setMobilePhone(mobilePhone.trim());
                //商品关联货主时需要把相关的商品ID传递过去
                String ids = mRelevanceShipper.get(fid);
                shipper.setRelevanceGoods(ids);

                if (mShipperListHolder != null) {
                    mShipperListHolder.onShipperSelect(shipper);
                }
            }
        });

        mBinding.setSearchObserver(new NamePhoneObserver());
        // This runs on every change to the name or phone: both empty returns to the shipper list;
        // otherwise the search results are cleared, a loading view is shown and a new search is
        // sent.
        mBinding.getSearchObserver().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                NamePhoneObserver namePhoneObserver = (NamePhoneObserver) observable;
                String name = namePhoneObserver.getName();
                String phone = namePhoneObserver.getPhone();

                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                    mBinding.rvOwner.setAdapter(mShipperAdapter);
                } else {
                    mShipperSearchAdapter.setEmptyView(R.layout.loading_view);
                    mShipperSearchAdapter.setNewData(new ArrayList<>());
                    mBinding.rvOwner.setAdapter(mShipperSearchAdapter);
                    mShipperListViewModel.searchShipper(name, phone);
                }
            }
        });

        // Unlike the property callback, this repeats the search without clearing the results or
        // showing the loading view.
        mBinding.tvQuery.setOnClickListener(v -> {
            NamePhoneObserver namePhoneObserver = mBinding.getSearchObserver();
            String name = namePhoneObserver.getName();
            String phone = namePhoneObserver.getPhone();

            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
                mBinding.rvOwner.setAdapter(mShipperAdapter);
            } else {
                mShipperListViewModel.searchShipper(name, phone);
            }
        });

        // Both fields are set to empty strings, the state in which the other handlers show the
        // shipper list.
        mBinding.tvClear.setOnClickListener(view -> {
            NamePhoneObserver searchObserver = mBinding.getSearchObserver();
            searchObserver.setName("");
            searchObserver.setPhone("");
            mBinding.setSearchObserver(searchObserver);
        });
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public void onGoodRelevanceChange(String fid, String relevanceGoodsIds) {
        if(mRelevanceShipper != null) {
            mRelevanceShipper.put(fid,relevanceGoodsIds);
        }
    }
}
