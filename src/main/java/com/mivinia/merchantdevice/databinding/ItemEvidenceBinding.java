/*
 * Binds an EvidenceObserver to a layout that holds a check box and an image view, in both
 * directions: the check box shows evidence.isChecked(), and a user toggle is written back through
 * evidence.setChecked(). Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates the
 * views. Bit 0x1 means the evidence changed. Bit 0x2 means a full refresh, which is also the only
 * case that attaches the inverse listener to the check box.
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
import com.mivinia.merchantdevice.bean.observer.EvidenceObserver;

public class ItemEvidenceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the image view, which is found by its id rather than by a binding tag, into slot 2
        // of the bindings array; slots 0 and 1 are filled from the tagged root and check box.
        sViewsWithIds.put(R.id.iv_evidence, 2);
    }

    @NonNull
    public final android.widget.ImageView ivEvidence;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox evidenceCheckBox;
    @Nullable
    private EvidenceObserver mEvidence;
    /**
     * Runs when the check box state changes and copies isChecked() into the current mEvidence;
     * while no evidence is set, the toggle is simply not recorded anywhere.
     */
    private InverseBindingListener mCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evidence.checked
            //         is evidence.setChecked((boolean) checked)
            boolean checked = ((android.widget.CheckBox) evidenceCheckBox).isChecked();
            // evidence != null
            boolean evidenceJavaLangObjectNull = false;
            EvidenceObserver evidence = mEvidence;

            evidenceJavaLangObjectNull = (evidence) != (null);
            if (evidenceJavaLangObjectNull) {


                evidence.setChecked(((boolean) (checked)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces this with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEvidenceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is used for the evidence by
        // updateRegistration in setEvidence.
        super(bindingComponent, root, 1);
        // Three slots in all: 0 is the root FrameLayout, 1 the check box and 2 the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEvidence = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.evidenceCheckBox = (android.widget.CheckBox) bindings[1];
        this.evidenceCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1. That is harmless because 0x2 is
            // also inside the 0x3 mask, so evidence is still reread.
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
        // Only variable id 20 is accepted, and it routes to setEvidence; any other id returns
        // false so the caller knows it was not applied.
        if (20 == variableId) {
            setEvidence((EvidenceObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvidence(@Nullable EvidenceObserver Evidence) {
        // Registers the new observer in slot 0 before storing it, so its later property changes
        // come back through onFieldChange.
        updateRegistration(0, Evidence);
        this.mEvidence = Evidence;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public EvidenceObserver getEvidence() {
        return mEvidence;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEvidence((EvidenceObserver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEvidence(EvidenceObserver Evidence, int fieldId) {
        // Only field id 0 marks the evidence dirty; any other id returns false and leaves the
        // flags untouched.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change arriving during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean evidenceChecked = false;
        EvidenceObserver evidence = mEvidence;

        // Either a new or changed evidence (0x1) or a full refresh (0x2) rereads it; with a null
        // evidence the check box is set to unchecked (false).
        if ((dirtyFlags & 0x3L) != 0) {


            if (evidence != null) {
                // read evidence.checked
                evidenceChecked = evidence.isChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.evidenceCheckBox, evidenceChecked);
        }
        // The listener is attached only on a full refresh, not on every setEvidence, because it
        // reads mEvidence when it fires rather than holding an evidence object.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.evidenceCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, mCheckedAttrChanged);
        }
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemEvidenceBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.item_evidence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.item_evidence, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEvidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvidenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly "layout/item_evidence_0", including a view
        // with no tag, by throwing a RuntimeException.
        if (!"layout/item_evidence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvidenceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): evidence
        flag 1 (0x2L): null
    flag mapping end*/
}
