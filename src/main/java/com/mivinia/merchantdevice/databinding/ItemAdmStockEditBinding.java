/*
 * Binds a stock-edit card to a StockEditObserver and a separate weight-mode string. The observer
 * supplies the amount text in the EditText, a goods-name line built from a string resource, and
 * the check number, while user edits flow back through setMount. mDirtyFlags uses bit 0x1 for
 * observer changes, bit 0x2 for weight mode and bit 0x4 for full invalidation. executeBindings
 * tests masks 0x5, 0x4 and 0x6 so that each view updates only when one of its own inputs changed.
 * The text watcher is attached only on a full invalidation, which the constructor requests.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

public class ItemAdmStockEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.EditText editText2;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView tvCheckNo;
    @NonNull
    public final android.widget.TextView tvWeightMode;
    // variables
    @Nullable
    private String mWeightMode;
    @Nullable
    private StockEditObserver mObserver;
    // Inverse Binding Event Handlers
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observer.getMount()
            //         is observer.setMount((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // observer != null
            boolean observerJavaLangObjectNull = false;
            // observer
            StockEditObserver observer = mObserver;



            observerJavaLangObjectNull = (observer) != (null);
            if (observerJavaLangObjectNull) {




                observer.setMount(((String) (callbackArg_0)));
            }
        }
    };
    private  long mDirtyFlags = -1;

    public ItemAdmStockEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, local field 0, for the observer; the weight-mode string is
        // not observed.
        super(bindingComponent, root, 1);
        // Collects five tagged views; there is no id map, so the EditText, the three text views
        // and the root card are all located by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText2 = (android.widget.EditText) bindings[2];
        this.editText2.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[1];
        this.textView7.setTag(null);
        this.tvCheckNo = (android.widget.TextView) bindings[4];
        this.tvCheckNo.setTag(null);
        this.tvWeightMode = (android.widget.TextView) bindings[3];
        this.tvWeightMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which matches both the 0x5 and 0x6 masks, so the first pass
                // fills every view and attaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 selects the weight mode and id 40 selects the observer; any other id returns
        // false.
        if (96 == variableId) {
            setWeightMode((String) variable);
        }
        else if (40 == variableId) {
            setObserver((StockEditObserver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain String with no registration, so the label changes only when this setter runs again.
     */
    public void setWeightMode(@Nullable String WeightMode) {
        this.mWeightMode = WeightMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Nullable
    public String getWeightMode() {
        return mWeightMode;
    }
    public void setObserver(@Nullable StockEditObserver Observer) {
        // Subscribes to the new observer in slot 0 before storing it, so that its later change
        // notifications mark bit 0x1 through onFieldChange.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public StockEditObserver getObserver() {
        return mObserver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((StockEditObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids change nothing.
     */
    private boolean onChangeObserver(StockEditObserver Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // weightMode
        String weightMode = mWeightMode;
        // observer
        StockEditObserver observer = mObserver;
        // tvGoodsName.getResources().getString(R.string.label_goods_name) + goods.getName()
        String tvGoodsNameGetResourcesGetStringRLabelGoodsNameGoodsGetName = null;
        // observer.getGoods()
        Goods observerGoods = null;
        // observer.getGoods().getName()
        String observerGoodsGetName = null;
        // tvGoodsName.getResources().getString(R.string.label_goods_name)
        String tvGoodsNameGetResourcesGetStringRLabelGoodsName = null;
        // tvGoodsName.getResources()
        android.content.res.Resources tvGoodsNameResources = null;
        // tvGoodsName
        TextView tvGoodsName = textView7;
        // observer.getMount()
        String observerMount = null;
        // observer.getCheckNo()
        String observerCheckNo = null;



        // Mask 0x5 is the observer bit or the full bit; a weight-mode change alone (0x2) skips
        // this block and keeps the observer-backed views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (observer != null) {
                    // read observer.getMount()
                    observerMount = observer.getMount();
                    // read observer.getGoods()
                    observerGoods = observer.getGoods();
                    // read observer.getCheckNo()
                    observerCheckNo = observer.getCheckNo();
                }


                // If the observer or its goods is null, observerGoodsGetName stays null, and Java
                // string concatenation then appends the text null after the label.
                if (observerGoods != null) {
                    // read observer.getGoods().getName()
                    observerGoodsGetName = observerGoods.getName();
                }


                // read tvGoodsName.getResources()
                tvGoodsNameResources = tvGoodsName.getResources();
                // read tvGoodsName.getResources().getString(R.string.label_goods_name)
                tvGoodsNameGetResourcesGetStringRLabelGoodsName = tvGoodsNameResources.getString(R.string.label_goods_name);
                // read tvGoodsName.getResources().getString(R.string.label_goods_name) + observer.getGoods().getName()
                tvGoodsNameGetResourcesGetStringRLabelGoodsNameGoodsGetName = (tvGoodsNameGetResourcesGetStringRLabelGoodsName) + (observerGoodsGetName);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Setting the EditText text from getMount runs on observer changes; the adapter
            // compares against the current text and skips an equal value, so an echo from setMount
            // does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, observerMount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, tvGoodsNameGetResourcesGetStringRLabelGoodsNameGoodsGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckNo, observerCheckNo);
        }
        // The watcher that feeds setMount is attached only on full invalidation, not on each
        // observer change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
        }
        // Mask 0x6 updates the weight-mode label when that string changes or on full invalidation;
        // a null string clears the label.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightMode, weightMode);
        }
    }
    @NonNull
    public static ItemAdmStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAdmStockEditBinding)
            DataBindingUtil.<ItemAdmStockEditBinding>inflate(inflater, R.layout.item_adm_stock_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdmStockEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_adm_stock_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdmStockEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with an exception unless the root's tag is exactly this layout's tag.
        if (!"layout/item_adm_stock_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdmStockEditBinding(bindingComponent, view);
    }
}
