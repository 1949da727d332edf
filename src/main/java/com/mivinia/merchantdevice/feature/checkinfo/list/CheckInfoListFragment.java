/*
 * Lists check records matching the CheckInfoVo passed in the arguments and loads them page by page
 * through CheckInfoViewModel. Two LiveData observers drive the adapter: one turns failed requests
 * into an error view and toasts, and the other either replaces or appends rows. Tapping a row
 * previews its report image. The select button hands the row to a host that implements
 * CheckInfoSelector. The add button opens CreateCheckInfoActivity for a result. That result either
 * goes straight to the host as a selection in edit mode or triggers a reload from the first page.
 */
package com.mivinia.merchantdevice.feature.checkinfo.list;

import android.app.Activity;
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

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckInfoAdapter;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.databinding.FragmentCheckInfoBinding;
import com.mivinia.merchantdevice.feature.checkinfo.CheckInfoViewModel;
import com.mivinia.merchantdevice.feature.checkinfo.creates.CreateCheckInfoActivity;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;

import java.util.List;

public class CheckInfoListFragment extends Fragment implements ToastExtension {
    private CheckInfoViewModel mViewModel;
    private FragmentCheckInfoBinding mBinding;
    private CheckInfoAdapter mAdapter;
    /**
     * This code marks the CreateCheckInfoActivity launch so onActivityResult can tell its result
     * apart.
     */
    public static final int REQUEST_CODE = 17;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
        // initObserver must run before doQuery, because doQuery uses mViewModel, which is created
        // there. A recreated list has lost its rows, so it starts again from the first page.
        if (savedInstanceState != null) {
            mViewModel.reset();
        }
        doQuery();
    }

    /**
     * isEdit is not stored here, so getBoolean in initView reads false and the adapter runs in
     * non-edit mode.
     */
    public static CheckInfoListFragment newInstance(CheckInfoVo vo) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        CheckInfoListFragment fragment = new CheckInfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CheckInfoListFragment newInstance(CheckInfoVo vo, boolean isEdit) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        args.putBoolean("isEdit", isEdit);
        CheckInfoListFragment fragment = new CheckInfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // getArguments is assumed non-null, so the fragment must be built through one of the
        // newInstance methods.
        boolean isEdit = getArguments().getBoolean("isEdit");
        mAdapter = new CheckInfoAdapter(isEdit);
        mBinding.rvCheckInfoList1.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mBinding.rvCheckInfoList1);
        // The loading view stays until the first response, which swaps in the error view or the
        // empty view, or fills in rows.
        mAdapter.setEmptyView(R.layout.loading_view);
        // Each load-more request reruns doQuery with the same vo. Only reset() makes the view
        // model start over from the first page.
        mAdapter.setOnLoadMoreListener(this::doQuery, mBinding.rvCheckInfoList1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//查看检测报告
            CheckInfo item = mAdapter.getItem(position);
            if (item != null) {
                String path = item.getPath();
                if (TextUtils.isEmpty(path)) {
                    // A record with no report image path shows a toast instead of opening the
                    // preview.
                    showToast("无检测报告图片信息");
                } else {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("path", path);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the select button is handled. It does nothing unless the host activity
            // implements CheckInfoSelector.
            if (view.getId() == R.id.btn_select) {
                if (getActivity() instanceof CheckInfoSelector) {
                    CheckInfoSelector infoSelector = ((CheckInfoSelector) getActivity());
                    if (infoSelector != null) {
                        infoSelector.onCheckInfoSelected(mAdapter.getItem(position));
                    }
                }
            }
        });
        mBinding.btnAddCheck.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateCheckInfoActivity.class);
            // Passes the goods code from the query so the new record can be tied to those goods.
            intent.putExtra("goods", ((CheckInfoVo) getArguments().getParcelable("vo")).getGoodsNo());//传入货名编码
            startActivityForResult(intent, REQUEST_CODE);
        });
        CheckInfoVo vo = getArguments().getParcelable("vo");
        // When the query already names an inspection number, adding a record is not offered.
        if (vo != null && !TextUtils.isEmpty(vo.getInspectionNo())) {
            mBinding.btnAddCheck.setVisibility(View.GONE);
        }
    }

    private void doQuery() {
        CheckInfoVo obj = getArguments().getParcelable("vo");
        // Without a vo no request is made, and the loading view stays.
        if (obj != null) {
            mViewModel.queryList(obj);
        }
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(CheckInfoViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            // Any non-null status is treated as a failure: the error view is shown, load-more is
            // marked failed, and a toast is picked by status type.
            if (requestStatus != null) {
                mAdapter.setEmptyView(R.layout.error_view);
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
                }
            }
        });
        mViewModel.getLoadMoreData().observe(this, data -> {
            if (data != null) {
                List<CheckInfo> list = data.getList();
                boolean hasMore = data.isHasMore();
                boolean firstNoData = data.isFirstNoData();
                // On an empty first page only the empty view is set; the rows and load-more state
                // are left as they are.
                if (firstNoData) {//首次查询无数据
                    mAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    // A refresh replaces all rows and a later page appends to them. For example,
                    // after reset() the next result replaces the rows instead of adding to the old
                    // list.
                    if (data.isRefresh()) {
                        mAdapter.setNewData(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    mAdapter.loadMoreComplete();
                    if (!hasMore) {
                        // Marks the list as fully loaded, so scrolling to the end asks for no more
                        // pages.
                        mAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    public Context getContexts() {
        // Implements the ToastExtension context hook with the host activity, which is null while
        // the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            boolean idEdit = getArguments().getBoolean("isEdit");
            String inspectionNo = data.getStringExtra("no");
            String goodsNo = data.getStringExtra("goods");
            // In edit mode a created record carrying both an inspection number and a goods code is
            // handed to the host as the selection. The host must then implement CheckInfoSelector,
            // or the cast fails.
            if (!TextUtils.isEmpty(inspectionNo) && !TextUtils.isEmpty(goodsNo) && idEdit) {
                CheckInfoSelector infoSelector = (CheckInfoSelector) getActivity();
                if (infoSelector != null) {
                    // This CheckInfo holds only the inspection number and the goods code returned
                    // by the create screen.
                    CheckInfo info = new CheckInfo();
                    info.setInspectionNo(inspectionNo);
                    info.setGoodsNo(goodsNo);
                    infoSelector.onCheckInfoSelected(info);
                }
            } else {
                // Otherwise the list reloads from the first page so the new record can show up.
                mViewModel.reset();
                doQuery();
            }
        }
    }
}
