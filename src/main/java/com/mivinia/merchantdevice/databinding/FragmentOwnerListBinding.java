/*
 * Binds a search form whose two EditTexts stay in step with a NamePhoneObserver in both
 * directions, and exposes the query and clear buttons and the result list. setSearchObserver
 * registers the observer under local field id 0 and sets bit 0x1; a notifyChange from the observer
 * reaches onChangeSearchObserver and sets the same bit; invalidateAll sets 0x2. Each resulting
 * pass of executeBindings copies name and phone into the fields on either bit, and attaches the
 * two text watchers only on 0x2. Typing flows back through the InverseBindingListeners into the
 * observer's setters.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.feature.shipper.NamePhoneObserver;

/**
 * Binds the shipper and store search layout. Two EditTexts hold searchObserver's name and phone in
 * both directions; the observer's notifyChange refreshes both. The buttons and the list are only
 * exposed.
 */
public class FragmentOwnerListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 5, after the root and the 2 bound views.
        sViewsWithIds = new SparseIntArray();
        // These three views are reached only by id; their slot numbers must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tv_query, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
        sViewsWithIds.put(R.id.rv_owner, 5);
    }

    // views
    @NonNull
    private final EditText etName;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvOwner;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvQuery;
    // variables
    @Nullable
    private NamePhoneObserver mSearchObserver;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the text of etName into searchObserver.name. With no searchObserver set the edit is
     * dropped.
     */
    private InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etName);
            // The observer is read from the field on each change, so watchers attached once keep
            // following whichever observer is current.
            NamePhoneObserver searchObserver = mSearchObserver;
            if (searchObserver != null) {
                searchObserver.setName(text);
            }
        }
    };

    /**
     * Writes the text of etPhone into searchObserver.phone. With no searchObserver set the edit is
     * dropped.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            NamePhoneObserver searchObserver = mSearchObserver;
            if (searchObserver != null) {
                searchObserver.setPhone(text);
            }
        }
    };

    public FragmentOwnerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field: local id 0 for searchObserver.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0, the two EditTexts at 1 and 2, and the id-only views at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[1];
        // The tag only let mapBindings find this view, so it is cleared once used.
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOwner = (RecyclerView) bindings[5];
        this.tvClear = (TextView) bindings[4];
        this.tvQuery = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the fields and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit, which loses nothing, since 0x2 alone still passes the
            // 0x3 test in executeBindings.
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
        // Only id 56 is handled; any other id returns false so the caller knows this layout has no
        // such variable.
        if (56 == variableId) {
            setSearchObserver((NamePhoneObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchObserver(@Nullable NamePhoneObserver SearchObserver) {
        // Stops listening to the previous observer, if any, and listens to the new one under local
        // id 0, before the field is replaced.
        updateRegistration(0, SearchObserver);
        this.mSearchObserver = SearchObserver;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Only schedules a pass; several setter calls made before it runs fold into one pass that
        // reads the latest observer.
        super.requestRebind();
    }

    @Nullable
    public NamePhoneObserver getSearchObserver() {
        return mSearchObserver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only registered field, matching the count of 1 given to the
                // super constructor.
                return onChangeSearchObserver((NamePhoneObserver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchObserver(NamePhoneObserver SearchObserver, int fieldId) {
        // Field id 0 is what a whole-object notifyChange reports; a change under any other id
        // returns false and the fields are not refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NamePhoneObserver searchObserver = mSearchObserver;
        String searchObserverName = null;
        String searchObserverPhone = null;
        // Example: after setSearchObserver alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // name and phone are read; with a null observer both stay null and the fields show empty.
        if ((dirtyFlags & 0x3L) != 0 && searchObserver != null) {
            searchObserverName = searchObserver.getName();
            searchObserverPhone = searchObserver.getPhone();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etName, searchObserverName);
            TextViewBindingAdapter.setText(this.etPhone, searchObserverPhone);
        }
        // Example: 0x1 & 0x2 is 0, so swapping the observer does not attach the watchers again;
        // only the full-rebind bit from invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against the parent so its layout params apply; the cast holds because this
        // layout id maps to this binding class.
        return (FragmentOwnerListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_owner_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_owner_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one whose tag was already cleared by an earlier
        // bind, throws here.
        if (!"layout/fragment_owner_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchObserver
        flag 1 (0x2L): null
    flag mapping end*/
}
