/*
 * Keeps two date text fields on a screen in step with two nullable String values, in both
 * directions. Each setter stores its value, sets a dirty bit under the object's lock and asks for
 * a rebind. executeBindings later takes and clears those bits and writes only the changed text
 * into the EditText views. Text the user types goes back through two inverse listeners into the
 * same setters. Instances come from the static inflate and bind methods, which accept only a root
 * view that carries this layout's tag.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.mivinia.merchantdevice.R;

public class ActivityAppDeliverListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout containerDeliverList;
    @NonNull
    public final EditText etEndDate;
    @NonNull
    public final EditText etStartDate;
    /**
     * Reads the end date field's current text and passes it to setEndDate, so user edits reach
     * mEndDate. It is attached to the field only during a full rebind.
     */
    private InverseBindingListener etEndDateandroidTextAttrChanged;
    private InverseBindingListener etStartDateandroidTextAttrChanged;
    @Nullable
    private String mEndDate;
    /**
     * Bit 1 marks the end date as changed, bit 2 the start date, and bit 4 a full rebind that also
     * attaches the text watchers. Every read and write of this field synchronizes on this.
     */
    private long mDirtyFlags;
    @Nullable
    private String mStartDate;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.container_deliver_list, 5);
    }

    public ActivityAppDeliverListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.etEndDateandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newEndDate = TextViewBindingAdapter.getTextString(ActivityAppDeliverListBinding.this.etEndDate);
                String oldEndDate = ActivityAppDeliverListBinding.this.mEndDate;
                if (ActivityAppDeliverListBinding.this != null) {
                    ActivityAppDeliverListBinding.this.setEndDate(newEndDate);
                }
            }
        };
        this.etStartDateandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newStartDate = TextViewBindingAdapter.getTextString(ActivityAppDeliverListBinding.this.etStartDate);
                String oldStartDate = ActivityAppDeliverListBinding.this.mStartDate;
                if (ActivityAppDeliverListBinding.this != null) {
                    ActivityAppDeliverListBinding.this.setStartDate(newStartDate);
                }
            }
        };
        // All bits stay set only until invalidateAll at the end of the constructor replaces them
        // with bit 4.
        this.mDirtyFlags = -1;
        // Fills six slots. Index 0 is the root layout, 1 and 2 are the start and end fields found
        // by their tags, and 3 to 5 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.containerDeliverList = (FrameLayout) bindings[5];
        this.etEndDate = (EditText) bindings[2];
        // Clears the lookup tag once the view has been captured.
        this.etEndDate.setTag((Object) null);
        this.etStartDate = (EditText) bindings[1];
        this.etStartDate.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[4];
        // Links this binding to the root view. invalidateAll then schedules the first pass, which
        // fills both fields and attaches both watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them in. This is enough because bit 4 on its own
     * enables every branch in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a known variable id to its setter and returns false for any other id. A value that is
     * not a String throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setEndDate((String) variable);
                break;
            case 65:
                setStartDate((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets the flag before requestRebind so the scheduled pass sees it. A null value reaches
     * TextViewBindingAdapter.setText unchanged.
     */
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getEndDate() {
        return this.mEndDate;
    }

    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public String getStartDate() {
        return this.mStartDate;
    }

    /**
     * Tracks no observable fields, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter that runs during the pass sets
     * bits for the next pass instead of losing them.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String EndDate = this.mEndDate;
        String StartDate = this.mStartDate;
        // Mask 5 is bits 1 and 4. Example: after only setStartDate the copy is 2, so 2 & 5 and 2 &
        // 4 are both 0, and only the start field is written, by the 2 & 6 check below.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.etEndDate, EndDate);
        }
        // Attaches the watchers only on a full rebind, so ordinary value changes do not attach
        // them again.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEndDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etEndDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStartDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etStartDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.etStartDate, StartDate);
        }
    }

    /**
     * Uses the default component. The four-argument overload lets DataBindingUtil inflate the
     * layout under root and create the binding.
     */
    @NonNull
    public static ActivityAppDeliverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppDeliverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppDeliverListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_deliver_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppDeliverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and binds the result, so the new view is attached to
     * nothing.
     */
    @NonNull
    public static ActivityAppDeliverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_app_deliver_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppDeliverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string. Any other view, including one
     * with no tag, throws RuntimeException.
     */
    @NonNull
    public static ActivityAppDeliverListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_app_deliver_list_0".equals(view.getTag())) {
            return new ActivityAppDeliverListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
