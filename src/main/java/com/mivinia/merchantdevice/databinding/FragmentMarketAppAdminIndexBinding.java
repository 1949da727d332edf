/*
 * Wires the three tiles of the admin index to an IndexClickPresenter. The constructor makes one
 * OnClickListener per tile with source ids 1 to 3, and the first full pass (bit 0x2) attaches
 * them. After that, setPresenter only stores the presenter and raises bit 0x1, which
 * executeBindings never tests, so the listeners do not need to be replaced. A click reaches
 * _internalCallbackOnClick with the listener's source id, which maps to a presenter index one
 * lower. No field is observed, so onFieldChange has nothing to handle.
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

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.IndexClickPresenter;

/**
 * Binds the market admin index layout. Three tiles pass their index 0 to 2 to the presenter's
 * onClick(int). The listeners read the presenter only when a click happens, so it can be set after
 * binding.
 */
public class FragmentMarketAppAdminIndexBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view found by id takes slot 4, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final Toolbar toolbar;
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
     * Each listener reports its source id, 1 to 3, back to this binding through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentMarketAppAdminIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the three tiles at 1 to 3, and the toolbar at 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The toolbar is found by id and keeps its tag; it is exposed for the caller to set up.
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // The listeners must exist before this call, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 drives work in executeBindings, so a full pass reattaches all three
            // listeners.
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
        // 51 is the id this layout uses for presenter; any other id returns false.
        if (51 == variableId) {
            setPresenter((IndexClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable IndexClickPresenter Presenter) {
        // The presenter is not registered for changes; storing it is enough, since the listeners
        // read mPresenter only at click time.
        this.mPresenter = Presenter;
        synchronized (this) {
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
        // Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x2 is zero, so the
        // listeners stay as attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so a concurrent setPresenter cannot swap it between the null check and
        // the call.
        IndexClickPresenter presenter = mPresenter;
        // Each tile passes its own index; with no presenter set the click is dropped.
        if (presenter == null) {
            return;
        }
        // Example: a tap on mboundView2 runs mCallback2 with source id 2, which calls
        // presenter.onClick(1). Any id other than 1 to 3 does nothing.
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
        }
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketAppAdminIndexBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_market_app_admin_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_market_app_admin_index, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketAppAdminIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_market_app_admin_index; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/fragment_market_app_admin_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketAppAdminIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
