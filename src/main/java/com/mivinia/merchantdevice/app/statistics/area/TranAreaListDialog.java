/*
 * Bottom-sheet dialog that lists transaction areas and passes the tapped area's name and ID to a
 * listener before closing. onViewCreated first builds the adapter with a loading placeholder, then
 * gets the view model and observes it, then starts the load. The area list, once it arrives,
 * replaces the placeholder in the adapter.
 */
package com.mivinia.merchantdevice.app.statistics.area;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.TranAreaAdapter;
import com.mivinia.merchantdevice.bean.MarkAreaInfo;
import com.mivinia.merchantdevice.databinding.DialogTranAreaBinding;

public class TranAreaListDialog extends BottomSheetDialogFragment {

    private TranAreaViewModel mViewModel;

    private DialogTranAreaBinding mBinding;

    private TranAreaAdapter mAreaAdapter;

    private OnTranAreaSelectListener mOnTranAreaSelectListener;

    /**
     * The argument bundle is empty; the listener lives only in a field, so it has to be set on
     * each instance through setOnTranAreaSelectListener.
     */
    public static TranAreaListDialog newInstance() {
        Bundle args = new Bundle();
        TranAreaListDialog fragment = new TranAreaListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_tran_area, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the observers use mAreaAdapter from initView, and mViewModel is only
        // assigned inside initObserver, so loadTranArea must come last.
        initView();
        initObserver();
        mViewModel.loadTranArea();
    }

    private void initObserver() {
        // ViewModelProviders.of(this) scopes the view model to this dialog, so the same instance
        // and its list survive a configuration change while the dialog lives.
        mViewModel = ViewModelProviders.of(this).get(TranAreaViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                switch (requestStatus.status) {
                }
            }
        });
        mViewModel.getMarkAreaInfos().observe(this, markAreaInfos -> {
            if (markAreaInfos != null) {
                // An empty list swaps the loading placeholder for the empty view before the data
                // is set; a non-empty list replaces the placeholder with rows.
                if (markAreaInfos.isEmpty()) {
                    mAreaAdapter.setEmptyView(R.layout.empty_view);
                }
                mAreaAdapter.setNewData(markAreaInfos);
            }
        });
    }

    private void initView() {
        mBinding.toolbar.setNavigationOnClickListener(v -> this.dismiss());
        mAreaAdapter = new TranAreaAdapter();
        mAreaAdapter.bindToRecyclerView(mBinding.rvTranArea);
        mAreaAdapter.setEmptyView(R.layout.loading_view);
        // The listener is called only when one is set and the row has an item, but the dialog
        // dismisses on every tap.
        mAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnTranAreaSelectListener != null) {
                MarkAreaInfo areaInfo = mAreaAdapter.getItem(position);
                if (areaInfo != null) {
                    mOnTranAreaSelectListener.onTranAreaCheck(areaInfo.getAreaName(), areaInfo.getAreaID());
                }
            }
            this.dismiss();
        });
    }

    public void setOnTranAreaSelectListener(OnTranAreaSelectListener onTranAreaSelectListener) {
        mOnTranAreaSelectListener = onTranAreaSelectListener;
    }

    /**
     * Callback that receives the display name and the ID of the chosen area.
     */
    public interface OnTranAreaSelectListener {

        void onTranAreaCheck(String areaName, String areaId);

    }

}
