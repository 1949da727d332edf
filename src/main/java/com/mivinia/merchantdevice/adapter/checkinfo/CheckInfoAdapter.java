/*
 * Shows a list of CheckInfo records as data-bound rows, each with a nested list of its child check
 * entries showing their content and result text. getItemView inflates each row through
 * DataBindingUtil and stores the binding in the root view's tag, and ViewHolder.getBinding reads
 * it back in convert, so both depend on the same tag key. The edit flag given at construction
 * decides whether each row's select button is shown, and that button's clicks go to the base
 * adapter's child-click listener.
 */
package com.mivinia.merchantdevice.adapter.checkinfo;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.databinding.ItemCheckInfoBinding;

public class CheckInfoAdapter extends BaseQuickAdapter<CheckInfo, CheckInfoAdapter.ViewHolder> {

    /**
     * Set only in the constructor, so every row gets the same select-button visibility.
     */
    private boolean isEdit;

    public CheckInfoAdapter(boolean isEdit) {
        super(R.layout.item_check_info);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(ViewHolder helper, CheckInfo item) {

        ItemCheckInfoBinding binding = helper.getBinding();
        binding.setItem(item);

        // A new child adapter is built on every bind, so a recycled row swaps in a fresh nested
        // list instead of updating the old one.
        BaseQuickAdapter<CheckInfo.ScCheckChildListBean, BaseViewHolder> adapter
                = new BaseQuickAdapter<CheckInfo.ScCheckChildListBean, BaseViewHolder>
                (R.layout.item_check_info_child, item.getScCheckChildList()) {

            @Override
            protected void convert(BaseViewHolder helper, CheckInfo.ScCheckChildListBean bean) {
                helper.setText(R.id.tv_check_content, bean.getCheckContent());
                helper.setText(R.id.tv_check_result, bean.getCheckResult());
            }
        };

        binding.rvCheckInfoItem.setAdapter(adapter);

        helper.setVisible(R.id.btn_select, isEdit);
        helper.addOnClickListener(R.id.btn_select);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemCheckInfoBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so the row is inflated
        // plainly and no binding is stored in the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null if that method took the
         * plain-inflation path.
         */
        private ItemCheckInfoBinding getBinding() {
            return (ItemCheckInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
