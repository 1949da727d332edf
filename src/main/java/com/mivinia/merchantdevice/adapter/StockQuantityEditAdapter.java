/*
 * Lets the user edit stock quantities row by row, binding each StockEditObserver together with a
 * weight-unit label and an optional change callback supplied by the caller. The callback is
 * attached to each observer as it is bound, so property changes made through any row are reported
 * to that one listener. Each row also shows either an add-check icon or the check number, and both
 * send clicks to the adapter's child-click listener. getItemView inflates rows with data binding
 * and stores the binding on the view for the ViewHolder.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemStockEditBinding;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.util.List;

public class StockQuantityEditAdapter extends BaseQuickAdapter<StockEditObserver, StockQuantityEditAdapter.ViewHolder> {
    /**
     * Both constructors replace the "kg" default with whatever they receive, including null.
     */
    private String mWeightMode = "kg";
    private Observable.OnPropertyChangedCallback mChangedCallback;

    public StockQuantityEditAdapter(String weightMode,
                                    Observable.OnPropertyChangedCallback changedCallback) {
        super(R.layout.item_stock_edit);
        mWeightMode = weightMode;
        mChangedCallback = changedCallback;
    }

    /**
     * Works like the first constructor but seeds the list with initial data; a null list is passed
     * to the library as it is.
     */
    public StockQuantityEditAdapter(String weightMode,
                                    Observable.OnPropertyChangedCallback changedCallback,
                                    @Nullable List<StockEditObserver> data) {
        super(R.layout.item_stock_edit, data);
        mWeightMode = weightMode;
        mChangedCallback = changedCallback;
    }


    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ItemStockEditBinding getBinding() {
            return (ItemStockEditBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(ViewHolder helper, StockEditObserver item) {
        ItemStockEditBinding binding = (ItemStockEditBinding) helper.getBinding();
        binding.setWeightMode(mWeightMode);
        binding.setObserver(item);
        // A null callback skips registration; the binding still shows the item.
        if (mChangedCallback != null) {
            binding.getObserver().addOnPropertyChangedCallback(mChangedCallback);
        }
        String checkNo = item.getCheckNo();
        // Exactly one of the two views is visible: a row with no check number shows the add icon,
        // and a row with one shows its text.
        helper.setVisible(R.id.iv_add_check, TextUtils.isEmpty(checkNo));
        helper.setVisible(R.id.tv_check_no, !TextUtils.isEmpty(checkNo));
        // Both views are registered so the adapter's child-click listener sees taps on whichever
        // one is shown.
        helper.addOnClickListener(R.id.iv_add_check);
        helper.addOnClickListener(R.id.tv_check_no);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
}
