/*
 * Adapter that shows each string of a list as one item_dialog_select row through data binding.
 * getItemView inflates the bound layout and stores the binding in the view's tag. The ViewHolder
 * reads the binding back from that tag, and convert writes the item's string into it as the title.
 */
package com.mivinia.merchantdevice.widget.bottom_select;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemDialogSelectBinding;

import java.util.List;

public class BottomSelectAdapter extends BaseQuickAdapter<String, BottomSelectAdapter.ViewHolder> {

    public BottomSelectAdapter(List<String> data) {
        super(R.layout.item_dialog_select, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemDialogSelectBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        // Inflate returns null when the layout is not a data-binding layout; the library's plain
        // inflation is used then, and no binding is tagged.
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            // This tag key must match the one getBinding reads, or the holder finds no binding.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }

    @Override
    protected void convert(ViewHolder helper, String title) {
        ItemDialogSelectBinding binding = helper.getBinding();
        binding.setTitle(title);
    }

    /**
     * Used as the adapter's holder type, so convert receives this class and can call getBinding.
     */
    public class ViewHolder extends BaseViewHolder{
        public ViewHolder(View view) {
            super(view);
        }
        public ItemDialogSelectBinding getBinding(){
            return (ItemDialogSelectBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
