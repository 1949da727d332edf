/*
 * Wires ten tiles of the store index layout to an IndexClickPresenter. The constructor creates ten
 * OnClickListener objects with source ids 1 to 10, each pointing back to this binding. The first
 * executeBindings pass, forced by invalidateAll, attaches them to mboundView1 through
 * mboundView10. A click comes back through _internalCallbackOnClick, which reads mPresenter at
 * that moment and shifts the source id down by one. setPresenter only stores the value and sets
 * bit 0x1, and no view depends on that bit, so later passes leave the listeners as they are.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.IndexClickPresenter;

/**
 * Binds the store index layout. Ten tiles pass their index 0 to 9 to the presenter's onClick(int).
 * The listeners read the presenter only when a click happens, so it can be set after binding.
 */
public class FragmentAppStoreIndexBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 11 to 12, after the root and the 10 bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_sign_count, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView10 are the tiles, and executeBindings gives each one the callback
     * with the same number.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * toolbar and tvSignCount are exposed for the caller to set up; no binding pass touches them.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSignCount;
    // variables
    @Nullable
    private IndexClickPresenter mPresenter;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * The ten callbacks are final and built once, so every full pass reattaches the same objects.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public FragmentAppStoreIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 13 slots: the root at 0, the tiles at 1 to 10, and the toolbar and count text
        // at 11 and 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The fields are assigned in name order, so the tenth tile, from slot 10, comes between
        // the first and second.
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Views found by id keep their tags; only the root and the tiles have their tags cleared.
        this.toolbar = (Toolbar) bindings[11];
        this.tvSignCount = (TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        // This runs after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping a pending 0x1; only 0x2 drives
            // executeBindings, so no work is lost.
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
        // 51 is the id that setPresenter notifies; a value of any other type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (51 == variableId) {
            setPresenter((IndexClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter can be set before or after binding, or replaced, because the click handler
     * reads the field fresh on each tap.
     */
    public void setPresenter(@Nullable IndexClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so the pass this schedules
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public IndexClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x2, so the first pass attaches all ten
        // listeners; a pass after setPresenter alone sees 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so a setPresenter on another thread cannot swap it
        // between the null check and the call.
        IndexClickPresenter presenter = mPresenter;
        // Each tile passes its own index; with no presenter set the click is dropped.
        if (presenter == null) {
            return;
        }
        // Source ids 1 to 10 map to tile indexes 0 to 9; for example, a tap on mboundView4 arrives
        // as 4 and calls onClick(3). Any other id matches no case and makes no call.
        switch (sourceId) {
            case 1:
                presenter.onClick(0);
                break;
            case 2:
                presenter.onClick(1);
                break;
            case 3:
                presenter.onClick(2);
                break;
            case 4:
                presenter.onClick(3);
                break;
            case 5:
                presenter.onClick(4);
                break;
            case 6:
                presenter.onClick(5);
                break;
            case 7:
                presenter.onClick(6);
                break;
            case 8:
                presenter.onClick(7);
                break;
            case 9:
                presenter.onClick(8);
                break;
            case 10:
                presenter.onClick(9);
                break;
        }
    }

    @NonNull
    public static FragmentAppStoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppStoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding made for this layout id.
        return (FragmentAppStoreIndexBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_app_store_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppStoreIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppStoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_app_store_index, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppStoreIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppStoreIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string; a root from another layout, or one with no tag,
        // throws.
        if (!"layout/fragment_app_store_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppStoreIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
