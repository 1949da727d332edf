/*
 * Shows StoreObserver items as data-bound rows, and tapping a row flips that item's checked flag.
 * getItemView stores each row's binding as a tag on the row's root view. ViewHolder.getBinding
 * reads the tag back, and convert uses it to bind the item and attach the toggle listener.
 */
package com.mivinia.merchantdevice.adapter.store;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.ItemStoreBinding;

public class StoreAdapter extends BaseQuickAdapter<StoreObserver, StoreAdapter.ViewHolder> {
    public StoreAdapter() {
        super(R.layout.item_store);
    }

    /**
     * Inflates with attachToParent false, because the adapter attaches the row itself. When no
     * binding comes back, the row is built by the base adapter instead.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemStoreBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view;
        if (binding == null) {
            view = super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
            // This tag key is the one ViewHolder.getBinding reads, so convert finds the binding
            // for the row it is handed.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        }
        return view;
    }
    @Override
    protected void convert(ViewHolder helper, final StoreObserver item) {
        ItemStoreBinding binding = helper.getBinding();
        binding.setStore(item);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the item object, not the row, so the state stays with the
                // data when rows are recycled. Setting the same item again makes the binding
                // refresh its views with the new value.
                item.setChecked(!item.isChecked());
                binding.setStore(item);
            }
        });
    }


    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public ItemStoreBinding getBinding() {
            return (ItemStoreBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
