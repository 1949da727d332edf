/*
 * Lists MarkAreaInfo entries by setting each one as the areaInfo variable of a data-bound row,
 * leaving all display to the layout. getItemView inflates the row with DataBindingUtil and tags
 * the root view with its binding. convert then reads that tag back through ViewHolder.getBinding,
 * so both must use the same tag id.
 */
package com.mivinia.merchantdevice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.MarkAreaInfo;
import com.mivinia.merchantdevice.databinding.ItemTranAreaBinding;

public class TranAreaAdapter extends BaseQuickAdapter<MarkAreaInfo, TranAreaAdapter.ViewHolder> {
    public TranAreaAdapter() {
        super(R.layout.item_tran_area);
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ItemTranAreaBinding getBinding() {
            // Reads the binding that getItemView stored; it is null if the view was inflated
            // without one.
            return (ItemTranAreaBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // Layouts without data binding give a null binding, so the library inflates the view and
        // no tag is set.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected void convert(ViewHolder helper, MarkAreaInfo item) {
        ItemTranAreaBinding binding = (ItemTranAreaBinding) helper.getBinding();
        binding.setAreaInfo(item);
    }
}
