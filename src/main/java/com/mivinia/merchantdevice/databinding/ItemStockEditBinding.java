/*
 * Binds one stock-edit card: an observer supplies an editable amount ("mount"), a goods name shown
 * after a label string, and a check number, while a separate weight-mode string fills its own text
 * view. Each setter records a dirty bit and requests a rebind; executeBindings later copies values
 * into views only for the bits that were set. The observer is registered in observable slot 0, so
 * a whole-object change notification marks it dirty again. Text typed into editText2 flows back
 * through the inverse listener into observer.setMount, and the factories check the root view's
 * layout tag before building an instance.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

public class ItemStockEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the mapBindings array (5
     * to 7); the bound views take slots 0 to 4 and have their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.textView114, 6);
        sViewsWithIds.put(R.id.iv_add_check, 7);
    }

    // views
    @NonNull
    public final EditText editText2;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView ivAddCheck;
    @NonNull
    private final CardView rootCardView;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvCheckNo;
    @NonNull
    public final TextView tvWeightMode;
    // variables
    @Nullable
    private String mWeightMode;
    @Nullable
    private StockEditObserver mObserver;
    // Inverse Binding Event Handlers
    private InverseBindingListener editText2AttrChanged = new InverseBindingListener() {
        // Runs when editText2's text changes once the watcher is installed, pushing the current
        // text straight into the observer so the view-to-model direction needs no rebind pass.
        @Override
        public void onChange() {
            // Inverse of observer.mount
            //         is observer.setMount((java.lang.String) callbackArg_0)
            String mount = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // observer
            StockEditObserver observer = mObserver;
            // observer != null
            boolean observerJavaLangObjectNull = false;

            observerJavaLangObjectNull = (observer) != (null);
            // With no observer set, the typed text is dropped rather than held by this binding.
            if (observerJavaLangObjectNull) {
                observer.setMount(mount);
            }
        }
    };
    // Bits of the values that still have to be rebound
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStockEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which is the slot setObserver registers the observer
        // in and onFieldChange receives events for.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText2 = (EditText) bindings[2];
        this.editText2.setTag(null);
        this.guideline4 = (Guideline) bindings[5];
        this.ivAddCheck = (ImageView) bindings[7];
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.textView114 = (TextView) bindings[6];
        this.textView7 = (TextView) bindings[1];
        this.textView7.setTag(null);
        this.tvCheckNo = (TextView) bindings[4];
        this.tvCheckNo.setTag(null);
        this.tvWeightMode = (TextView) bindings[3];
        this.tvWeightMode.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs flag 2, the initial-pass bit; because 0x4 also matches the
            // masks 0x5 and 0x6 in executeBindings, every view is refreshed and the watcher is
            // installed on the next pass.
            mDirtyFlags = 0x4L;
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
        // Generic entry point used by variable id: 96 goes to setWeightMode and 40 to setObserver,
        // and any other id returns false so the caller knows this layout has no such variable.
        if (96 == variableId) {
            setWeightMode((String) variable);
        } else if (40 == variableId) {
            setObserver((StockEditObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWeightMode(@Nullable String WeightMode) {
        this.mWeightMode = WeightMode;
        synchronized (this) {
            // Bit 0x2 selects only the tvWeightMode update, leaving the observer-driven views
            // untouched.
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
        // Registers the new observer in slot 0 before storing it, which is how its change
        // notifications reach onFieldChange.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized (this) {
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
        // Only slot 0 exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeObserver((StockEditObserver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObserver(StockEditObserver Observer, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String weightMode = mWeightMode;
        java.lang.String observerMount = null;
        Goods observerGoods = null;
        com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver observer = mObserver;
        java.lang.String textView7AndroidStringLabelGoodsNameObserverGoodsName = null;
        java.lang.String observerGoodsName = null;
        java.lang.String observerCheckNo = null;
        java.lang.String textView7AndroidStringLabelGoodsName = null;


        // Mask 0x5 matches the observer bit or the initial-pass bit; with no observer, mount,
        // goods and checkNo all stay null when written to the views.
        if ((dirtyFlags & 0x5L) != 0) {


            if (observer != null) {
                // read observer.mount
                observerMount = observer.getMount();
                // read observer.goods
                observerGoods = observer.getGoods();
                // read observer.checkNo
                observerCheckNo = observer.getCheckNo();
            }


            if (observerGoods != null) {
                // read observer.goods.name
                observerGoodsName = observerGoods.getName();
            }


            // read @string/label_goods_name
            textView7AndroidStringLabelGoodsName = textView7.getResources().getString(R.string.label_goods_name);
            // read @string/label_goods_name + observer.goods.name
            textView7AndroidStringLabelGoodsNameObserverGoodsName = textView7AndroidStringLabelGoodsName + observerGoodsName;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, observerMount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7AndroidStringLabelGoodsNameObserverGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckNo, observerCheckNo);
        }
        // The watcher is attached only on the initial-pass bit, so later observer changes do not
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editText2AttrChanged);
        }
        // Mask 0x6 matches the weight-mode bit or the initial-pass bit.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightMode, weightMode);
        }
    }

    @NonNull
    public static ItemStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStockEditBinding) DataBindingUtil.<ItemStockEditBinding>inflate(inflater, R.layout.item_stock_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_stock_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes construction
        // fail with a RuntimeException.
        if (!"layout/item_stock_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): observer
        flag 1 (0x2L): weightMode
        flag 2 (0x4L): null
    flag mapping end*/
}
