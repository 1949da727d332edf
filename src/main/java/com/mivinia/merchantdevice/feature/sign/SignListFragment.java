/*
 * Shows the list of records awaiting signing and lets the user preview a record's proof image or
 * confirm its receipt. onViewCreated builds the adapter, obtains SignViewModel and subscribes to
 * it, then requests the list. Three LiveData streams drive the UI: request status switches the
 * empty view and shows toasts, the list fills the adapter, and the sign result closes the progress
 * dialog and removes the signed row. mMaterialDialog is shared state, holding whichever alert or
 * progress dialog was shown last.
 */
package com.mivinia.merchantdevice.feature.sign;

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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.sign.SignListAdapter;
import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.databinding.FragmentSignListBinding;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class SignListFragment extends Fragment implements ToastExtension, ProgressDialogExtension, AlertDialogExtension {

    private FragmentSignListBinding mBinding;
    private SignViewModel mViewModel;
    private SignListAdapter mAdapter;
    private MaterialDialog mMaterialDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here. The fragment framework attaches the returned root to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initObserver uses mAdapter, so initView runs first, and mViewModel is
        // only assigned inside initObserver, so queryList must come after it.
        initView();
        initObserver();
        mViewModel.queryList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enables the refresh menu declared in onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Refresh clears the rows and shows the loading view until an observer replaces it
            // with the empty or no-network view.
            mAdapter.setEmptyView(R.layout.loading_view);
            mAdapter.setNewData(new ArrayList<>());
            mViewModel.queryList();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        mAdapter = new SignListAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvSign);
        mAdapter.setEmptyView(R.layout.loading_view);

        // Tapping a row opens PreviewActivity with the record's path. A record without a path only
        // shows a toast.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SignBean item = mAdapter.getItem(position);
            if (item != null) {
                String path = item.getPath();
                if (TextUtils.isEmpty(path)) {
                    showToast("暂无凭证");
                } else {
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("path", path);
                    startActivity(intent);
                }
            }
        });
        // A child-view click offers signing only when sigState is "0". Any other state shows an
        // "already signed" toast.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SignBean item = mAdapter.getItem(position);
            if (TextUtils.equals(item.getSigState(), "0")) {
                showSignDialog(item);
            } else {
                showToast("当前单号已被签收");
            }

        });
    }

    private void showSignDialog(SignBean item) {
        MaterialDialog.Builder builder = showAlertDialog("签收", "签收后,将自动进行进货登记,请仔细核对收货明细..");
        builder.negativeText("取消");
        builder.positiveText("确认签收");
        // On confirm the request starts and a progress dialog replaces the alert in
        // mMaterialDialog. getProgressDialog returns this field, so it is the dialog
        // ProgressDialogExtension works with when hideProgress runs.
        builder.onPositive((dialog1, which) -> {
            mViewModel.doSign(item);
            mMaterialDialog = showProgressDialog("提示", "正在对订单进行签收,请稍后...", true);
            mMaterialDialog.show();
        });
        mMaterialDialog = builder.show();
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        // Network and server errors switch to the no-network view. OtherError shows the empty view
        // and the server's message. Any other status changes nothing.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                switch (requestStatus.status) {
                    case NetworkError:
                        mAdapter.setEmptyView(R.layout.no_network_view);
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        mAdapter.setEmptyView(R.layout.no_network_view);
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        mAdapter.setEmptyView(R.layout.empty_view);
                        showToast(requestStatus.error);
                        break;
                }
            }
        });

        // Any delivered list replaces the loading view with the empty view. An empty list leaves
        // the adapter's rows untouched, and after a refresh those rows are already cleared, so the
        // empty view shows.
        mViewModel.getLists().observe(this, signBeans -> {
            if (signBeans != null) {
                mAdapter.setEmptyView(R.layout.empty_view);
                if (!signBeans.isEmpty()) {
                    mAdapter.setNewData(signBeans);
                }
            }
        });

        // hideProgress runs before any branch, so the progress dialog closes on success and
        // failure alike. An ok result with null data shows no toast.
        mViewModel.getSignResult().observe(this, result -> {
            if (result != null) {
                hideProgress();
                if (result.isOk()) {
                    SignBean data = result.getData();
                    if (data != null) {
                        List<SignBean> list = mAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            SignBean signBean = list.get(i);
                            // Rows are matched by pno, since the result carries the item that was
                            // sent. Returning on the first match keeps the index valid. If no row
                            // matches, the failure toast is shown.
                            if (TextUtils.equals(signBean.getPno(), data.getPno())) {
                                mAdapter.remove(i);
                                showToast("签收完成");
                                return;
                            }
                        }
                        showToast("签收失败");
                    }
                } else {
                    showToast(result.getInfo());
                }
            }
        });
    }

    /**
     * Takes no arguments. The bundle is set but left empty.
     */
    public static SignListFragment newInstance() {

        Bundle args = new Bundle();

        SignListFragment fragment = new SignListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the Context that the toast and dialog extensions build their UI from.
     */
    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    /**
     * These overrides only forward to the interfaces' default implementations.
     */
    @Override
    public MaterialDialog buildDialog(MaterialDialog.Builder builder) {
        return AlertDialogExtension.super.buildDialog(builder);
    }

    @Override
    public void hideProgress() {
        ProgressDialogExtension.super.hideProgress();
    }

    @Override
    public MaterialDialog.Builder showAlertDialog(int titleId, int messageId) {
        return AlertDialogExtension.super.showAlertDialog(titleId, messageId);
    }

    @Override
    public MaterialDialog.Builder showAlertDialog(String title, String message) {
        return AlertDialogExtension.super.showAlertDialog(title, message);
    }

    @Override
    public MaterialDialog showProgressDialog(String title, String message) {
        return ProgressDialogExtension.super.showProgressDialog(title, message);
    }

    @Override
    public MaterialDialog showProgressDialog(String title, String message, boolean indeterminate) {
        return ProgressDialogExtension.super.showProgressDialog(title, message, indeterminate);
    }

    @Override
    public void showToast(int resId) {
        ToastExtension.super.showToast(resId);
    }

    @Override
    public void showToast(String message) {
        ToastExtension.super.showToast(message);
    }
}
