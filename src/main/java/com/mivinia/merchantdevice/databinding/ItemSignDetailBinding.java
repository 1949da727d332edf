/*
 * Binds a goods name and an amount to a three-view row layout. Callers change the data through the
 * setters or setVariable. Each setter stores its value, records a dirty bit under the object's
 * lock and asks for a rebind. executeBindings later takes the bits, clears them and copies only
 * the changed strings into the two text views. bind checks the root tag and calls the constructor,
 * and the constructor starts with a full rebind pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * One goods line of a delivery to sign for: goods name and amount. Bit 0x1 marks the amount, 0x2
 * the name and 0x4 a full rebind.
 */
public class ItemSignDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private String mAmount;
    @Nullable
    private String mName;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit, so the first pass writes both views even if no setter ran.
     */
    private long mDirtyFlags = -1L;

    public ItemSignDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the view that gets the name and 2 the one that gets the
        // amount. Both tables are null because no view is looked up by id and none comes from an
        // included layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending single-field bits are replaced by the full
            // bit, which already covers every view.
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
        if (2 == variableId) {
            setAmount((String) variable);
        } else if (38 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAmount(@Nullable String Amount) {
        // There is no equality check, so setting the same string again still marks the amount
        // dirty and requests a rebind.
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public String getAmount() {
        return mAmount;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String amount = mAmount;
        String name = mName;

        // 0x6 is the name bit 0x2 plus the full bit 0x4. After only setAmount the flags are 0x1,
        // 0x1 & 0x6 is 0, and the name view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }

        // 0x5 is the amount bit plus the full bit; with flags 0x1 this is nonzero, so only the
        // amount view is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, amount);
        }
    }

    @NonNull
    public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSignDetailBinding>inflate(inflater, R.layout.item_sign_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and binds the detached root, so the caller must
        // add it to a hierarchy.
        return bind(inflater.inflate(R.layout.item_sign_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSignDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this root tag and fails here, with its
        // actual tag in the message.
        if (!"layout/item_sign_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignDetailBinding(bindingComponent, view);
    }
}
