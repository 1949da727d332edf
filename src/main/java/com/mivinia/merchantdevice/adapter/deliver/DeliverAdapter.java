/*
 * Lists delivery records, each row holding a nested DeliverDetailAdapter for its child store
 * entries. Tapping a child entry passes the parent delivery's pno and the child's store-info id to
 * the listener given to setDeliverDetailClickListener. The listener is read when the tap happens,
 * so it can be set after the list is shown, and taps are ignored while it is null.
 */
package com.mivinia.merchantdevice.adapter.deliver;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.DeliverBean;
import com.mivinia.merchantdevice.databinding.ItemDeliveryBinding;

public class DeliverAdapter extends BaseQuickAdapter<DeliverBean, DeliverAdapter.ViewHolder> {

    private DeliverDetailClickListener mDeliverDetailClickListener;

    public DeliverAdapter() {
        super(R.layout.item_delivery);
    }

    @Override
    protected void convert(ViewHolder helper, DeliverBean item) {
        ItemDeliveryBinding binding = helper.getBinding();
        binding.setDeliverBean(item);

        // A new child adapter is built per bind, and its click lambda captures this row's item, so
        // taps always report the delivery currently bound.
        DeliverDetailAdapter detailAdapter = new DeliverDetailAdapter(item.getScDeliveryChildList());
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This is checked at tap time rather than bind time, so a listener set later still
            // receives taps on rows bound earlier.
            if (mDeliverDetailClickListener != null) {
                String pno = item.getPno();
                // The position is relative to the child adapter, so it indexes this delivery's
                // child list and not the outer list.
                DeliverBean.ScDeliveryChildList childItem = detailAdapter.getItem(position);
                String id = childItem.getScStoreInfo().getId();
                mDeliverDetailClickListener.onDetailClick(pno, id);
            }
        });
        binding.rvDeliverDetail.setAdapter(detailAdapter);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ItemDeliveryBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setDeliverDetailClickListener(DeliverDetailClickListener deliverDetailClickListener) {
        mDeliverDetailClickListener = deliverDetailClickListener;
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        public ItemDeliveryBinding getBinding() {
            return (ItemDeliveryBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * This receives the parent delivery's pno and the tapped child's store-info id.
     */
    public interface DeliverDetailClickListener {
        void onDetailClick(String pno, String id);
    }
}
