/*
 * Shows one title string in a card. The title is set with setTitle or with setVariable and id 78,
 * which marks the flags and requests a rebind. executeBindings then writes the current title into
 * tvTitle.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;

public class ItemDialogSelectBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    // views
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private java.lang.String mTitle;

    /**
     * Bit 0x1 means the title changed and 0x2 means a full rebind. Either bit causes the text to
     * be written.
     */
    private long mDirtyFlags = -1L;
    public ItemDialogSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields. A new title string reaches the view only through setTitle.
        super(bindingComponent, root, 0);
        // Two views are bound: the card at index 0 and the title text view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, because a full rebind already covers a
                // pending title change.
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
        // Only id 78 is accepted. Any other id returns false so that the caller can tell the
        // variable was not set.
        if (78 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title is stored before the flag is set, so the next executeBindings pass reads
            // the new string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there is no registered observable to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        // A null title is written as well, which clears the text that an earlier title left.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_dialog_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dialog_select, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of item_dialog_select by throwing a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_dialog_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogSelectBinding(bindingComponent, view);
    }

}
