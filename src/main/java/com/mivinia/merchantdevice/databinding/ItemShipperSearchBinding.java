/*
 * Binds a StoreInfo onto a CardView search-result item, showing a labelled book name and a
 * labelled, masked mobile phone. The variable is still exposed as "shipper" under id 59, the same
 * id that ItemShipperBinding uses for a Shipper. The same variable id therefore feeds either item
 * layout, each with its own object type. setShipper raises a dirty bit and requests a rebind, and
 * executeBindings then rewrites both text views from the stored object.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.util.DimUtils;

public class ItemShipperSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new StoreInfo and bit 2 marks a full invalidate. executeBindings tests both
     * bits with mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvOwnerPhone;
    @Nullable
    private StoreInfo mShipper;

    public ItemShipperSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Builds five views: the card and the two text views by binding tag in slots 0 to 2, and
        // the image views by id in slots 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (ImageView)bindings[3];
        this.imageView2 = (ImageView)bindings[4];
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvOwnerName = (TextView)bindings[1];
        this.tvOwnerName.setTag((Object)null);
        this.tvOwnerPhone = (TextView)bindings[2];
        this.tvOwnerPhone.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 forces both text views to refresh on the next pass, even when no StoreInfo
            // has been set yet.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Casts to StoreInfo, so passing the Shipper type used by the sibling item binding under the
     * same id 59 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            this.setShipper((StoreInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The stored value is read only inside executeBindings, so the views change after the
     * requested rebind runs, not during this call.
     */
    public void setShipper(@Nullable StoreInfo Shipper) {
        this.mShipper = Shipper;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public StoreInfo getShipper() {
        return this.mShipper;
    }

    /**
     * StoreInfo is held as a plain reference and not observed, so only a new setShipper call
     * refreshes the card.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing the flags together means a call to setShipper during this
            // pass re-marks bit 1 for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String shipperBookName = null;
        StoreInfo shipper = this.mShipper;
        String shipperMobilePhone = null;
        String ownerNameText = null;
        String stringFormatForOwnerPhoneTextView = null;

        if ((3L & dirtyFlags) != 0L) {
            // A null StoreInfo leaves both strings null, so each label is followed by the literal
            // text "null".
            if (shipper != null) {
                shipperBookName = shipper.getBookName();
                shipperMobilePhone = shipper.getMobilePhone();
            }

            String stringFormatForNameTextView = this.tvOwnerName.getResources().getString(R.string.label_name);
            ownerNameText = stringFormatForNameTextView + shipperBookName;
            // DimUtils.dimPhone runs before the phone label is prefixed, so tvOwnerPhone gets the
            // masked form.
            shipperMobilePhone = DimUtils.dimPhone(shipperMobilePhone);
            String stringFormatForOwnerPhoneTextView2 = this.tvOwnerPhone.getResources().getString(R.string.label_phone);
            stringFormatForOwnerPhoneTextView = stringFormatForOwnerPhoneTextView2 + shipperMobilePhone;
        }

        // Mask 3 is the same as above, so both text views are always written together, even when
        // the name is unchanged.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOwnerName, ownerNameText);
            TextViewBindingAdapter.setText(this.tvOwnerPhone, stringFormatForOwnerPhoneTextView);
        }

    }

    @NonNull
    public static ItemShipperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShipperSearchBinding)DataBindingUtil.inflate(inflater, R.layout.item_shipper_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShipperSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then requires the item_shipper_search
        // tag before it builds the binding.
        return bind(inflater.inflate(R.layout.item_shipper_search, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemShipperSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, such as item_shipper, whose tag differs even though
        // its view ids match.
        if (!"layout/item_shipper_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemShipperSearchBinding(bindingComponent, view);
        }
    }

    static {
        // The two image views are resolved by resource id into slots 3 and 4 because no expression
        // targets them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }
}
