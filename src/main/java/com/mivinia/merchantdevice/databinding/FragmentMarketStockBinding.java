/*
 * Shows a shipper string and a date string in two TextViews. setShipper raises bit 0x1, setDate
 * raises bit 0x2, and invalidateAll sets 0x4. executeBindings tests each TextView against its own
 * bit together with 0x4, so a setter rewrites only its own view while a full pass rewrites both.
 * Neither value is observed, so a new value reaches the screen only through the setters or
 * setVariable. Three more views are found by id and exposed for callers to fill.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * Binds the stock-in by sale layout. Two TextViews show the shipper and the sale date; the goods
 * list, the photo list and the save button are only exposed.
 */
public class FragmentMarketStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 5, after the root and the 2 bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods, 3);
        sViewsWithIds.put(R.id.rv_photo, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvPhoto;
    /**
     * Both TextViews are private, so their text changes only through setShipper and setDate.
     */
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvShipper;
    // variables
    @Nullable
    private String mShipper;
    @Nullable
    private String mDate;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, tvShipper at 1, tvDate at 2, then rv_goods, rv_photo and
        // btn_save at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGoods = (RecyclerView) bindings[3];
        this.rvPhoto = (RecyclerView) bindings[4];
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvShipper = (TextView) bindings[1];
        this.tvShipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full pass uses its own bit, which both masks in executeBindings include.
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
        // 59 selects the shipper and 11 the date; a non-null value that is not a String fails the
        // cast with a ClassCastException.
        if (59 == variableId) {
            setShipper((String) variable);
        } else if (11 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShipper(@Nullable String Shipper) {
        this.mShipper = Shipper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // The text is not written here; a pass is scheduled, and hasPendingBindings returns true
        // until it runs.
        super.requestRebind();
    }

    @Nullable
    public String getShipper() {
        return mShipper;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // Same scheduling as setShipper, with the date bit.
        super.requestRebind();
    }

    @Nullable
    public String getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs now sets its bit
        // again and gets another pass.
        String shipper = mShipper;
        String date = mDate;
        // Example: after setShipper alone the flags are 0x1; 0x1 & 0x5 is nonzero, so tvShipper is
        // written, while 0x1 & 0x6 is zero, so tvDate is left as it was. After invalidateAll (0x4)
        // both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvShipper, shipper);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }

    @NonNull
    public static FragmentMarketStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketStockBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_market_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag check also applies on this
        // path.
        return bind(inflater.inflate(R.layout.fragment_market_stock, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_market_stock; any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/fragment_market_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketStockBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shipper
        flag 1 (0x2L): date
        flag 2 (0x4L): null
    flag mapping end*/
}
