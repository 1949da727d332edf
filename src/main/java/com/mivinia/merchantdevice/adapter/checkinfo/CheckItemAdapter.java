/*
 * Shows CheckInfoObserver rows through data binding and keeps each row's radio group visible only
 * while its observer is enabled. Each holder remembers the observer it last bound and the two
 * callbacks it registered on it. On rebind, those callbacks are first removed from the old
 * observer, then new ones are attached to the new item, so a recycled row stops reacting to its
 * previous item. One callback logs the item on every change, and the other sets the visibility of
 * rg_check from isEnable.
 */
package com.mivinia.merchantdevice.adapter.checkinfo;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemAddCheckInfoBinding;
import com.socks.library.KLog;

public class CheckItemAdapter extends BaseQuickAdapter<CheckInfoObserver, CheckItemAdapter.ViewHolder> {

    public CheckItemAdapter() {
        super(R.layout.item_add_check_info);
    }

    @Override
    protected void convert(ViewHolder helper, CheckInfoObserver item) {

        ItemAddCheckInfoBinding binding = helper.getBinding();
        binding.setObserver(item);

        // This is null on a holder's first bind, so there is nothing to detach yet.
        if (helper.boundItem != null) {
            helper.boundItem.removeOnPropertyChangedCallback(helper.logCallback);
            helper.boundItem.removeOnPropertyChangedCallback(helper.visibleCallback);
        }
        helper.boundItem = item;

        helper.logCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                KLog.e(item.toString());
            }
        };
        item.addOnPropertyChangedCallback(helper.logCallback);

        helper.visibleCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This runs only when the observer notifies, for example through setEnable, and
                // not at bind time.
                helper.setVisible(R.id.rg_check, item.isEnable());
            }
        };
        item.addOnPropertyChangedCallback(helper.visibleCallback);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemAddCheckInfoBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class ViewHolder extends BaseViewHolder {

        /**
         * These three fields record what this holder registered, so the next bind can remove
         * exactly those callbacks.
         */
        private CheckInfoObserver boundItem;
        private Observable.OnPropertyChangedCallback logCallback;
        private Observable.OnPropertyChangedCallback visibleCallback;

        public ViewHolder(View view) {
            super(view);
        }

        private ItemAddCheckInfoBinding getBinding() {
            return (ItemAddCheckInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
