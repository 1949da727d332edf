/*
 * Binds an entry screen with two text input fields, a money amount and a sign pass, to two
 * nullable String properties in both directions. A setter stores its value, sets a bit in a shared
 * dirty mask and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and writes only the affected fields. Inverse listeners carry typed text back into the same
 * setters. The static inflate and bind overloads build the binding only for a root view tagged
 * with this layout's tag; the other views are exposed as fields for the screen's code to use.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class ActivityAppLoadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by tag, with their slot in the mapBindings array. Slots
     * 0 to 2 hold the tagged root and the two input fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnLoad;
    @NonNull
    public final TextInputLayout layoutMoney;
    @NonNull
    public final TextInputLayout layoutSignPass;
    /**
     * Copies the money field's text into setMoney on each text change. It is attached only when
     * bit 4 is set.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    /**
     * Does the same for the sign pass field through setSignPass.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged;
    @Nullable
    private String mMoney;
    /**
     * Bit 1 means the sign pass changed, bit 2 the money value, and bit 4 a full rebind. The mask
     * is only touched while synchronized on this.
     */
    private long mDirtyFlags;
    @Nullable
    private String mSignPass;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCard;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.layout_money, 8);
        sViewsWithIds.put(R.id.btn_load, 9);
        sViewsWithIds.put(R.id.layout_sign_pass, 10);
    }

    public ActivityAppLoadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newMoney = TextViewBindingAdapter.getTextString(ActivityAppLoadBinding.this.mboundView1);
                String oldMoney = ActivityAppLoadBinding.this.mMoney;
                if (ActivityAppLoadBinding.this != null) {
                    ActivityAppLoadBinding.this.setMoney(newMoney);
                }
            }
        };
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String newSignPass = TextViewBindingAdapter.getTextString(ActivityAppLoadBinding.this.mboundView2);
                String oldSignPass = ActivityAppLoadBinding.this.mSignPass;
                if (ActivityAppLoadBinding.this != null) {
                    ActivityAppLoadBinding.this.setSignPass(newSignPass);
                }
            }
        };
        // Starts with every bit set until invalidateAll below narrows it to bit 4.
        this.mDirtyFlags = -1;
        // Fills eleven slots. Index 0 is the root, 1 is the money field, 2 is the sign pass field,
        // and 3 to 10 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.btnLoad = (Button) bindings[9];
        this.layoutMoney = (TextInputLayout) bindings[8];
        this.layoutSignPass = (TextInputLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tags on the tagged views after they are captured.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.textView2 = (TextView) bindings[5];
        this.textView4 = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[4];
        this.tvCard = (TextView) bindings[6];
        // Links this binding to the root view. The invalidateAll call that follows schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 4. Nothing is lost, since bit 4 passes every mask test in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports work pending from the moment a setter or invalidateAll sets a bit until
     * executeBindings zeroes the mask.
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
     * Returns true only for the two ids it knows, each routed to its setter. A non-String value
     * fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setMoney((String) variable);
                break;
            case 64:
                setSignPass((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 under the lock before requestRebind, so the next pass rewrites the sign pass
     * field.
     */
    public void setSignPass(@Nullable String SignPass) {
        this.mSignPass = SignPass;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public String getSignPass() {
        return this.mSignPass;
    }

    /**
     * Sets bit 2 for the money field, then notifies and requests a rebind in the same order as
     * setSignPass.
     */
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public String getMoney() {
        return this.mMoney;
    }

    /**
     * Always returns false, so no observable field can mark this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the mask under one lock lets a setter that races with this pass set bits
     * for a later pass. The values are then read outside the lock.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String SignPass = this.mSignPass;
        String Money = this.mMoney;
        // Mask 6 is bits 2 and 4. Example: after only setMoney the copy is 2. 2 & 6 is 2, so the
        // money field is written, while 2 & 4 and 2 & 5 are 0, so the watchers and the sign pass
        // field are left alone.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Money);
        }
        // Attaches both inverse watchers only on a full rebind, so later value changes do not
        // attach them again.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, SignPass);
        }
    }

    /**
     * Fills in the default component. The overload below has DataBindingUtil inflate the layout
     * under root and return the binding.
     */
    @NonNull
    public static ActivityAppLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppLoadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_load, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, so nothing is attached.
     */
    @NonNull
    public static ActivityAppLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_app_load, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, showing the tag it found, for any view whose tag differs from this
     * layout's tag, including a null tag.
     */
    @NonNull
    public static ActivityAppLoadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_app_load_0".equals(view.getTag())) {
            return new ActivityAppLoadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
