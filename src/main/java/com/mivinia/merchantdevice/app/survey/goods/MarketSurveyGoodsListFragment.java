/*
 * Lets the user search survey goods by code, name and type, and pick one row for the host
 * activity. The three criteria sit in a MarketSurveyGoodsSearchObserver bound to the layout. Every
 * property change, and the query button, runs queryData, which either clears the list when all
 * criteria are empty or asks MarketSurveyGoodsViewModel to search. Results and errors return
 * through the view model's LiveData and are applied to the adapter. A tap on a row's select view
 * is forwarded to an activity that implements SurveyGoodsSelectCallback.
 */
package com.mivinia.merchantdevice.app.survey.goods;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.MarketSurveyGoodsAdapter;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyGoodsBinding;

import java.util.ArrayList;

public class MarketSurveyGoodsListFragment extends Fragment implements ToastExtension {

    private FragmentMarketSurveyGoodsBinding mBinding;
    private MarketSurveyGoodsViewModel mViewModel;
    private MarketSurveyGoodsAdapter mListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_survey_goods, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because the observers registered in initObserver use the adapter
        // it creates.
        initView();
        initObserver();
    }

    private void initView() {
        mListAdapter = new MarketSurveyGoodsAdapter();
        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so the adapter
        // is bound before it is called.
        mListAdapter.bindToRecyclerView(mBinding.rvSurveyGoods);
        mListAdapter.setEmptyView(R.layout.empty_survey_goods);
        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_select) {
                    // Only the row's select view reacts, and only when the host activity
                    // implements the callback; other activities get no notice.
                    if (getActivity() instanceof SurveyGoodsSelectCallback) {
                        SurveyGoodsSelectCallback callback = (SurveyGoodsSelectCallback) getActivity();
                        //noinspection ConstantConditions
                        if (callback != null) {
                            MarketSurveyGoods item = (MarketSurveyGoods) adapter.getItem(position);
                            callback.onGoodsSelected(item);
                        }
                    }
                }
            }
        });
        mBinding.rvSurveyGoods.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mBinding.setObserver(new MarketSurveyGoodsSearchObserver());
        final MarketSurveyGoodsSearchObserver observer = mBinding.getObserver();
        //noinspection ConstantConditions
        observer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof MarketSurveyGoodsSearchObserver) {
                    queryData((MarketSurveyGoodsSearchObserver) sender);
                }
            }
        });
        mBinding.tvQuery.setOnClickListener(v -> {
            MarketSurveyGoodsSearchObserver observer1 = mBinding.getObserver();
            if (observer1 != null) {
                queryData(observer1);
            }
        });
        mBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three setters fires the property callback. With code "a", name "b"
                // and type unset, clearing code still searches by name "b", and clearing name then
                // finds all criteria empty and resets the list. A result from that earlier search
                // is then dropped by the result observer.
                MarketSurveyGoodsSearchObserver observer = mBinding.getObserver();
                if (observer != null) {
                    observer.setCode("");
                    observer.setName("");
                    observer.setType("");
                    // Reassigning the object makes the binding rebind, so the inputs show the
                    // cleared values.
                    mBinding.setObserver(observer);
                }
            }
        });
    }

    private void queryData(MarketSurveyGoodsSearchObserver observer) {
        String code = observer.getCode();
        String name = observer.getName();
        String type = observer.getType();
        // TextUtils.isEmpty treats null and "" alike, so fields never typed into count as empty.
        // With all three empty no request is made, and the list returns to its initial empty view.
        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(name) && TextUtils.isEmpty(type)) {
            mListAdapter.setEmptyView(R.layout.empty_survey_goods);
            mListAdapter.setNewData(new ArrayList<>());
        } else {
            mViewModel.searchGoods(type, code, name);
        }
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(MarketSurveyGoodsViewModel.class);
        // These observers follow the view's lifecycle, so they stop when the view is destroyed
        // even while the fragment lives on.
        mViewModel.getRequestStatus().observe(getViewLifecycleOwner(), requestStatus -> {
            if (requestStatus != null) {
                // Any non-null status switches the empty view to the error layout before the
                // toast.
                mListAdapter.setEmptyView(R.layout.error_view);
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
        mViewModel.getResultList().observe(getViewLifecycleOwner(), marketSurveyGoods -> {
            MarketSurveyGoodsSearchObserver current = mBinding.getObserver();
            // A result that arrives after all criteria were cleared is dropped.
            if (current != null && TextUtils.isEmpty(current.getCode())
                    && TextUtils.isEmpty(current.getName()) && TextUtils.isEmpty(current.getType())) {
                return;
            }
            // A null list is ignored. An empty list swaps in the no-results layout, which differs
            // from the initial layout shown before any search.
            if (marketSurveyGoods != null) {
                if (marketSurveyGoods.isEmpty()) {
                    mListAdapter.setEmptyView(R.layout.empty_view);
                }
                mListAdapter.setNewData(marketSurveyGoods);
            }
        });
    }

    public static MarketSurveyGoodsListFragment newInstance() {

        Bundle args = new Bundle();

        MarketSurveyGoodsListFragment fragment = new MarketSurveyGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getContexts() {
        // Null when the fragment is not attached to an activity.
        return getActivity();
    }
}
