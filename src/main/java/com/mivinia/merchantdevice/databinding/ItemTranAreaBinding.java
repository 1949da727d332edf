/*
 * Shows the name of a MarkAreaInfo in a layout whose root is the single text view. setAreaInfo or
 * setVariable stores the object, sets the area bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits, reads getAreaName only when a bit is pending, and
 * writes the result. The inflate and bind overloads create the binding, and bind checks the root
 * tag first.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.mivinia.merchantdevice.bean.MarkAreaInfo;

/**
 * Row of the trade area sheet: the root text view shows the area's name. Bit 0x1 marks the area
 * and 0x2 a full rebind.
 */
public class ItemTranAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    @Nullable
    private MarkAreaInfo mAreaInfo;
    /**
     * This is all bits set until the constructor's invalidateAll sets it to 0x2, so the first pass
     * writes the name even before any area is set.
     */
    private long mDirtyFlags = -1L;

    public ItemTranAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so a name changed inside the same MarkAreaInfo is
        // not shown until setAreaInfo is called again.
        super(bindingComponent, root, 0);
        // One slot, the root text view, and no id or include tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the area bit is replaced by the full bit, which the mask
            // below also covers.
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
        // Id 3 is the one setAreaInfo reports. Other ids return false, and an object of another
        // type throws ClassCastException at the cast.
        if (3 == variableId) {
            setAreaInfo((MarkAreaInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAreaInfo(@Nullable MarkAreaInfo AreaInfo) {
        // Only the reference is kept, with no equality check; the same object again still triggers
        // a rebind.
        this.mAreaInfo = AreaInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MarkAreaInfo getAreaInfo() {
        return mAreaInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setAreaInfo from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkAreaInfo areaInfo = mAreaInfo;
        String areaInfoAreaName = null;

        // 0x3 covers both the area bit and the full bit. With a null area the name stays null, and
        // the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (areaInfo != null) {
                areaInfoAreaName = areaInfo.getAreaName();
            }
        }
        // This is the same mask as the lookup above, so the text is written exactly when the name
        // was just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, areaInfoAreaName);
        }
    }

    @NonNull
    public static ItemTranAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTranAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTranAreaBinding>inflate(inflater, R.layout.item_tran_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTranAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTranAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and returns a detached root for the caller to
        // attach.
        return bind(inflater.inflate(R.layout.item_tran_area, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTranAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTranAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this root tag and fails here, with its tag in
        // the message.
        if (!"layout/item_tran_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTranAreaBinding(bindingComponent, view);
    }
}
