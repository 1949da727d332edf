/*
 * Binds the store row layout one way, showing a Store's book name in textView64, and exposes the
 * remaining views as public fields for the caller to use. mDirtyFlags uses bit 0x1 for a new Store
 * and bit 0x2 for a full invalidation. executeBindings takes and clears these bits, then sets the
 * text when either bit is present. The Store is not observed, so the text refreshes only when
 * setStore is called again or the binding is invalidated.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Store;

public class ItemAdmStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView63, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.rv_adm_stock_edit, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAdmStockEdit;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView63;
    @NonNull
    public final android.widget.TextView textView64;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.view.View viewDivider;
    // variables
    @Nullable
    private Store mStore;
    private  long mDirtyFlags = -1;

    public ItemAdmStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Builds a six-entry array that combines the tagged views and the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; only the tagged root and textView64 have their tags
        // cleared.
        this.rvAdmStockEdit = (android.support.v7.widget.RecyclerView) bindings[4];
        this.textView63 = (android.widget.TextView) bindings[2];
        this.textView64 = (android.widget.TextView) bindings[1];
        this.textView64.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.viewDivider = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit so the first pass sets the text even if no
                // Store has been given.
                mDirtyFlags = 0x2L;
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
        // Only id 69 is handled; other ids return false without touching the binding.
        if (69 == variableId) {
            setStore((Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable Store Store) {
        // No updateRegistration call is made, so later changes inside the same Store object do not
        // trigger a rebind.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public Store getStore() {
        return mStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so updates made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // store
        Store store = mStore;
        // store.getBookName()
        String storeBookName = null;



        // Mask 0x3 means either a new Store or a full invalidation; both require the name to be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (store != null) {
                    // read store.getBookName()
                    storeBookName = store.getBookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null Store, storeBookName stays null and the text view is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView64, storeBookName);
        }
    }
    @NonNull
    public static ItemAdmStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAdmStockBinding)
            DataBindingUtil.<ItemAdmStockBinding>inflate(inflater, R.layout.item_adm_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdmStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_adm_stock, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdmStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdmStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, including a view that has no tag.
        if (!"layout/item_adm_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdmStockBinding(bindingComponent, view);
    }
}
