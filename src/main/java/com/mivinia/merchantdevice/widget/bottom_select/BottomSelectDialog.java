/*
 * Bottom sheet that shows the strings of an array resource in a six-column grid and reports which
 * one was tapped. newInstance stores the array resource ID and an optional title in the fragment
 * arguments. onViewCreated reads them back, sets the dialog title, builds a BottomSelectAdapter
 * over the strings and wires the click handler. On a tap the listener from setItemClickListener
 * runs first, if one is set, and the sheet then dismisses itself either way.
 */
package com.mivinia.merchantdevice.widget.bottom_select;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.DialogBottomSelectBinding;

import java.util.Arrays;
import java.util.List;

public class BottomSelectDialog extends BottomSheetDialogFragment{
    private DialogBottomSelectBinding mBinding;
    private BottomSelectAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onViewCreated later needs its rvSelect list.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_select, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is filled in: the grid gets no adapter, and taps do nothing.
        if (arguments != null){
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)){
                Dialog dialog = getDialog();
                if (dialog != null){
                    dialog.setTitle(title);
                }
            }


            // Both factories store this key, so a sheet built through them always has an array ID
            // here.
            int array = arguments.getInt("array");
            String[] arrays = getResources().getStringArray(array);
            List<String> titles = Arrays.asList(arrays);
            mBinding.rvSelect.setLayoutManager(new GridLayoutManager(getActivity(),6));
            mAdapter = new BottomSelectAdapter(titles);
            mAdapter.bindToRecyclerView(mBinding.rvSelect);
            // The loading layout shows only while the adapter holds no items, for example when the
            // array resource is empty.
            mAdapter.setEmptyView(R.layout.loading_view);
            mBinding.rvSelect.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // The field is read at tap time, so a listener set after the sheet is shown still
                // applies.
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(adapter,view1,position);
                }
                dismiss();
            });
        }
    }


    /**
     * Builds a sheet without a title, so the title step in onViewCreated is skipped.
     */
    public static BottomSelectDialog newInstance(@ArrayRes int array){
        Bundle bundle = new Bundle();
        bundle.putInt("array",array);
        BottomSelectDialog selectDialog = new BottomSelectDialog();
        selectDialog.setArguments(bundle);
        return selectDialog;
    }

    public static BottomSelectDialog newInstance(String title, @ArrayRes int array){
        Bundle bundle = new Bundle();
        bundle.putInt("array",array);
        bundle.putString("title",title);

        BottomSelectDialog selectDialog = new BottomSelectDialog();
        selectDialog.setArguments(bundle);
        return selectDialog;
    }


    /**
     * Returns this so the call can be chained straight after newInstance.
     */
    public BottomSelectDialog setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
        return this;
    }
}
