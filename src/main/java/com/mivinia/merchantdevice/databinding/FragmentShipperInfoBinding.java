/*
 * Shows a Shipper's simple name, phone, id card and origins in four EditTexts and a goods string
 * in a fifth, and copies user edits of those four fields back into the Shipper object. Values flow
 * out in executeBindings, which reads the four getters only when the shipper bit or the
 * full-rebind bit is set. Edits flow back through four InverseBindingListeners that read mShipper
 * at each change, so they write into whichever Shipper is set at that moment. The listeners are
 * attached as text watchers only on a full rebind, which the constructor's invalidateAll starts.
 * The buttons, images and frames are mapped without any binding logic.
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

/**
 * Binds the shipper input layout to a Shipper in both directions: simple name, phone, id card and
 * origins are written back into it as they are typed. etGoods shows the goods names; the other
 * views are only exposed.
 */
public class FragmentShipperInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 6 to 12, after the root and the 5 bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_select_location, 6);
        sViewsWithIds.put(R.id.btn_select_goods, 7);
        sViewsWithIds.put(R.id.layout_identity_front, 8);
        sViewsWithIds.put(R.id.iv_identity_front, 9);
        sViewsWithIds.put(R.id.layout_identity_back, 10);
        sViewsWithIds.put(R.id.iv_identity_back, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
    }

    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final TextView btnSelectGoods;
    @NonNull
    public final TextView btnSelectLocation;
    @NonNull
    public final EditText etGoods;
    @NonNull
    private final EditText etIdCard;
    @NonNull
    private final EditText etOrigins;
    @NonNull
    public final EditText etPhone;
    @NonNull
    private final EditText etSimpleName;
    @NonNull
    public final ImageView ivIdentityBack;
    @NonNull
    public final ImageView ivIdentityFront;
    @NonNull
    public final FrameLayout layoutIdentityBack;
    @NonNull
    public final FrameLayout layoutIdentityFront;
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private Shipper mShipper;
    @Nullable
    private String mGoods;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the text of etSimpleName into shipper.simpleName. With no shipper set the edit is
     * dropped.
     */
    private InverseBindingListener etSimpleNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSimpleName);
            // Read at each change rather than captured once, so after setShipper the edits go to
            // the new object.
            Shipper shipper = mShipper;
            if (shipper != null) {
                shipper.setSimpleName(text);
            }
        }
    };

    /**
     * Writes the text of etPhone into shipper.mobilePhone. With no shipper set the edit is dropped.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPhone);
            Shipper shipper = mShipper;
            if (shipper != null) {
                shipper.setMobilePhone(text);
            }
        }
    };

    /**
     * Writes the text of etIdCard into shipper.idCard. With no shipper set the edit is dropped.
     */
    private InverseBindingListener etIdCardTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etIdCard);
            Shipper shipper = mShipper;
            if (shipper != null) {
                shipper.setIdCard(text);
            }
        }
    };

    /**
     * Writes the text of etOrigins into shipper.origins. With no shipper set the edit is dropped.
     */
    private InverseBindingListener etOriginsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etOrigins);
            Shipper shipper = mShipper;
            if (shipper != null) {
                shipper.setOrigins(text);
            }
        }
    };

    public FragmentShipperInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: 0 is the ScrollView root, 1 to 5 are the bound EditTexts (simple name, phone,
        // id card, origins, goods) and 6 to 12 are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the bound EditTexts and the root have theirs
        // cleared.
        this.btnCommit = (Button) bindings[12];
        this.btnSelectGoods = (TextView) bindings[7];
        this.btnSelectLocation = (TextView) bindings[6];
        this.etGoods = (EditText) bindings[5];
        this.etGoods.setTag(null);
        this.etIdCard = (EditText) bindings[3];
        this.etIdCard.setTag(null);
        this.etOrigins = (EditText) bindings[4];
        this.etOrigins.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.etSimpleName = (EditText) bindings[1];
        this.etSimpleName.setTag(null);
        this.ivIdentityBack = (ImageView) bindings[11];
        this.ivIdentityFront = (ImageView) bindings[9];
        this.layoutIdentityBack = (FrameLayout) bindings[10];
        this.layoutIdentityFront = (FrameLayout) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes all texts and attaches the watchers; until then
        // typing writes nothing back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full pass, since every test in executeBindings (0x5, 0x6,
            // 0x4) includes it.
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
        // The ids match the setters' notifyPropertyChanged calls: 59 for shipper, 22 for goods. A
        // value of the wrong type throws ClassCastException in the cast.
        if (59 == variableId) {
            setShipper((Shipper) variable);
        } else if (22 == variableId) {
            setGoods((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is tracked: onFieldChange returns false and nothing registers for changes
     * inside the Shipper, so values later changed on the same object show only after setShipper or
     * invalidateAll is called again.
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

    /**
     * Goods flows one way: bit 0x2 only makes the next pass rewrite etGoods.
     */
    public void setGoods(@Nullable String Goods) {
        this.mGoods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no field change reaches here with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a setter that runs during the pass re-marks
        // its bit and gets a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Shipper shipper = mShipper;
        String goods = mGoods;
        // These stay null when shipper is null, so setting a null shipper clears the four fields
        // instead of leaving the last shipper's values on screen.
        String shipperSimpleName = null;
        String shipperMobilePhone = null;
        String shipperIdCard = null;
        String shipperOrigins = null;
        // Getters are read only when needed. Example: after only setGoods, dirtyFlags is 0x2 and
        // 0x2 & 0x5 is 0, so shipper is not touched.
        if ((dirtyFlags & 0x5L) != 0 && shipper != null) {
            shipperSimpleName = shipper.getSimpleName();
            shipperMobilePhone = shipper.getMobilePhone();
            shipperIdCard = shipper.getIdCard();
            shipperOrigins = shipper.getOrigins();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Once the watchers are attached, this setText fires the listener, which writes the
            // same value back into the shipper; TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged, so the loop stops there.
            TextViewBindingAdapter.setText(this.etSimpleName, shipperSimpleName);
            TextViewBindingAdapter.setText(this.etPhone, shipperMobilePhone);
            TextViewBindingAdapter.setText(this.etIdCard, shipperIdCard);
            TextViewBindingAdapter.setText(this.etOrigins, shipperOrigins);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // etGoods gets no watcher, so typing into it never updates goods.
            TextViewBindingAdapter.setText(this.etGoods, goods);
        }
        // Runs after the texts are written, so on the first pass the initial values are not echoed
        // back into the shipper.
        if ((dirtyFlags & 0x4L) != 0) {
            // TextViewBindingAdapter.setTextWatcher removes the watcher it set on this view
            // before, so repeated full rebinds do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.etSimpleName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSimpleNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etIdCardTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOrigins, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOriginsTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentShipperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil creating this class for this layout id.
        return (FragmentShipperInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shipper_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShipperInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_shipper_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShipperInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShipperInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws before any binding is built.
        if (!"layout/fragment_shipper_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShipperInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shipper
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
    flag mapping end*/
}
