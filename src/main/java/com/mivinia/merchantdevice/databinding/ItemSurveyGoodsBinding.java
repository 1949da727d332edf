/*
 * Shows one MarketSurveyGoods record as three text views: type, goods name and goods standard.
 * setGoods stores the record, sets dirty bit 0x1 and requests a rebind, and executeBindings then
 * reads the three getters and pushes their values to the views. No observable is registered, so
 * changes made inside a record after it is set reach the screen only when setGoods or
 * invalidateAll is called again. The static inflate and bind methods build the binding, and bind
 * checks the root's tag first.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;

public class ItemSurveyGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views, including tvSelect, get slots 4 to 7. Slots 1 to 3 hold the three bound
        // text views, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView147, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.textView149, 6);
        sViewsWithIds.put(R.id.textView153, 7);
    }

    // views
    @NonNull
    public final TextView textView147;
    @NonNull
    public final TextView textView149;
    @NonNull
    public final TextView textView150;
    @NonNull
    public final TextView textView152;
    @NonNull
    public final TextView textView153;
    @NonNull
    public final TextView textView154;
    @NonNull
    public final TextView tvSelect;
    // variables
    @Nullable
    private MarketSurveyGoods mGoods;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new goods value and bit 0x2 a full invalidate. Either one rewrites all three
     * texts. The field starts with all bits set until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing inside the goods record is watched.
        super(bindingComponent, root, 0);
        // Returns 8 slots: the root, three bound text views and four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the three bound text views; the id-only views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.textView147 = (TextView) bindings[4];
        this.textView149 = (TextView) bindings[6];
        this.textView150 = (TextView) bindings[1];
        this.textView150.setTag(null);
        this.textView152 = (TextView) bindings[2];
        this.textView152.setTag(null);
        this.textView153 = (TextView) bindings[7];
        this.textView154 = (TextView) bindings[3];
        this.textView154.setTag(null);
        this.tvSelect = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first bind, which writes null texts if no goods has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because both bits lead to the same work in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setGoods also passes to notifyPropertyChanged. Any other id
        // returns false.
        if (22 == variableId) {
            setGoods((MarketSurveyGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable MarketSurveyGoods Goods) {
        // There is no updateRegistration call here, so the record is held but not listened to, and
        // onFieldChange never hears from it.
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public MarketSurveyGoods getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Always false, because no observable slot exists.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setGoods that arrives during
            // the update queues its own pass.
            mDirtyFlags = 0;
        }
        String goodsType = null;
        String goodsGoodsStandard = null;
        String goodsGoodsName = null;
        MarketSurveyGoods goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, all three texts are set to null.
            if (goods != null) {
                // read goods.type
                goodsType = goods.getType();
                // read goods.goodsStandard
                goodsGoodsStandard = goods.getGoodsStandard();
                // read goods.goodsName
                goodsGoodsName = goods.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView150, goodsType);
            TextViewBindingAdapter.setText(this.textView152, goodsGoodsName);
            TextViewBindingAdapter.setText(this.textView154, goodsGoodsStandard);
        }
    }

    @NonNull
    public static ItemSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSurveyGoodsBinding>inflate(inflater, R.layout.item_survey_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_survey_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSurveyGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSurveyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_survey_goods layout tag. Any other tag, null included,
        // throws before the constructor runs.
        if (!"layout/item_survey_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSurveyGoodsBinding(bindingComponent, view);
    }
}
