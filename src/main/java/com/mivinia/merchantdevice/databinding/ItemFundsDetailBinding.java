/*
 * Shows four plain String variables (title, money, date and balance) in four TextViews inside a
 * LinearLayout. Each setter stores its value, ORs its own dirty bit (date 0x1, balance 0x2, title
 * 0x4, money 0x8) and requests a rebind. invalidateAll uses bit 0x10 to mean refresh everything.
 * executeBindings takes and clears the bits under the lock and then updates only the views whose
 * bit, or the refresh bit, is set. No observable objects are registered, so the views change only
 * through these setters or invalidateAll.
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

public class ItemFundsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is reached through a binding tag; none is located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private java.lang.String mBalance;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.String mMoney;
    @Nullable
    private java.lang.String mDate;
    /**
     * All bits are set here, but the constructor's invalidateAll() replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemFundsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because plain Strings cannot notify of changes.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root layout, 1 title, 2 money, 3 date and 4 balance, which is the
        // order the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[4];
        this.tvBalance.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the refresh bit, which every mask in executeBindings includes, so all
            // four texts are rewritten.
            mDirtyFlags = 0x10L;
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
        // Each accepted id routes to one setter and any other id returns false; a non-String value
        // makes the cast throw ClassCastException, while null passes through and clears that text.
        if (11 == variableId) {
            setDate((java.lang.String) variable);
        } else if (4 == variableId) {
            setBalance((java.lang.String) variable);
        } else if (78 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (36 == variableId) {
            setMoney((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized (this) {
            // ORs rather than assigns, so several setters called before one rebind are all applied
            // in a single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getBalance() {
        return mBalance;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getMoney() {
        return mMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads all four fields up front; only the ones whose bits are set are actually pushed to
        // views.
        java.lang.String date = mDate;
        java.lang.String balance = mBalance;
        java.lang.String title = mTitle;
        java.lang.String money = mMoney;
        // Each mask is one variable bit plus 0x10. For example, after only setBalance, dirtyFlags
        // is 0x2: 0x2 & 0x12 is nonzero, so tvBalance updates, while 0x2 & 0x11 is 0, so tvDate is
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balance);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @NonNull
    public static ItemFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFundsDetailBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.item_funds_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind, which checks the layout
        // tag.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.item_funds_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFundsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFundsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged exactly "layout/item_funds_detail_0" makes bind throw a
        // RuntimeException, as does a view with no tag.
        if (!"layout/item_funds_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFundsDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): balance
        flag 2 (0x4L): title
        flag 3 (0x8L): money
        flag 4 (0x10L): null
    flag mapping end*/
}
