/*
 * Connects the item_provider layout to a Provider object. The constructor collects the views and
 * schedules a first bind. setProvider stores the object and marks it dirty. executeBindings later
 * writes three label-prefixed strings into the owner name, phone and address text views. A long
 * bit mask, shared under this object's lock, records what changed: bit 1 for the provider and bit
 * 2 for a full refresh. The static inflate and bind helpers are the entry points, and bind accepts
 * only a view whose tag names this layout.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.util.DimUtils;

public class ItemProviderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Guideline guideline11;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private Provider mProvider;
    public final TextView textView61;
    public final TextView tvOwnerName;
    public final TextView tvOwnerPhone;
    public final TextView tvSelect;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 2, so a fresh
     * binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.guideline11, 8);
    }

    public ItemProviderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root and three bound text views at 0 to 3, plus the five id-mapped
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.guideline11 = (Guideline) bindings[8];
        this.imageView = (ImageView) bindings[5];
        this.imageView2 = (ImageView) bindings[6];
        this.imageView3 = (ImageView) bindings[7];
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the three bound text views have their tags cleared once captured; the
        // id-mapped views are left as they are.
        this.mRootLayout.setTag(null);
        this.textView61 = (TextView) bindings[3];
        this.textView61.setTag(null);
        this.tvOwnerName = (TextView) bindings[1];
        this.tvOwnerName.setTag(null);
        this.tvOwnerPhone = (TextView) bindings[2];
        this.tvOwnerPhone.setTag(null);
        this.tvSelect = (TextView) bindings[4];
        // Links the root view to this binding so it can be found from the view later;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit and falls inside the 3 mask in executeBindings, so all
            // three texts are written even if no provider was ever set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, such as the provider bit from setProvider, means executeBindings has
            // not yet run since the last change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 53 is the same id that setProvider notifies; any other id is ignored and reported by
        // returning false.
        if (53 == variableId) {
            setProvider((Provider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the provider before setting bit 1, so the next executeBindings reads the new value;
     * listeners for id 53 are notified and a rebind is scheduled, and the text itself changes only
     * in that later pass.
     */
    public void setProvider(@Nullable Provider provider) {
        this.mProvider = provider;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public Provider getProvider() {
        return this.mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tvOwnerNameLabelNameProviderBookName;
        String tvOwnerPhoneLabelPhoneDimPhoneProviderMobilePhone;
        String textView61LabelAddressProviderAddress;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks the flags dirty again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Provider provider = this.mProvider;
        String providerBookName = null;
        String providerMobilePhone = null;
        String providerAddress = null;
        // With flags of 1 (after setProvider), 2 (after invalidateAll) or 3 (both), 3 & flags is
        // nonzero and every text is rebuilt; only 0 skips the work.
        if ((3L & dirtyFlags) != 0L) {
            // When the provider is null, the three fields stay null and the label prefixes are
            // still written with them appended.
            if (provider != null) {
                providerBookName = provider.getBookName();
                providerMobilePhone = provider.getMobilePhone();
                providerAddress = provider.getAddress();
            }
            tvOwnerNameLabelNameProviderBookName = this.tvOwnerName.getResources().getString(R.string.label_name) + providerBookName;
            // Only the phone goes through DimUtils.dimPhone before it is appended; the name and
            // address are appended as they are.
            tvOwnerPhoneLabelPhoneDimPhoneProviderMobilePhone = this.tvOwnerPhone.getResources().getString(R.string.label_phone) + DimUtils.dimPhone(providerMobilePhone);
            textView61LabelAddressProviderAddress = this.textView61.getResources().getString(R.string.label_address) + providerAddress;
        } else {
            tvOwnerNameLabelNameProviderBookName = null;
            tvOwnerPhoneLabelPhoneDimPhoneProviderMobilePhone = null;
            textView61LabelAddressProviderAddress = null;
        }
        // The same mask guards the writes, so the nulls assigned in the else branch are never
        // applied to a view.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView61, textView61LabelAddressProviderAddress);
            TextViewBindingAdapter.setText(this.tvOwnerName, tvOwnerNameLabelNameProviderBookName);
            TextViewBindingAdapter.setText(this.tvOwnerPhone, tvOwnerPhoneLabelPhoneDimPhoneProviderMobilePhone);
        }
    }

    @NonNull
    public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind the layout, optionally attaching it to root, and
        // casts the result to this type.
        return (ItemProviderBinding) DataBindingUtil.inflate(inflater, R.layout.item_provider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached view through bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_provider, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProviderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other tag, including none, raises a
        // RuntimeException instead of mapping the wrong views.
        if ("layout/item_provider_0".equals(view.getTag())) {
            return new ItemProviderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
