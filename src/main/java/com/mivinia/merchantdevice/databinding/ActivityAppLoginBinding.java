/*
 * Binds a login screen's user name and password fields to two nullable String properties in both
 * directions. Setters record the value, set a bit in a dirty mask shared with executeBindings,
 * notify observers and request a rebind. Each pass writes only the fields whose bits are set, and
 * inverse listeners feed typed text back into the setters. The static inflate and bind methods
 * create the binding, but only for a root view tagged with this layout's tag. The remaining views,
 * such as the login button and spinner, are exposed as public fields with no bound values.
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
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ActivityAppLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the untagged views to their slots in the mapBindings array. Slots 0 to 2
     * hold the tagged root, the user name field and the password field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final TextView ivSetting;
    @NonNull
    public final LinearLayout layoutInput;
    /**
     * Reads the password field's text after each edit and passes it to setPassword. It is attached
     * only during a full rebind.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged;
    /**
     * Passes the user name field's text to setUserName in the same way.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged;
    @Nullable
    private String mPassword;
    /**
     * Bit 1 means the user name changed, bit 2 the password, and bit 4 a full rebind. Every access
     * happens inside synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private String mUserName;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatSpinner spinnerLoginType;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvRegisteShipper;

    static {
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tv_login_type, 5);
        sViewsWithIds.put(R.id.spinner_login_type, 6);
        sViewsWithIds.put(R.id.layout_input, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.tv_registe_shipper, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
    }

    public ActivityAppLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.etPasswordandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newPassword = TextViewBindingAdapter.getTextString(ActivityAppLoginBinding.this.etPassword);
                String oldPassword = ActivityAppLoginBinding.this.mPassword;
                if (ActivityAppLoginBinding.this != null) {
                    ActivityAppLoginBinding.this.setPassword(newPassword);
                }
            }
        };
        this.etUsernameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newUserName = TextViewBindingAdapter.getTextString(ActivityAppLoginBinding.this.etUsername);
                String oldUserName = ActivityAppLoginBinding.this.mUserName;
                if (ActivityAppLoginBinding.this != null) {
                    ActivityAppLoginBinding.this.setUserName(newUserName);
                }
            }
        };
        // Every bit is set only until invalidateAll at the end of the constructor sets the mask to
        // 4.
        this.mDirtyFlags = -1;
        // Fills twelve slots. Index 0 is the root, 1 is the user name field, 2 is the password
        // field, and 3 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[8];
        this.etPassword = (EditText) bindings[2];
        // Drops each lookup tag once its view is held in a field.
        this.etPassword.setTag((Object) null);
        this.etUsername = (EditText) bindings[1];
        this.etUsername.setTag((Object) null);
        this.ivSetting = (TextView) bindings[11];
        this.layoutInput = (LinearLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.spinnerLoginType = (AppCompatSpinner) bindings[6];
        this.textView = (TextView) bindings[3];
        this.textView11 = (TextView) bindings[9];
        this.textView2 = (TextView) bindings[4];
        this.tvLoginType = (TextView) bindings[5];
        this.tvRegisteShipper = (TextView) bindings[10];
        // Links this binding to the root view. The invalidateAll that follows schedules the pass
        // that fills both fields and attaches their watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 4 instead of ORing it in. Any earlier bits are covered, because bit 4 satisfies
     * the 6, 4 and 5 masks alike.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll until executeBindings resets the mask to zero.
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
     * Maps only its two ids to the matching setters and returns false otherwise. A non-String
     * value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 45:
                setPassword((String) variable);
                break;
            case 93:
                setUserName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 under the lock before requesting the rebind, so the pass that follows rewrites
     * the user name field.
     */
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Nullable
    public String getUserName() {
        return this.mUserName;
    }

    /**
     * Sets bit 2 so the next pass rewrites the password field. It is also the target of that
     * field's inverse listener.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public String getPassword() {
        return this.mPassword;
    }

    /**
     * Observes no fields, so this always returns false and never marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask in one locked step. A setter that runs during the pass then
     * leaves its bit for a later pass rather than losing it.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String UserName = this.mUserName;
        String Password = this.mPassword;
        // Mask 6 is bits 2 and 4. Example: after invalidateAll the copy is 4, and 4 & 6, 4 & 4 and
        // 4 & 5 are all nonzero, so both fields are written and both watchers attached.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, Password);
        }
        // Attaches the watchers only on a full rebind, so value changes alone do not attach them
        // again.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etUsernameandroidTextAttrChanged);
        }
        // Mask 5 is bits 1 and 4. After only setPassword the copy is 2, so this test fails and the
        // user name field keeps its text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.etUsername, UserName);
        }
    }

    /**
     * Supplies the default component. The overload below has DataBindingUtil inflate the layout
     * under root and create the binding.
     */
    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and binds the resulting view, leaving it attached to
     * nothing.
     */
    @NonNull
    public static ActivityAppLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_app_login, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding only when the view's tag equals this layout's tag string. Any other view,
     * including an untagged one, throws RuntimeException.
     */
    @NonNull
    public static ActivityAppLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_app_login_0".equals(view.getTag())) {
            return new ActivityAppLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
