/*
 * Binds a trade goods row: a TradeGoodsObserver supplies the checked state for a checkbox, an fid
 * for textView23 and, through its Goods, the name for textView36. setObserver registers the
 * observer in slot 0, sets dirty bit 0x1 and requests a rebind, and whole-object notifications
 * from the observer set the same bit. executeBindings applies the values when bit 0x1 or 0x2 is
 * set, and attaches the checkbox's write-back listener only on 0x2, which the constructor's
 * invalidateAll sets. Checkbox taps flow back through that listener into observer.setChecked.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivinia.merchantdevice.BR;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.goods.TradeGoodsObserver;
import com.mivinia.merchantdevice.bean.Goods;

public class ItemTradeGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold id-only views. Slot 0 is the root, and slots 1 to 3 are the bound
        // textView23, checkBox and textView36.
        sViewsWithIds.put(R.id.textView25, 4);
        sViewsWithIds.put(R.id.textView26, 5);
        sViewsWithIds.put(R.id.guideline12, 6);
    }
    @NonNull
    public final CheckBox checkBox;
    /**
     * Registered at slot 0, so its notifications arrive in onFieldChange.
     */
    @Nullable
    private TradeGoodsObserver mObserver;
    @Nullable
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: observer.checked
            boolean observerCheckedGet = checkBox.isChecked();
            // observer != null
            boolean observerJavaLangObjectNull = false;
            // observer
            TradeGoodsObserver observer = mObserver;


            observerJavaLangObjectNull = (observer) != (null);
            if (observerJavaLangObjectNull) {


                observer.setChecked(((boolean) (observerCheckedGet)));
            }
        }
    };
    @NonNull
    public final Guideline guideline12;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView36;
    /**
     * Bit 0x1 marks a new or changed observer, and bit 0x2 a full rebind that also attaches the
     * listener. The field starts with all bits set until invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTradeGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observable slot used by setObserver.
        super(bindingComponent, root, 1);
        // Returns 7 slots: the root, three bound views and three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.guideline12 = (Guideline) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23 = (TextView) bindings[1];
        this.textView23.setTag(null);
        this.textView25 = (TextView) bindings[4];
        this.textView26 = (TextView) bindings[5];
        this.textView36 = (TextView) bindings[3];
        this.textView36.setTag(null);
        setRootTag(root);
        // The first full bind, which attaches the checkbox listener even before any observer
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1, but the value checks test 0x3, so everything is still
            // rewritten.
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
        // Accepts only the id that setObserver also passes to notifyPropertyChanged; any other id
        // returns false.
        if (40 == variableId) {
            setObserver((TradeGoodsObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObserver(@Nullable TradeGoodsObserver Observer) {
        // Slot 0 is pointed at the new observer before the field changes.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized (this) {
            // ORing keeps a pending 0x2. Right after construction, 0x2 becomes 0x3, so the first
            // pass writes the values and attaches the listener. A later setObserver on its own
            // gives 0x1, which writes values only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public TradeGoodsObserver getObserver() {
        return mObserver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObserver((TradeGoodsObserver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObserver(TradeGoodsObserver Observer, int fieldId) {
        // Only a whole-object notification marks the row dirty. A single named property change
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the updates
            // below queue their own pass.
            mDirtyFlags = 0;
        }
        Goods observerGoods = null;
        String observerGoodsName = null;
        boolean observerChecked = false;
        String observerFid = null;

        TradeGoodsObserver observer = mObserver;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null observer leaves goods and fid null and checked false. A non-null observer
            // with null goods still supplies fid and checked, but the name stays null.
            if (observer != null) {
                // read observer.goods
                observerGoods = observer.getGoods();
                // read observer.checked
                observerChecked = observer.isChecked();
                // read observer.fid
                observerFid = observer.getFid();
            }
            if (observerGoods != null) {
                // read observer.goods.name
                observerGoodsName = observerGoods.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If this changes the box while the listener is attached, the same value is written
            // back into the observer.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, observerChecked);
            TextViewBindingAdapter.setText(this.textView23, observerFid);
            TextViewBindingAdapter.setText(this.textView36, observerGoodsName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full invalidate. The null argument means the inverse listener is
            // the only checked-change handling set here.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemTradeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTradeGoodsBinding>inflate(inflater, R.layout.item_trade_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTradeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_trade_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTradeGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_trade_goods layout tag. Any other tag, null included,
        // throws before a binding is built.
        if (!"layout/item_trade_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTradeGoodsBinding(bindingComponent, view);
    }
}
