/*
 * Keeps two Strings, password and confirmPassword, in step with the etPassword and
 * etConfirmPassword fields of fragment_app_register_password in both directions. From code to
 * view, each setter stores its value, sets its own dirty bit, sends its property-change id and
 * queues a pass. executeBindings then writes only the fields whose bit, or the full-rebind bit
 * 0x4, is set. From view to code, the text watchers attached during a full pass call the inverse
 * listeners, which feed typed text back through the same setters. The constructor's invalidateAll
 * ensures 0x4 is set for the first pass, so the watchers get attached.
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
 * Binds the password step of shipper registration. The two EditTexts hold password and
 * confirmPassword in both directions; the register button is only exposed.
 */
public class FragmentAppRegisterPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 3, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds btnRegister; slots 1 and 2 go to the two tagged EditTexts and slot 0 to the
        // root, giving the count of 4 used by mapBindings.
        sViewsWithIds.put(R.id.btn_register, 3);
    }

    // views
    @NonNull
    public final Button btnRegister;
    @NonNull
    private final EditText etConfirmPassword;
    @NonNull
    private final EditText etPassword;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mPassword;
    @Nullable
    private String mConfirmPassword;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the text of etPassword into password; the setter marks it dirty, and setText skips
     * text equal to what is shown, so the round trip ends there.
     */
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPassword);
            setPassword(text);
        }
    };

    /**
     * Copies the text of etConfirmPassword into confirmPassword; the setter marks it dirty, and
     * setText skips text equal to what is shown, so the round trip ends there.
     */
    private InverseBindingListener etConfirmPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etConfirmPassword);
            setConfirmPassword(text);
        }
    };

    public FragmentAppRegisterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnRegister = (Button) bindings[3];
        this.etConfirmPassword = (EditText) bindings[2];
        this.etConfirmPassword.setTag(null);
        this.etPassword = (EditText) bindings[1];
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that attaches the text watchers, and the masks 0x5 and 0x6 both
            // include it, so a reset also rewrites both fields.
            mDirtyFlags = 0x4L;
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
        // Ids 45 and 9 are the ones the two setters pass to notifyPropertyChanged; a value that is
        // not a String fails the cast, and any other id returns false.
        if (45 == variableId) {
            setPassword((String) variable);
        } else if (9 == variableId) {
            setConfirmPassword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPassword(@Nullable String Password) {
        // The new value is stored before bit 0x1 is set, so the queued pass reads it;
        // setConfirmPassword keeps the same order with bit 0x2.
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public void setConfirmPassword(@Nullable String ConfirmPassword) {
        this.mConfirmPassword = ConfirmPassword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getConfirmPassword() {
        return mConfirmPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the fields are read, so a setter called from a watcher
            // during this pass sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        String password = mPassword;
        String confirmPassword = mConfirmPassword;
        // For example, typing into etPassword leaves the flags at 0x1: 0x1 & 0x5 is 1, so
        // etPassword is set, while 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the other field and the
        // watchers are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, password);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, confirmPassword);
        }
        // Watchers go on only in a full pass; a pass started by a setter leaves the listeners from
        // the first pass in place.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConfirmPasswordTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library's result is cast to this class, which holds only when the layout id maps
        // here.
        return (FragmentAppRegisterPasswordBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_app_register_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_app_register_password, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag the constructor has already cleared, throws
        // a RuntimeException here.
        if (!"layout/fragment_app_register_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppRegisterPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): confirmPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
