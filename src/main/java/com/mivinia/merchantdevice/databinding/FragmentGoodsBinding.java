/*
 * Ties a GoodsNameObservable to the goods search box in both directions. Setting the key, or any
 * change the key reports, raises bit 0x1 and asks for a rebind; the full pass requested by
 * invalidateAll uses bit 0x2, which also installs the text watcher. executeBindings copies
 * key.getKey() into etCondition when either bit is set. Typing runs etConditionTextAttrChanged,
 * which writes back through setKey. The flags are read and cleared under the object lock, so a
 * setter and a pass do not lose each other's bits.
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

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.feature.goods.GoodsNameObservable;

/**
 * Binds the goods picker layout. etCondition holds key.key in both directions, so each typed key
 * reaches the GoodsNameObservable and its listeners.
 */
public class FragmentGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 2, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods, 2);
    }

    // views
    @NonNull
    public final EditText etCondition;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvGoods;
    // variables
    @Nullable
    private GoodsNameObservable mKey;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the text of etCondition into key.key. With no key set the edit is dropped.
     */
    private InverseBindingListener etConditionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCondition);
            // mKey is copied to a local, so a setKey call between the null check and the write
            // cannot turn the write into a call on null.
            GoodsNameObservable key = mKey;
            if (key != null) {
                key.setKey(text);
            }
        }
    };

    public FragmentGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field: local id 0 for key.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0, etCondition (tagged in the layout) at 1, and rv_goods at 2
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etCondition = (EditText) bindings[1];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.etCondition.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGoods = (RecyclerView) bindings[2];
        setRootTag(root);
        // Requests the first full pass, which sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the key test in executeBindings masks with 0x3, so a full
            // pass rereads the key without bit 0x1.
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
        // 32 is the id this layout uses for key; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (32 == variableId) {
            setKey((GoodsNameObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKey(@Nullable GoodsNameObservable Key) {
        // Stops listening to the previous key and listens to the new one under local id 0, which
        // onFieldChange routes to onChangeKey; a null key only removes the old listener.
        updateRegistration(0, Key);
        this.mKey = Key;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public GoodsNameObservable getKey() {
        return mKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, because the constructor passes a count of 1 to the base class.
        switch (localFieldId) {
            case 0:
                return onChangeKey((GoodsNameObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKey(GoodsNameObservable Key, int fieldId) {
        // GoodsNameObservable reports its own property under id 32 as well as whole-object changes
        // under 0.
        if (fieldId == 0 || fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsNameObservable key = mKey;
        String keyKey = null;
        // Example: setKey(k) where k.getKey() returns "milk" leaves the flags at 0x1; 0x1 & 0x3 is
        // nonzero, so etCondition receives "milk", while 0x1 & 0x2 is zero, so the watcher is not
        // installed again. With no key, etCondition receives null.
        if ((dirtyFlags & 0x3L) != 0 && key != null) {
            keyKey = key.getKey();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etCondition, keyKey);
        }
        // Only a full pass installs the watcher, once after construction and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCondition, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConditionTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGoodsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag check also applies on this
        // path.
        return bind(inflater.inflate(R.layout.fragment_goods, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_goods; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): key
        flag 1 (0x2L): null
    flag mapping end*/
}
