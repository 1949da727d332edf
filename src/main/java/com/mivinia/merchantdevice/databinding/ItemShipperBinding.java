/*
 * Binds a Shipper onto a CardView list item that shows a name line and a masked phone line.
 * setShipper stores the object, sets a dirty bit and requests a rebind. executeBindings then joins
 * each resource label with the matching field, passing the phone through DimUtils.dimPhone first.
 * Construction maps five views, two of which are image views with no data, and queues an initial
 * full bind.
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
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.util.DimUtils;

public class ItemShipperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the shipper changed and bit 2 means a full invalidate. Both fall inside mask 3
     * in executeBindings.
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
    private Shipper mShipper;

    public ItemShipperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 2 come from binding tags (the card and the two text views), and slots 3 and 4
        // are the image views, found by id.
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
            // Bit 2 alone is enough to force the next pass, because executeBindings tests against
            // mask 3.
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
     * Accepts only variable id 59, casting the object to Shipper. Any other id returns false and
     * leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            this.setShipper((Shipper)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setShipper(@Nullable Shipper Shipper) {
        this.mShipper = Shipper;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public Shipper getShipper() {
        return this.mShipper;
    }

    /**
     * No observable fields are registered, so edits to the Shipper's own fields reach the views
     * only through another setShipper call.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a concurrent setter always
            // leaves a non-zero bit and a queued rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String shipperBookName = null;
        Shipper shipper = this.mShipper;
        String shipperMobilePhone = null;
        String ownerNameText = null;
        String stringFormatForOwnerPhoneTextView = null;

        if ((3L & dirtyFlags) != 0L) {
            // With a null shipper both fields stay null. Java string concatenation then writes the
            // text "null" after the label, as in label_name followed by "null".
            if (shipper != null) {
                shipperBookName = shipper.getBookName();
                shipperMobilePhone = shipper.getMobilePhone();
            }

            String stringFormatForNameTextView = this.tvOwnerName.getResources().getString(R.string.label_name);
            ownerNameText = stringFormatForNameTextView + shipperBookName;
            // The phone is masked before it is joined to its label, so the plain number never
            // reaches tvOwnerPhone.
            shipperMobilePhone = DimUtils.dimPhone(shipperMobilePhone);
            String stringFormatForOwnerPhoneTextView2 = this.tvOwnerPhone.getResources().getString(R.string.label_phone);
            stringFormatForOwnerPhoneTextView = stringFormatForOwnerPhoneTextView2 + shipperMobilePhone;
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvOwnerName, ownerNameText);
            TextViewBindingAdapter.setText(this.tvOwnerPhone, stringFormatForOwnerPhoneTextView);
        }

    }

    @NonNull
    public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShipperBinding)DataBindingUtil.inflate(inflater, R.layout.item_shipper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then relies on bind to confirm that the view
        // carries the item_shipper binding tag.
        return bind(inflater.inflate(R.layout.item_shipper, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemShipperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShipperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that reports
        // the tag it actually found.
        if (!"layout/item_shipper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemShipperBinding(bindingComponent, view);
        }
    }

    static {
        // Only the two image views are looked up by id, since no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }
}
