/*
 * Holds an origins string that is shown in etOrigins and updated from it, plus an originsPath
 * string. Edits in etOrigins reach setOrigins through the inverse listener, which sets bit 0x1,
 * notifies listeners and requests a rebind. executeBindings writes origins to the view only when
 * bit 0x1 or the full-rebind bit 0x4 is set. The watcher is attached on full rebinds only, after
 * the text is written, and the constructor's invalidateAll starts the first one. The location
 * button and image are mapped by id and have no binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

/**
 * Binds the shipper origin layout. etOrigins holds origins in both directions; originsPath only
 * holds the photo path. The location button and the photo are only exposed.
 */
public class FragmentShipperOriginInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 3, after the root and the 1 bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_location, 2);
        sViewsWithIds.put(R.id.iv_origins_pat, 3);
    }

    // views
    @NonNull
    public final TextView btnSelectLocation;
    @NonNull
    public final EditText etOrigins;
    @NonNull
    public final ImageView ivOriginsPat;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mOrigins;
    @Nullable
    private String mOriginsPath;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the text of etOrigins into origins; the setter marks it dirty, and setText skips text
     * equal to what is shown, so the round trip ends there.
     */
    private InverseBindingListener etOriginsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etOrigins);
            // Going through the public setter, not the field, so listeners of property 42 also
            // hear about user edits.
            setOrigins(text);
        }
    };

    public FragmentShipperOriginInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: 0 is the root, 1 is etOrigins, 2 and 3 are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSelectLocation = (TextView) bindings[2];
        this.etOrigins = (EditText) bindings[1];
        // Tags are cleared only on etOrigins and the root; views found by id keep theirs.
        this.etOrigins.setTag(null);
        this.ivOriginsPat = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs no watcher is attached and typing does not reach
        // origins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both tests in executeBindings (0x5 and 0x4), so a full pass writes the
            // text and attaches the watcher.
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
        // The ids match the setters' notifyPropertyChanged calls: 42 for origins, 43 for
        // originsPath. A non-String value throws ClassCastException in the cast.
        if (42 == variableId) {
            setOrigins((String) variable);
        } else if (43 == variableId) {
            setOriginsPath((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called from code and from the inverse listener alike; both paths set bit 0x1 and request a
     * rebind.
     */
    public void setOrigins(@Nullable String Origins) {
        this.mOrigins = Origins;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public String getOrigins() {
        return mOrigins;
    }

    /**
     * Sets bit 0x2 and notifies id 43.
     */
    public void setOriginsPath(@Nullable String OriginsPath) {
        this.mOriginsPath = OriginsPath;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public String getOriginsPath() {
        return mOriginsPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together means an edit that lands during the pass
            // re-marks bit 0x1 and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String origins = mOrigins;
        // 0x5 is the origins bit 0x1 plus 0x4. Example: after only setOriginsPath, dirtyFlags is
        // 0x2 and 0x2 & 0x5 is 0, so the text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etOrigins, origins);
        }
        // Runs after the text is written, so the first value shown is not echoed back through
        // setOrigins.
        if ((dirtyFlags & 0x4L) != 0) {
            // TextViewBindingAdapter.setTextWatcher removes the watcher it set on this view
            // before, so repeated full rebinds keep a single listener.
            TextViewBindingAdapter.setTextWatcher(this.etOrigins, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOriginsTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating this class for this layout id.
        return (FragmentShipperOriginInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shipper_origin_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shipper_origin_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperOriginInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws before any binding is built.
        if (!"layout/fragment_shipper_origin_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShipperOriginInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): origins
        flag 1 (0x2L): originsPath
        flag 2 (0x4L): null
    flag mapping end*/
}
