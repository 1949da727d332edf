/*
 * Binds a password-change screen's three EditTexts to three nullable String properties in both
 * directions. Each setter stores its value, sets a bit in mDirtyFlags, notifies its property id
 * and requests a rebind. executeBindings later reads and clears those bits and pushes only the
 * changed strings into the fields. On a full refresh it also attaches text watchers whose
 * listeners read each field's text back through the matching setter, so typing updates the
 * properties. The static inflate and bind methods create an instance from the
 * activity_password_setting layout after checking the root view's tag.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivinia.merchantdevice.R;

public class ActivityPasswordSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slots in the array filled by
     * mapBindings: the toolbar goes to slot 4 and the save button to slot 5, after the root and
     * three fields in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSave;
    /**
     * Attached to the confirm field in executeBindings; on each text change it reads the field's
     * current text as a String and passes it to setConfirmPassword, which sets bit 2 and schedules
     * a rebind, so the property follows what the user types.
     */
    private InverseBindingListener etNewPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String confirmPasswordJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(ActivityPasswordSettingBinding.this.etNewPasswordConfirm);
            String oldConfirmPassword = ActivityPasswordSettingBinding.this.mConfirmPassword;
            if (ActivityPasswordSettingBinding.this != null) {
                ActivityPasswordSettingBinding.this.setConfirmPassword(confirmPasswordJavaLangStringTrimmed);
            }
        }
    };
    /**
     * Same round trip for the old-password field, feeding setOldPassword and bit 1.
     */
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String oldPasswordJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(ActivityPasswordSettingBinding.this.etOldPassword);
            String oldOldPassword = ActivityPasswordSettingBinding.this.mOldPassword;
            if (ActivityPasswordSettingBinding.this != null) {
                ActivityPasswordSettingBinding.this.setOldPassword(oldPasswordJavaLangStringTrimmed);
            }
        }
    };
    /**
     * Same round trip for the new-password field, feeding setNewPassword and bit 4.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String newPasswordJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(ActivityPasswordSettingBinding.this.etNewPassword);
            String oldNewPassword = ActivityPasswordSettingBinding.this.mNewPassword;
            if (ActivityPasswordSettingBinding.this != null) {
                ActivityPasswordSettingBinding.this.setNewPassword(newPasswordJavaLangStringTrimmed);
            }
        }
    };
    /**
     * Pending-update bits: 1 old password, 2 confirm, 4 new password, 8 full refresh. It starts at
     * -1 (every bit set), the constructor's invalidateAll narrows it to 8, and every read or write
     * of it happens under the object lock.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mConfirmPassword;
    @Nullable
    private String mNewPassword;
    @Nullable
    private String mOldPassword;
    @NonNull
    private final LinearLayout rootLayout;
    public final EditText etNewPasswordConfirm;
    @NonNull
    private final EditText etOldPassword;
    @NonNull
    private final EditText etNewPassword;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    public ActivityPasswordSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in all: 0 to 3 are found through the layout's binding tags, 4 and 5 through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.etNewPasswordConfirm = (EditText) bindings[3];
        // Clearing the binding tag on each bound view leaves only the root carrying a tag, set by
        // setRootTag below.
        this.etNewPasswordConfirm.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etOldPassword = (EditText) bindings[1];
        this.etOldPassword.setTag(null);
        this.etNewPassword = (EditText) bindings[2];
        this.etNewPassword.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning exactly 8 is enough, because each text check in executeBindings also tests bit 8
     * (masks 9, 10 and 12). One pass therefore writes all three fields and attaches the watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including straight after construction, before the first
     * executeBindings.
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
     * Routes numeric property ids to setters: 41 old, 9 confirm, 39 new. Any other id returns
     * false and changes nothing. A non-String value fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setOldPassword((String) variable);
        } else if (9 == variableId) {
            setConfirmPassword((String) variable);
        } else if (39 == variableId) {
            setNewPassword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, notifies observers of id 41 (the same id setVariable uses) and asks for a
     * rebind. The field text is written later in executeBindings, not here.
     */
    public void setOldPassword(@Nullable String OldPassword) {
        this.mOldPassword = OldPassword;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public String getOldPassword() {
        return this.mOldPassword;
    }

    public void setConfirmPassword(@Nullable String ConfirmPassword) {
        this.mConfirmPassword = ConfirmPassword;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getConfirmPassword() {
        return this.mConfirmPassword;
    }

    public void setNewPassword(@Nullable String NewPassword) {
        this.mNewPassword = NewPassword;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public String getNewPassword() {
        return this.mNewPassword;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside one lock, so a setter that runs during this pass
     * sets a fresh bit and triggers another pass rather than being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String OldPassword = this.mOldPassword;
        String ConfirmPassword = this.mConfirmPassword;
        String NewPassword = this.mNewPassword;
        // Mask 10 is bit 2 or bit 8. For example, after setConfirmPassword alone the flags are 2,
        // 10 & 2 is nonzero, and only this field is written, with no watcher work.
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etNewPasswordConfirm, ConfirmPassword);
        }
        if ((8 & dirtyFlags) != 0) {
            // Watchers are attached only on a full refresh, so they are set up once after
            // construction rather than on every setter call.
            TextViewBindingAdapter.setTextWatcher(this.etNewPasswordConfirm, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etNewPasswordConfirmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etOldPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etNewPasswordandroidTextAttrChanged);
        }
        // Mask 9 is bit 1 (old password) or bit 8.
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etOldPassword, OldPassword);
        }
        // Mask 12 is bit 4 (new password) or bit 8.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, NewPassword);
        }
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true the layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPasswordSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_password_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_password_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPasswordSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_password_setting_0 is accepted. Any other tag, null
        // included, throws a RuntimeException whose message carries that tag.
        if ("layout/activity_password_setting_0".equals(view.getTag())) {
            return new ActivityPasswordSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
