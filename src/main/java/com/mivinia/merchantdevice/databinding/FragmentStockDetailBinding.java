/*
 * Fills the count TextView of the fragment_stock_detail layout from one String and hands out its
 * RecyclerView for the caller to fill. setStockCount stores the value, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the flags under the object lock, and writes
 * the text when bit 0x1 or the full-rebind bit 0x2 is set. Every static inflate and bind method
 * ends in the constructor, and bind rejects any root whose tag is not this layout's.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * Binds the stock batch detail layout. tvStockCount shows stockCount; the list is only exposed.
 */
public class FragmentStockDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 2, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_stock_detail, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvStockDetail;
    @NonNull
    private final TextView tvStockCount;
    // variables
    @Nullable
    private String mStockCount;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the tagged count TextView, and 2 the RecyclerView placed
        // there by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is only needed for mapping, so it is cleared once the view sits in its
        // slot; the RecyclerView is found by id and keeps its own tag.
        this.mboundView0.setTag(null);
        this.rvStockDetail = (RecyclerView) bindings[2];
        this.tvStockCount = (TextView) bindings[1];
        this.tvStockCount.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 0x2 alone passes the 0x3 test in executeBindings, so the
            // text is rewritten whatever was set before.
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
        if (67 == variableId) {
            setStockCount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStockCount(@Nullable String StockCount) {
        this.mStockCount = StockCount;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a setter called before the first
            // pass cannot shrink a full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change before the rebind is scheduled, under the same id
        // 67 that setVariable maps to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Nullable
    public String getStockCount() {
        return mStockCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change ever reaches this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during the pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stockCount = mStockCount;
        // Example: after only setStockCount the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; a second pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvStockCount, stockCount);
        }
    }

    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStockDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_stock_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view comes back detached.
        return bind(inflater.inflate(R.layout.fragment_stock_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here instead of being mapped into
        // the wrong slots.
        if (!"layout/fragment_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stockCount
        flag 1 (0x2L): null
    flag mapping end*/
}
