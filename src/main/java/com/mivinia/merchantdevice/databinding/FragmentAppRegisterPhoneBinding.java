/*
 * Ties the phone-entry layout to one string, mobilePhone, in both directions. setMobilePhone
 * stores the value, sets dirty bit 0x1 and asks for a rebind. The next executeBindings pass copies
 * the string into the EditText when bit 0x1 or the full-rebind bit 0x2 is set. The first pass is
 * forced by invalidateAll in the constructor, and it also attaches a text watcher whose listener
 * sends each edit back through setMobilePhone. The four-argument inflate hands the work to
 * DataBindingUtil, and the other factories reach bind, which checks the root's tag before calling
 * the constructor.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivinia.merchantdevice.R;

/**
 * Binds the phone step of shipper registration. The EditText holds mobilePhone in both directions;
 * the next-step button is only exposed.
 */
public class FragmentAppRegisterPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 2, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_netx_step, 2);
    }

    // views
    @NonNull
    public final Button btnNetxStep;
    @NonNull
    private final EditText etMobilePhone;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mMobilePhone;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the text of etMobilePhone into mobilePhone; the setter marks it dirty, and setText
     * skips text equal to what is shown, so the round trip ends there.
     */
    private InverseBindingListener etMobilePhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etMobilePhone);
            setMobilePhone(text);
        }
    };

    /**
     * mapBindings walks root and fills a 3-slot array: slot 0 is the root, slot 1 is the EditText,
     * and slot 2 is the button taken from sViewsWithIds.
     */
    public FragmentAppRegisterPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnNetxStep = (Button) bindings[2];
        this.etMobilePhone = (EditText) bindings[1];
        // Clearing the tags on the bound views leaves only the root's tag, which setRootTag then
        // uses to record this binding.
        this.etMobilePhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass both fill the text and attach the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes
            // both masks in executeBindings, so nothing is lost.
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
        // Only id 35 is taken, and a non-String value makes the cast throw ClassCastException; any
        // other id returns false.
        if (35 == variableId) {
            setMobilePhone((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMobilePhone(@Nullable String MobilePhone) {
        this.mMobilePhone = MobilePhone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 35 hear of each change, including
        // changes that come from typing.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public String getMobilePhone() {
        return mMobilePhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setter that runs during a pass
        // sets a bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobilePhone = mMobilePhone;
        // Example: after setMobilePhone alone the flags are 0x1; 0x1 & 0x3 is nonzero, so the text
        // is written, and 0x1 & 0x2 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etMobilePhone, mobilePhone);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change slot gets a listener, and it is attached only on full rebinds,
            // not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.etMobilePhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMobilePhoneTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAppRegisterPhoneBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_app_register_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_app_register_phone, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; a view from another layout, or one with no
        // tag, throws.
        if (!"layout/fragment_app_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppRegisterPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mobilePhone
        flag 1 (0x2L): null
    flag mapping end*/
}
