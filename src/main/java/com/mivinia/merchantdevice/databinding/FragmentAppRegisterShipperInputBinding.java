/*
 * Binds the three EditText fields of a form layout to a Shipper in both directions.
 * executeBindings copies the shipper's origins, simple name and id card into the fields, and three
 * inverse listeners write each user edit back through the matching setter. A view gets wrapped by
 * bind, either directly or through the inflate overloads: bind checks the root tag, maps the views
 * into fields and calls invalidateAll. setShipper marks a dirty bit and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under a lock, so that flag field is the state
 * shared between the setter and the binding pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;

public class FragmentAppRegisterShipperInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * fills. Slot 0 (the root) and slots 1 to 3 (the bound EditTexts) are not listed here and are
     * filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_location, 4);
        sViewsWithIds.put(R.id.layout_identity_front, 5);
        sViewsWithIds.put(R.id.iv_identity_front, 6);
        sViewsWithIds.put(R.id.layout_identity_back, 7);
        sViewsWithIds.put(R.id.iv_identity_back, 8);
        sViewsWithIds.put(R.id.btn_commit, 9);
    }

    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final TextView btnSelectLocation;
    @NonNull
    public final EditText etGoods;
    @NonNull
    public final ImageView ivIdentityBack;
    @NonNull
    public final ImageView ivIdentityFront;
    @NonNull
    public final FrameLayout layoutIdentityBack;
    @NonNull
    public final FrameLayout layoutIdentityFront;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final EditText etSimpleName;
    @NonNull
    private final EditText etIdCard;
    // variables
    @Nullable
    private Shipper mShipper;
    /**
     * Runs when the etGoods text changes and copies that text into the shipper's origins. While no
     * shipper is set, the edit stays only in the view.
     */
    private InverseBindingListener etGoodsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shipperOrigins = TextViewBindingAdapter.getTextString(etGoods);

            // Reads mShipper once, so that a setShipper call on another thread cannot swap it to
            // null between the check and the setter call.
            Shipper _shipper = mShipper;

            boolean shipperJavaLangObjectNull = false;

            // The flag named ...Null becomes true exactly when the shipper is non-null, so the
            // setter below runs only when a shipper is present.
            boolean shipperJavaLangObjectNotNull = (_shipper) != (null);
            if (shipperJavaLangObjectNotNull) {
                shipperJavaLangObjectNull = true;
            }
            if (shipperJavaLangObjectNull) {

                _shipper.setOrigins(shipperOrigins);
            }
        }
    };
    /**
     * Does the same write-back as the etGoods listener, but into simpleName.
     */
    private InverseBindingListener etSimpleNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mShipper.simpleName
            //         is mShipper.setSimpleName((java.lang.String) callbackArg_0)
            String shipperSimpleName = TextViewBindingAdapter.getTextString(etSimpleName);
            // localize variables for thread safety
            // shipper
            Shipper _shipper = mShipper;
            // shipper != null
            boolean shipperJavaLangObjectNull = false;

            boolean shipperJavaLangObjectNotNull = (_shipper) != (null);
            if (shipperJavaLangObjectNotNull) {
                shipperJavaLangObjectNull = true;
            }
            if (shipperJavaLangObjectNull) {

                _shipper.setSimpleName(shipperSimpleName);
            }
        }
    };
    /**
     * Does the same write-back for the id card field, again skipped while mShipper is null.
     */
    private InverseBindingListener etIdCardTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String shipperIdCard = TextViewBindingAdapter.getTextString(etIdCard);

            Shipper _shipper = mShipper;

            boolean shipperJavaLangObjectNull = false;

            boolean shipperJavaLangObjectNotNull = (_shipper) != (null);
            if (shipperJavaLangObjectNotNull) {
                shipperJavaLangObjectNull = true;
            }
            if (shipperJavaLangObjectNull) {

                _shipper.setIdCard(shipperIdCard);
            }
        }
    };
    /**
     * Bit 0x1 means the shipper changed; bit 0x2 means a full rebind that also attaches the text
     * watchers. Starting at -1 (all bits set) keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentAppRegisterShipperInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into 10 slots: 0 is the root ScrollView, 1 to 3 are the bound
        // EditTexts, and 4 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[9];
        this.btnSelectLocation = (TextView) bindings[4];
        this.etGoods = (EditText) bindings[2];
        this.etGoods.setTag(null);
        this.ivIdentityBack = (ImageView) bindings[8];
        this.ivIdentityFront = (ImageView) bindings[6];
        this.layoutIdentityBack = (FrameLayout) bindings[7];
        this.layoutIdentityFront = (FrameLayout) bindings[5];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.etSimpleName = (EditText) bindings[1];
        this.etSimpleName.setTag(null);
        this.etIdCard = (EditText) bindings[3];
        this.etIdCard.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which both fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x2 alone is enough, because executeBindings tests 0x3 for
            // the text, so a pending 0x1 is still covered.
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
        // Handles only variable id 59. Any other id returns false so the caller knows this binding
        // does not take it, and a non-Shipper value under id 59 throws ClassCastException.
        if (59 == variableId) {
            setShipper((Shipper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which makes the next pass set all three fields to null text. The field is
     * written before the flag, so the pass triggered by the flag sees the new shipper.
     */
    public void setShipper(@Nullable Shipper Shipper) {
        this.mShipper = Shipper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public Shipper getShipper() {
        return mShipper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setShipper that runs after this point
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field shipper
        Shipper shipper = mShipper;

        boolean shipperJavaLangObjectNotNull = (shipper) != (null);
        // read shipper.idCard
        String shipperIdCard = null;
        // read shipper.simpleName
        String shipperSimpleName = null;
        // read shipper.origins
        String shipperOrigins = null;
        // Either bit triggers the reads. With a null shipper the three strings stay null and the
        // fields are emptied. Example: the first pass has dirtyFlags 0x2, and 0x2 & 0x3 = 2, so
        // the fields are filled; a later setShipper gives 0x1, and 0x1 & 0x3 = 1, so they are
        // filled again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shipperJavaLangObjectNotNull) {
                // read shipper.idCard
                shipperIdCard = shipper.getIdCard();
                // read shipper.simpleName
                shipperSimpleName = shipper.getSimpleName();
                // read shipper.origins
                shipperOrigins = shipper.getOrigins();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etGoods, shipperOrigins);
            TextViewBindingAdapter.setText(this.etSimpleName, shipperSimpleName);
            TextViewBindingAdapter.setText(this.etIdCard, shipperIdCard);
        }
        // Watchers are attached only on a full rebind (0x2). A plain setShipper (0x1) leaves the
        // existing ones in place, and they still follow the new shipper because the inverse
        // listeners read mShipper when the text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etGoods, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etGoodsTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSimpleName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSimpleNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etIdCardTextAttrChanged);
        }
    }

    // dirty flag
    //     flag mapping
    //         flag 0 (0x1L): shipper
    //         flag 1 (0x2L): null
    @NonNull
    public static FragmentAppRegisterShipperInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterShipperInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates the binding class that matches this layout.
        return (FragmentAppRegisterShipperInputBinding) DataBindingUtil.<FragmentAppRegisterShipperInputBinding>inflate(inflater, R.layout.fragment_app_register_shipper_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterShipperInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterShipperInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the result through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_app_register_shipper_input, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppRegisterShipperInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppRegisterShipperInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout and reports the tag it found
        // instead.
        if (!"layout/fragment_app_register_shipper_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppRegisterShipperInputBinding(bindingComponent, view);
    }
}
