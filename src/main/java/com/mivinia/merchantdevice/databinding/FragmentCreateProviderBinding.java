/*
 * Binds three nullable String variables, address, name and mobilePhone, in both directions to the
 * three EditTexts of the fragment_create_provider layout. A setter stores the value, ORs its bit
 * into mDirtyFlags, notifies with the id that setVariable dispatches on, and requests a rebind. A
 * text listener on each EditText calls the matching setter when the user types. executeBindings
 * swaps the flags to zero under the lock and writes only the views whose own bit or the
 * full-rebind bit 0x8 is set. It attaches the listeners only during that full pass.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mivinia.merchantdevice.R;

public class FragmentCreateProviderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btn_commit is found by id into slot 4. The root and the three tagged EditTexts fill
        // slots 0 to 3, which gives the array size of 5 used by mapBindings. The button is not
        // bound to any variable.
        sViewsWithIds.put(R.id.btn_commit, 4);
    }

    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etSname;
    @NonNull
    public final EditText etTel;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Attached to etAddress during a full rebind. A keystroke runs setAddress, which marks bit 0x1
     * and schedules a pass that calls setText on the same view.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            setAddress(callbackArg_0);
        }
    };
    private InverseBindingListener etSnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSname);
            setName(callbackArg_0);
        }
    };
    private InverseBindingListener etTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into mobilePhone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTel);
            setMobilePhone(callbackArg_0);
        }
    };
    // One bit per variable; bit 0x8 requests a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Backing values, null until set and read only by the getters and executeBindings.
     */
    @Nullable
    private java.lang.String mAddress;
    @Nullable
    private java.lang.String mName;
    @Nullable
    private java.lang.String mMobilePhone;

    /**
     * Maps the inflated views, clears their binding tags and tags the root with this binding. It
     * ends with invalidateAll, so the first pass fills all three fields and attaches the
     * listeners.
     */
    public FragmentCreateProviderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[4];
        this.etAddress = (EditText) bindings[2];
        this.etAddress.setTag(null);
        this.etSname = (EditText) bindings[1];
        this.etSname.setTag(null);
        this.etTel = (EditText) bindings[3];
        this.etTel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces the initial -1. Every mask in executeBindings
            // includes 0x8, so this single bit makes every branch run.
            mDirtyFlags = 0x8L;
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

    /**
     * Ids 1, 38 and 35 go to the address, name and mobilePhone setters. Any other id returns
     * false, and a non-String argument fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddress((java.lang.String) variable);
        } else if (38 == variableId) {
            setName((java.lang.String) variable);
        } else if (35 == variableId) {
            setMobilePhone((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does not touch the view. The text reaches etAddress only when executeBindings runs with bit
     * 0x1 or 0x8 set.
     */
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getAddress() {
        return mAddress;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public void setMobilePhone(@Nullable java.lang.String MobilePhone) {
        this.mMobilePhone = MobilePhone;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getMobilePhone() {
        return mMobilePhone;
    }

    /**
     * The constructor passes 0 observed fields, so nothing is reported as changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the swap happens under the lock, a setter that runs during this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        java.lang.String name = mName;
        java.lang.String mobilePhone = mMobilePhone;

        // 0x9 is address's bit 0x1 plus the full-rebind bit 0x8. For example, after setAddress
        // alone dirtyFlags is 0x1, so this test passes while the 0xa and 0xc tests fail.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, address);
        }
        // The listeners are attached only here, so they are set up on each full rebind and not on
        // single-variable updates.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelandroidTextAttrChanged);
        }
        // 0xa covers name's 0x2 and 0xc covers mobilePhone's 0x4, each combined with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSname, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, mobilePhone);
        }
    }

    @NonNull
    public static FragmentCreateProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreateProviderBinding)DataBindingUtil.<FragmentCreateProviderBinding>inflate(inflater, R.layout.fragment_create_provider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent and then calls bind, so the tag check applies.
     */
    @NonNull
    public static FragmentCreateProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_create_provider, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCreateProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateProviderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, or with no tag at all, makes bind throw rather
        // than map the views of another layout.
        if (!"layout/fragment_create_provider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateProviderBinding(bindingComponent, view);
    }
}
