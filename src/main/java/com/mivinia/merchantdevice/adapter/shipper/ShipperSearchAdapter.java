/*
 * Lists StoreInfo search results in data-binding rows, binding each one to the layout's shipper
 * variable. getItemView inflates the binding and tags the row with it, and the ViewHolder reads it
 * back for convert. The file also declares a small interface for handing over a set of strings.
 */
package com.mivinia.merchantdevice.adapter.shipper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.databinding.ItemShipperSearchBinding;

import java.util.Set;

public class ShipperSearchAdapter extends BaseQuickAdapter<StoreInfo, ShipperSearchAdapter.ViewHolder> {
    public ShipperSearchAdapter() {
        super(R.layout.item_shipper_search);
    }

    @Override
    protected void convert(ViewHolder helper, StoreInfo item) {
        ItemShipperSearchBinding binding = helper.getBinding();
        binding.setShipper(item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemShipperSearchBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId,
                parent, false);
        // A null binding means the layout has no data binding, so the library's plain inflation is
        // used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Implementations supply a Set of strings through provideRelevanceShipper, and a set holds
     * each string only once.
     */
    public interface RelevanceShipperHandler {
        Set<String> provideRelevanceShipper();
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        /**
         * The cast holds as long as the row was inflated by getItemView above.
         */
        public ItemShipperSearchBinding getBinding() {
            return (ItemShipperSearchBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
