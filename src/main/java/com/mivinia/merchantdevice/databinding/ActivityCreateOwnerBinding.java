/*
 * Binds the inflated activity_create_owner tree to an object that keeps the root LinearLayout and
 * exposes the toolbar. Each inflate overload either calls DataBindingUtil.inflate or inflates the
 * layout and hands the view to bind, which creates the binding only when the root's tag string
 * matches. Construction maps the tree into slots, clears the tag, ties the binding to the root and
 * calls invalidateAll. mDirtyFlags is shared across the methods: invalidateAll sets it under the
 * lock and requests a rebind, executeBindings clears it, and hasPendingBindings tests for nonzero.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivinia.merchantdevice.R;

/**
 * Binds layout activity_create_owner for CreateShipperActivity. It has no variables: the toolbar is
 * looked up for the action bar, and the screens go into container_shipper_info by id.
 */
public class ActivityCreateOwnerBinding extends ViewDataBinding {
    /**
     * Left null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bit 1 is the only flag and stands for a full rebind, which has nothing to write.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the id-only views follow it. The container is found by
        // R.id alone and takes no slot.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Entered from bind once the root's tag has matched.
     */
    public ActivityCreateOwnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed fields, here none.
        super(bindingComponent, root, 0);
        // Slot 0 gets the root and slot 1 the toolbar from sViewsWithIds; 2 is the slot count and
        // must exceed every index used.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the tag means a repeated bind on this root throws rather than binding twice.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Records the binding on its root so it can be looked up from there.
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        // Shares the lock with executeBindings so the set and the reset cannot interleave.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, because the layout has no variable for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is applied.
        return false;
    }

    /**
     * With no fields observed, no change is ever signaled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resetting the flag completes the pass, as nothing is written to views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCreateOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the class from the layout id; this cast holds only if that is
        // this class.
        return (ActivityCreateOwnerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_owner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without parent or attachment, then checked in bind.
        return bind(inflater.inflate(R.layout.activity_create_owner, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOwnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOwnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag has to equal this exact string; mismatched, untagged and already bound
        // roots all throw below.
        if ("layout/activity_create_owner_0".equals(view.getTag())) {
            return new ActivityCreateOwnerBinding(bindingComponent, view);
        }
        // If the tag is null, the message ends with "view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
