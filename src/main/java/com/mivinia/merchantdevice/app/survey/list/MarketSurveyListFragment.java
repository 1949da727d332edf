/*
 * Shows a paged list of market surveys for the filter held in the fragment arguments.
 * onViewCreated builds the adapter, subscribes to the view model's request status and load-more
 * results, then calls doQuery, which the adapter's load-more listener also calls for each later
 * page. Results either replace or extend the adapter rows, and any error swaps in the error view
 * and fails the pending load-more. Tapping a row opens a preview of the survey's path, or shows a
 * toast when it has none.
 */
package com.mivinia.merchantdevice.app.survey.list;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.MarketSurveyAdapter;
import com.mivinia.merchantdevice.app.survey.MarketSurveyViewModel;
import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyListBinding;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

import java.util.List;

public class MarketSurveyListFragment extends Fragment implements ToastExtension {
    private FragmentMarketSurveyListBinding mBinding;
    private MarketSurveyAdapter mListAdapter;
    /**
     * Assigned only in initObserver, so that call must come before reset or doQuery use it.
     */
    private MarketSurveyViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_survey_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because the observers registered in initObserver write into
        // mListAdapter, which initView creates.
        initView();
        initObserver();
        // A recreated list has lost its rows, so it starts again from the first page.
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        doQuery();
    }

    /**
     * The filter is stored under the key "vo", the same key doQuery reads back on every load.
     */
    public static MarketSurveyListFragment newInstance(MarketSurveyFilterVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        MarketSurveyListFragment fragment = new MarketSurveyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void doQuery() {
        // Every call, first load or load-more, passes the same filter and no page number. With a
        // null filter nothing is queried and the loading view stays.
        MarketSurveyFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    private void initView() {
        mListAdapter = new MarketSurveyAdapter();
        mListAdapter.bindToRecyclerView(mBinding.rvMarketSurvey);
        // The loading view stands in as the empty view until a result or an error replaces it.
        mListAdapter.setEmptyView(R.layout.loading_view);
        // Reaching the end of the list runs doQuery again for the next page.
        mListAdapter.setOnLoadMoreListener(this::doQuery, mBinding.rvMarketSurvey);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketSurvey marketSurvey = mListAdapter.getItem(position);
                if (marketSurvey != null) {
                    String path = marketSurvey.getPath();
                    // A path that is empty or the literal text "null" counts as missing.
                    if (!TextUtils.isEmpty(path) && !TextUtils.equals("null", path)) {

                        Intent intent = new Intent(getActivity(), PreviewActivity.class);
                        intent.putExtra("path", path);
                        // The preview always opens at position 0 with this single path.
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    } else {
                        showToast("无相关产品图片");
                    }

                }
            }
        });
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(MarketSurveyViewModel.class);
        // Any non-null status, including ones the switch ignores, swaps in the error view and
        // fails the current load-more before the matching toast.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                mListAdapter.setEmptyView(R.layout.error_view);
                mListAdapter.loadMoreFail();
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
        //加载出服务返回的结果
        mViewModel.getLoadMoreBeanMutableLiveData().observe(this, marketSurveyLoadMoreBean -> {
            if (marketSurveyLoadMoreBean != null) {
                List<MarketSurvey> list = marketSurveyLoadMoreBean.getList();
                boolean hasMore = marketSurveyLoadMoreBean.isHasMore();
                boolean firstNoData = marketSurveyLoadMoreBean.isFirstNoData();
                // firstNoData only swaps in the empty view and leaves the adapter rows and
                // load-more state as they were.
                if (firstNoData) {
                    mListAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    // A refresh result replaces the rows, and any other result appends them as the
                    // next page.
                    if (marketSurveyLoadMoreBean.isRefresh()) {
                        mListAdapter.setNewData(list);
                    } else {
                        mListAdapter.addData(list);
                    }
                    mListAdapter.loadMoreComplete();
                    // loadMoreComplete ends the pending load first, then loadMoreEnd stops further
                    // load-more calls when the result reports no more rows.
                    if (!hasMore) {
                        mListAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * Implements ToastExtension's context lookup with the host activity, which is null while the
     * fragment is detached.
     */
    @Override
    public Context getContexts() {
        return getActivity();
    }
}
