/*
 * Shows an expandable two-type list of trade-area goods: title rows backed by TradeAreaGoodsItem
 * and goods rows backed by TradeGoodsObserver. getItemView chooses the binding class by layout and
 * stores it in the root view's tag, and the holder reads it back as a goods or header binding
 * depending on the row type. Tapping a goods row flips its checked flag. The shared
 * mGoodsCallback, attached to each bound observer, turns that change into an onSelectStatusToggle
 * call with the fid and the new state. Tapping a title row asks the base adapter to expand or
 * collapse it.
 */
package com.mivinia.merchantdevice.adapter.goods;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivinia.merchantdevice.BR;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.goods.TradeAreaGoodsItem;
import com.mivinia.merchantdevice.databinding.ItemTradeGoodsBinding;
import com.mivinia.merchantdevice.databinding.ItemTradeHeaderBinding;

import java.util.List;

public class TradeAreaGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, TradeAreaGoodsAdapter.ViewHolder> {

    /**
     * These are the view-type ids registered in the constructor. An item's type picks both its
     * layout and its branch in convert.
     */
    public static final int TYPE_ITEM = 14;
    public static final int TYPE_TITLE = 15;

    private OnGoodsSelectedListener mOnGoodsSelectedListener;

    /**
     * A single callback instance is shared by every goods observer. That lets convert remove it
     * before adding it, so no observer ends up with two registrations.
     */
    private final Observable.OnPropertyChangedCallback mGoodsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only whole-object notifications (BR._all, as sent by notifyChange) are forwarded,
            // and single-property notifications are ignored.
            if (propertyId == BR._all && mOnGoodsSelectedListener != null) {
                // The cast holds because this callback is only ever added to observers bound in
                // the goods branch.
                TradeGoodsObserver observer = (TradeGoodsObserver) sender;
                mOnGoodsSelectedListener.onSelectStatusToggle(observer.getFid(), observer.isChecked());
            }
        }
    };

    public TradeAreaGoodsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_trade_header);
        addItemType(TYPE_ITEM, R.layout.item_trade_goods);
    }

    @Override
    protected void convert(ViewHolder helper, MultiItemEntity item) {

        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case TYPE_ITEM:

                final ItemTradeGoodsBinding binding = helper.getBinding();

                binding.setObserver((TradeGoodsObserver) item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TradeGoodsObserver) item).setChecked(!((TradeGoodsObserver) item).isChecked());
                        binding.setObserver((TradeGoodsObserver) item);
                    }
                });

                // Removing first means rebinding the same observer does not add a second copy,
                // which would report each toggle twice.
                binding.getObserver().removeOnPropertyChangedCallback(mGoodsCallback);
                binding.getObserver().addOnPropertyChangedCallback(mGoodsCallback);
                break;

            case TYPE_TITLE:

                TradeAreaGoodsItem tradeAreaTitle = (TradeAreaGoodsItem) item;

                helper.getHeaderBinding().setTitle(tradeAreaTitle.getTitle());

                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time because expanding or collapsing sections
                    // above shifts positions after bind.
                    int pos = helper.getAdapterPosition();
                    if (tradeAreaTitle.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });

                break;
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        View view;
        // Any layout other than the goods layout is treated as the header layout.
        if (layoutResId == R.layout.item_trade_goods) {
            ItemTradeGoodsBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding == null) {
                view = super.getItemView(layoutResId, parent);
            } else {
                view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            }
        } else {
            ItemTradeHeaderBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding == null) {
                view = super.getItemView(layoutResId, parent);
            } else {
                view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            }
        }
        return view;
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Both getters read the same tag, so callers must use the one that matches the row's type
         * or the cast fails.
         */
        public ItemTradeGoodsBinding getBinding() {
            return (ItemTradeGoodsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

        public ItemTradeHeaderBinding getHeaderBinding() {
            return (ItemTradeHeaderBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public void setOnGoodsSelectedListener(OnGoodsSelectedListener onGoodsSelectedListener) {
        mOnGoodsSelectedListener = onGoodsSelectedListener;
    }

    /**
     * This receives the goods fid and its checked state after the toggle.
     */
    public interface OnGoodsSelectedListener {
        void onSelectStatusToggle(String id, boolean isSelected);
    }
}
