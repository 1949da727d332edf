/*
 * Binds one store row: it reads a StoreObserver and the Store it wraps into a checkbox and four
 * text views, and writes checkbox taps back to the observer. setStore registers the observer for
 * change callbacks, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those flags under the object lock and pushes the values
 * to the views. Each text is a string resource label followed by a Store field, and the phone
 * number is first passed through DimUtils.dimPhone. The static inflate and bind methods build
 * instances, and bind checks the root's tag before calling the constructor.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinia.merchantdevice.BR;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.store.StoreObserver;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.util.DimUtils;

public class ItemStoreBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no bound value, each mapped to its slot in the bindings
        // array: slots 6 to 10 come after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.imageView14, 9);
        sViewsWithIds.put(R.id.guideline11, 10);
    }
    @NonNull
    public final CheckBox appCompatCheckBox;
    @Nullable
    private StoreObserver mStore;
    @Nullable
    private InverseBindingListener appCompatCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: store.checked
            boolean storeChecked = appCompatCheckBox.isChecked();
            // store != null
            boolean storeJavaLangObjectNull = false;
            // store
            StoreObserver store = mStore;

            storeJavaLangObjectNull = (store) != (null);
            if (storeJavaLangObjectNull) {


                store.setChecked(((boolean) (storeChecked)));
            }
        }
    };
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvOwnerPhone;
    /**
     * Bit 0x1 means the store variable or the store itself changed. Bit 0x2 means a full rebind,
     * which also attaches the checkbox listener. The field starts with all bits set, but the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, which matches the single slot 0 used in
        // setStore.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 11 slots: the root, the five bound views, and the
        // five id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appCompatCheckBox = (CheckBox) bindings[1];
        // Tags are cleared only on the root and the bound views; the id-only image views and
        // guideline keep theirs.
        this.appCompatCheckBox.setTag(null);
        this.guideline11 = (Guideline) bindings[10];
        this.imageView = (ImageView) bindings[6];
        this.imageView14 = (ImageView) bindings[9];
        this.imageView2 = (ImageView) bindings[7];
        this.imageView3 = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView61 = (TextView) bindings[4];
        this.textView61.setTag(null);
        this.textView62 = (TextView) bindings[5];
        this.textView62.setTag(null);
        this.tvOwnerName = (TextView) bindings[2];
        this.tvOwnerName.setTag(null);
        this.tvOwnerPhone = (TextView) bindings[3];
        this.tvOwnerPhone.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the checkbox listener is attached even before any
        // store is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending 0x1 is lost. That causes no harm,
                // because executeBindings tests 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setStore also passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (69 == variableId) {
            setStore((StoreObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(@Nullable StoreObserver Store) {
        // Points observation slot 0 at the new observer before the field is replaced.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, a setStore right after construction turns
            // 0x2 into 0x3, so the next pass both writes the values and attaches the listener. A
            // later setStore on its own gives 0x1, which writes values only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public StoreObserver getStore() {
        return mStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it is fed by the observer registered in setStore.
        switch (localFieldId) {
            case 0 :
                return onChangeStore((StoreObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(StoreObserver Store, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty. A change to a single
        // named property returns false and leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views below are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringTextViewTextView61BuildNoTextView61GetResourcesGetStringLabelBuildNoStoreStoreBuildNo = null;
        String javaLangStringTextViewTextView62DoorNoTextView62GetResourcesGetStringLabelDoorNoStoreStoreDoorNo = null;
        Store store = null;
        String javaLangStringTextViewTvOwnerNameNameTvOwnerNameGetResourcesGetStringLabelNameStoreStoreBookName = null;
        String storeStoreMobilePhone = null;
        String javaLangStringTextViewTvOwnerPhonePhoneTvOwnerPhoneGetResourcesGetStringLabelPhoneUtilDimPhoneStoreStoreMobilePhone = null;
        String storeStoreBookName = null;
        String storeStoreBuildNo = null;
        String storeStoreDoorNo = null;
        boolean storeChecked = false;
        String storeStoreMobilePhoneUtilDimPhoneStoreStoreMobilePhone = null;
        StoreObserver storeObserver = mStore;
        // Either bit triggers a read of the model. If the observer is null, or its getStore
        // returns null, every field stays null and checked stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (storeObserver != null) {
                    // read store.checked
                    storeChecked = storeObserver.isChecked();
                    // read store.store
                    store = storeObserver.getStore();
                }


                if (store != null) {
                    // read store.bookName
                    storeStoreBookName = store.getBookName();
                    // read store.mobilePhone
                    storeStoreMobilePhone = store.getMobilePhone();
                    // read store.buildNo
                    storeStoreBuildNo = store.getBuildNo();
                    // read store.doorNo
                    storeStoreDoorNo = store.getDoorNo();
                }


                // StringBuilder.append writes a null String as the four characters null, so a
                // missing door number shows as the label followed by null.
                javaLangStringTextViewTextView62DoorNoTextView62GetResourcesGetStringLabelDoorNoStoreStoreDoorNo = (new StringBuilder())
                        .append(textView62.getResources().getString(R.string.label_door_no))
                        .append(storeStoreDoorNo).toString();
                javaLangStringTextViewTextView61BuildNoTextView61GetResourcesGetStringLabelBuildNoStoreStoreBuildNo = (new StringBuilder())
                        .append(textView61.getResources().getString(R.string.label_build_no))
                        .append(storeStoreBuildNo).toString();
                // read DimUtils.dimPhone(store.mobilePhone)
                storeStoreMobilePhoneUtilDimPhoneStoreStoreMobilePhone = DimUtils.dimPhone(storeStoreMobilePhone);
                javaLangStringTextViewTvOwnerPhonePhoneTvOwnerPhoneGetResourcesGetStringLabelPhoneUtilDimPhoneStoreStoreMobilePhone = (new StringBuilder())
                        .append(tvOwnerPhone.getResources().getString(R.string.label_phone))
                        .append(storeStoreMobilePhoneUtilDimPhoneStoreStoreMobilePhone).toString();
                javaLangStringTextViewTvOwnerNameNameTvOwnerNameGetResourcesGetStringLabelNameStoreStoreBookName = (new StringBuilder())
                        .append(tvOwnerName.getResources().getString(R.string.label_name))
                        .append(storeStoreBookName).toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If this changes the box while the listener is attached, the listener writes the same
            // value back into the observer.
            CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, storeChecked);
            TextViewBindingAdapter.setText(this.textView61, javaLangStringTextViewTextView61BuildNoTextView61GetResourcesGetStringLabelBuildNoStoreStoreBuildNo);
            TextViewBindingAdapter.setText(this.textView62, javaLangStringTextViewTextView62DoorNoTextView62GetResourcesGetStringLabelDoorNoStoreStoreDoorNo);
            TextViewBindingAdapter.setText(this.tvOwnerName, javaLangStringTextViewTvOwnerNameNameTvOwnerNameGetResourcesGetStringLabelNameStoreStoreBookName);
            TextViewBindingAdapter.setText(this.tvOwnerPhone, javaLangStringTextViewTvOwnerPhonePhoneTvOwnerPhoneGetResourcesGetStringLabelPhoneUtilDimPhoneStoreStoreMobilePhone);
        }
        // Only a full invalidate attaches the inverse listener; passes with only 0x1 set keep the
        // listener already in place. The null first argument means no other checked-change
        // listener is installed alongside it.
        if ((dirtyFlags & 0x2L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.appCompatCheckBox, (CompoundButton.OnCheckedChangeListener)null, appCompatCheckBoxandroidCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation and binding are handed to DataBindingUtil for the
        // item_store layout.
        return DataBindingUtil.<ItemStoreBinding>inflate(inflater, R.layout.item_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_store, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_store layout tag. Any other view, including one with a null
        // tag, makes this throw before a binding is built.
        if (!"layout/item_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreBinding(bindingComponent, view);
    }
}
