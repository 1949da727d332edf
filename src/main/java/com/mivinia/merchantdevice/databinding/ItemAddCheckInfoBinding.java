/*
 * Binds one check-item row to a CheckInfoObserver in both directions: a CheckBox shows the
 * observer's enable flag and the check item's content text, a RadioButton shows the qualified
 * flag, and a RadioGroup is shown or hidden with the enable flag. executeBindings pushes observer
 * values into the views, and the two InverseBindingListeners push user toggles back through
 * setEnable and setQualified. mDirtyFlags holds the pending work. Bit 0x1 means the observer was
 * replaced or reported a change, and bit 0x2 means a full invalidation. Listeners are attached
 * only on a 0x2 pass, which the constructor triggers through invalidateAll.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckInfoObserver;
import com.mivinia.merchantdevice.bean.CheckItem;

public class ItemAddCheckInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.RadioGroup rgCheck;
    // variables
    @Nullable
    private CheckInfoObserver mObserver;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the CheckBox state after the user toggles it and writes it to the observer as the
        // enable flag; with no observer set, the toggle is dropped.
        @Override
        public void onChange() {
            // Inverse of observer.isEnable()
            //         is observer.setEnable((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // observer
            CheckInfoObserver observer = mObserver;
            // observer != null
            boolean observerJavaLangObjectNull = false;



            observerJavaLangObjectNull = (observer) != (null);
            if (observerJavaLangObjectNull) {




                observer.setEnable(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the RadioButton at binding index 3, which writes the qualified flag; the
     * RadioGroup itself gets no listener here.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observer.isQualified()
            //         is observer.setQualified((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // observer
            CheckInfoObserver observer = mObserver;
            // observer != null
            boolean observerJavaLangObjectNull = false;



            observerJavaLangObjectNull = (observer) != (null);
            if (observerJavaLangObjectNull) {




                observer.setQualified(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = -1;

    public ItemAddCheckInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which setObserver fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into an array indexed by their layout tags; sViewsWithIds
        // is null, so no view is found by id, and index 2 is the RadioGroup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.rgCheck = (android.widget.RadioGroup) bindings[2];
        this.rgCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction only the full-invalidation bit is
                // set; 0x2 & 0x3 is nonzero, so the next pass refreshes values and installs
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether observer (0x1) or full (0x2), counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (40 == variableId) {
            setObserver((CheckInfoObserver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObserver(@Nullable CheckInfoObserver Observer) {
        // Listens to the new observer in slot 0 so that its change notifications reach
        // onFieldChange; this must happen before the field is stored and the rebind requested.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public CheckInfoObserver getObserver() {
        return mObserver;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((CheckInfoObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the observer dirty and returns true, which asks the base class to
     * rebind; any other field id is ignored.
     */
    private boolean onChangeObserver(CheckInfoObserver Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // observer != null
        boolean observerJavaLangObjectNull = false;
        // observer.isEnable()
        boolean observerEnable = false;
        // observer.isEnable() ? View.VISIBLE : View.INVISIBLE
        int observerEnableViewVISIBLEViewINVISIBLE = 0;
        // checkItem.getCheckContent()
        String checkItemCheckContent = null;
        // observer != null ? observer.getCheckItem() : null
        CheckItem observerCheckItem = null;
        // observer
        CheckInfoObserver observer = mObserver;
        // observer.getCheckItem()
        CheckItem checkItem = null;
        // observer.isQualified()
        boolean observerQualified = false;



        // Mask 0x3 covers both an observer change and a full invalidation; both need every
        // observer-derived value read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null observer, enable and qualified stay false and the content stays
                // null, so the CheckBox ends up unchecked with no text and the RadioGroup ends up
                // INVISIBLE.
                if (observer != null) {
                    // read observer.isEnable()
                    observerEnable = observer.isEnable();
                    // read observer.isQualified()
                    observerQualified = observer.isQualified();
                    // read observer.getCheckItem()
                    observerCheckItem = observer.getCheckItem();
                }
                // read observer != null
                observerJavaLangObjectNull = (observer) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(observerEnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read observer.isEnable() ? View.VISIBLE : View.INVISIBLE
                observerEnableViewVISIBLEViewINVISIBLE = ((observerEnable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                if (observerJavaLangObjectNull) {
                    // read observer.getCheckItem()
                    checkItem = observerCheckItem;
                }


                // The content text stays null when the observer returns no check item.
                if (checkItem != null) {
                    // read checkItem.getCheckContent()
                    checkItemCheckContent = checkItem.getCheckContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same CheckBox carries both the enable flag (checked state) and the item's
            // content text (label).
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, observerEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkItemCheckContent);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, observerQualified);
            // INVISIBLE rather than GONE, so the RadioGroup keeps its space in the row while the
            // item is not enabled.
            this.rgCheck.setVisibility(observerEnableViewVISIBLEViewINVISIBLE);
        }
        // Listeners are installed only on full-invalidation passes, so observer changes do not
        // re-attach them; the plain OnCheckedChangeListener slot is left null.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    @NonNull
    public static ItemAddCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddCheckInfoBinding)
            DataBindingUtil.<ItemAddCheckInfoBinding>inflate(inflater, R.layout.item_add_check_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_add_check_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddCheckInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddCheckInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other tag, including null, throws
        // instead of binding.
        if (!"layout/item_add_check_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddCheckInfoBinding(bindingComponent, view);
    }
}
