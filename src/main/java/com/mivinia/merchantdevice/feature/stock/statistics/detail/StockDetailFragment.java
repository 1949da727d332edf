/*
 * Shows a scrolling list of stock records for the filter passed in its arguments. The user can
 * preview a record's voucher path or attach an inspection report number to a row. When the host
 * activity implements StockStatisticsHandler, the fragment registers as its detail holder, asks it
 * to show the check-info selector and is called back through doBindCheckInfo. The arguments bundle
 * carries state across these calls: first the tapped row position, then the chosen inspection
 * number, which the bind-result observer reads to update that row.
 */
package com.mivinia.merchantdevice.feature.stock.statistics.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.StockDetailListAdapter;
import com.mivinia.merchantdevice.databinding.FragmentStockDetailBinding;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsHandler;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsViewModel;
import com.mivinia.merchantdevice.vo.StockInfo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import java.util.List;

public class StockDetailFragment extends Fragment
        implements ToastExtension, ListDialogExtension, AlertDialogExtension,
        StockStatisticsHandler.StockDetailHolder,
        ProgressDialogExtension {

    private FragmentStockDetailBinding mBinding;
    private StockStatisticsViewModel mViewModel;
    private StockDetailListAdapter mListAdapter;
    /**
     * Host activity when it implements StockStatisticsHandler, otherwise null. Every use checks
     * for null, so without a handler the check-info button does nothing.
     */
    private StockStatisticsHandler mStatisticsHandler;
    /**
     * Progress dialog created in doBindCheckInfo, handed out through getProgressDialog and
     * dismissed in onDestroy if still set.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * The filter is stored under the "vo" key, which onViewCreated reads back to start the first
     * query.
     */
    public static StockDetailFragment newInstance(StockRecordFilterVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        StockDetailFragment fragment = new StockDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StockStatisticsHandler) {
            mStatisticsHandler = (StockStatisticsHandler) context;
            // The registration is undone in onDestroy through removeDetailHolder.
            mStatisticsHandler.setUpStockDetailHolder(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObserver assigns mViewModel, so the query below must come after it. initView runs
        // first because the observers write into mListAdapter.
        initView();
        initObserver();
        // Arguments come from newInstance. A missing filter skips the query, and the loading view
        // stays up.
        StockRecordFilterVo vo = getArguments().getParcelable("vo");
        if (vo != null) {
            mViewModel.queryList(vo);
        }
    }

    private void initView() {
        mListAdapter = new StockDetailListAdapter();
        mListAdapter.bindToRecyclerView(mBinding.rvStockDetail);
        // The loading layout stays as the empty view until a result arrives, when the observers
        // swap in the error or empty layout.
        mListAdapter.setEmptyView(R.layout.loading_view);
        mBinding.rvStockDetail.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Tapping a whole row behaves like the preview-path button.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> previewPath(position));

        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.btn_preview_check_info:
                        StockInfo stockInfo = mListAdapter.getItem(position);
                        String gid = stockInfo.getGid();
                        String inspectionNo = stockInfo.getChkPath();
                        if (mStatisticsHandler != null) {
                            // The position is kept in the arguments because the host later calls
                            // doBindCheckInfo with only the inspection number. That method and the
                            // bind-result observer look the row up from this value.
                            getArguments().putInt("position", position);
                            String sid = stockInfo.getSname();
                            // The store name from getSname is passed as the third argument,
                            // together with the goods id and the row's current chkPath.
                            mStatisticsHandler.showCheckInfoSelector(gid, inspectionNo, sid);
                        }
                        break;
                    case R.id.btn_preview_path:
                        previewPath(position);
                        break;
                }
            }
        });

    }

    /**
     * Opens PreviewActivity with the record's path as the "path" extra. A null or empty path shows
     * a toast instead, and a null item does nothing.
     */
    private void previewPath(int position) {
        StockInfo item = mListAdapter.getItem(position);
        if (item != null) {
            String path = item.getPath();
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(getActivity(), PreviewActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            } else {
                showToast("暂无相关凭证");
            }
        }
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(StockStatisticsViewModel.class);

        mViewModel.getRequestStatus()
                .observe(this, requestStatus -> {
                    if (requestStatus != null) {
                        // Any non-null status hides the progress dialog and switches to the error
                        // layout. Only the three listed statuses also show a toast.
                        hideProgress();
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
                        }
                    }
                });


        // A first page with no data only swaps in the empty layout. Otherwise a refresh replaces
        // the rows, a later page is appended, and the shown count is recomputed from the adapter.
        mViewModel.getLoadMoreBeanMutableLiveData().observe(this,
                loadMoreBean -> {
                    if (loadMoreBean != null) {
                        List<StockInfo> list = loadMoreBean.getList();
                        boolean hasMore = loadMoreBean.isHasMore();
                        boolean firstNoData = loadMoreBean.isFirstNoData();

                        if (firstNoData) {
                            mListAdapter.setEmptyView(R.layout.empty_view);
                        } else {
                            if (loadMoreBean.isRefresh()) {
                                mListAdapter.setNewData(list);
                            } else {
                                mListAdapter.addData(list);
                            }
                            generateStatistic();
                            // loadMoreComplete ends the current load. loadMoreEnd then marks the
                            // list as finished when the bean reports no further pages.
                            mListAdapter.loadMoreComplete();
                            if (!hasMore) {
                                mListAdapter.loadMoreEnd();
                            }
                        }
                    }
                });

        // Only a true result acts. It reads the position and inspection number that
        // doBindCheckInfo stored, and the bounds check skips the update if the list has shrunk
        // since then.
        mViewModel.getBindCheckInfoResult().observe(this, bindResult -> {
            if (bindResult != null && bindResult) {
                hideProgress();
                Bundle arguments = getArguments();
                if (arguments != null) {
                    // Bundle.getInt yields 0 when no position was stored.
                    int position = arguments.getInt("position");
                    String inspectionNo = arguments.getString("inspectionNo");
                    if (position >= 0 && position < mListAdapter.getData().size()) {
                        StockInfo item = mListAdapter.getItem(position);
                        if (item != null) {
                            item.setChkPath(inspectionNo);
                            // Puts the changed item back at its position so the row shows the new
                            // chkPath.
                            mListAdapter.setData(position, item);
                        }
                    }
                }
            }
        });
    }

    /**
     * The count is the number of rows loaded so far, not a total from the server. For example,
     * after a page of 15 rows and an appended page of 10 it shows "25".
     */
    private void generateStatistic() {
        List<StockInfo> list = mListAdapter.getData();
        mBinding.setStockCount(String.valueOf(list.size()));
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-open progress dialog from outliving the fragment.
        if (mMaterialDialog != null) {
            mMaterialDialog.dismiss();
        }
        if (mStatisticsHandler != null) {
            // Unregistering stops the host from calling back into a destroyed fragment.
            mStatisticsHandler.removeDetailHolder();
        }
    }

    /**
     * Called by the host with the chosen inspection number. It checks the saved position against
     * the loaded rows, stores the number for the bind-result observer, shows the progress dialog
     * and sends the bind request with the row's batch number. An out-of-range position or a null
     * item does nothing and shows no dialog.
     */
    @Override
    public void doBindCheckInfo(String inspectionNo) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int position = arguments.getInt("position");
            if (position >= 0 && position < mListAdapter.getData().size()) {
                StockInfo stockInfo = mListAdapter.getItem(position);
                if (stockInfo != null) {
                    arguments.putString("inspectionNo", inspectionNo);
                    mMaterialDialog = showProgressDialog("提交", "检测报告信息录入中,请稍后...");
                    mMaterialDialog.show();
                    mViewModel.bindCheckInfo(stockInfo.getBatchNO(), inspectionNo);
                }
            }
        }
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
