/*
 * Connects the four clickable views of a layout to an IndexClickPresenter. The constructor maps
 * the views, creates one callback per clickable view with its own source id from 1 to 4, and then
 * calls invalidateAll. The first binding pass attaches those callbacks. On a click,
 * _internalCallbackOnClick reads the current presenter and forwards a fixed action code, and does
 * nothing while no presenter is set. Because the presenter is read at click time, a presenter set
 * by setPresenter is used from the next click on, with no need to attach the listeners again.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.IndexClickPresenter;

public class FragmentAppShipperIndexBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 5 to 8, the views that only have ids. Slots 0 to 4 hold the root and the four
     * clickable views and are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.layout_operate, 8);
    }

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutCreateShipper;
    @NonNull
    public final LinearLayout layoutOperate;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout layoutOperateFund;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFund;
    @NonNull
    public final TextView tvSettingCenter;
    // variables
    @Nullable
    private IndexClickPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener settingCenterClickListener;
    /**
     * Each listener object keeps the source id it was created with, and all four call back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener fundClickListener;
    @Nullable
    private final android.view.View.OnClickListener layoutOperateFundClickListener;
    @Nullable
    private final android.view.View.OnClickListener createShipperClickListener;
    /**
     * Bit 0x1 marks a presenter change; bit 0x2 marks a full rebind that attaches the click
     * listeners. Starting at -1 keeps all bits set until invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentAppShipperIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots: 0 is the root, 1 to 4 are the clickable views, and 5 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.ivAvatar = (ImageView) bindings[7];
        this.layoutCreateShipper = (LinearLayout) bindings[3];
        this.layoutCreateShipper.setTag(null);
        this.layoutOperate = (LinearLayout) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutOperateFund = (LinearLayout) bindings[4];
        this.layoutOperateFund.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.tvFund = (TextView) bindings[1];
        this.tvFund.setTag(null);
        this.tvSettingCenter = (TextView) bindings[2];
        this.tvSettingCenter.setTag(null);
        setRootTag(root);
        // listeners
        settingCenterClickListener = new OnClickListener(this, 2);
        // Source ids: fund 1, setting center 2, create shipper 3, operate fund 4. The switch in
        // _internalCallbackOnClick keys on these numbers.
        fundClickListener = new OnClickListener(this, 1);
        layoutOperateFundClickListener = new OnClickListener(this, 4);
        createShipperClickListener = new OnClickListener(this, 3);
        // Must run after the listeners exist, because the binding pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit, which is the one executeBindings acts on.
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
        // Handles only variable id 51. Any other id returns false, and a value of the wrong type
        // under id 51 throws ClassCastException.
        if (51 == variableId) {
            setPresenter((IndexClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so no listener is touched. The new
     * presenter still takes effect because each click reads mPresenter directly.
     */
    public void setPresenter(@Nullable IndexClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers of id 51 before the rebind is requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public IndexClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a flag set during this pass triggers a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenter
        IndexClickPresenter presenter = mPresenter;
        // Listeners are attached only when the full-rebind bit is set, so this happens once for
        // each invalidateAll, and the same four listener objects are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutCreateShipper.setOnClickListener(createShipperClickListener);
            this.layoutOperateFund.setOnClickListener(layoutOperateFundClickListener);
            this.tvFund.setOnClickListener(fundClickListener);
            this.tvSettingCenter.setOnClickListener(settingCenterClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Maps the source id to a presenter code: 1 gives 3, 2 gives 2, 3 gives 0, and 4 gives 1.
        // Example: a tap on tvFund fires source id 1 and calls presenter.onClick(3). Each case
        // drops the click while mPresenter is null.
        switch (sourceId) {
            // tvSettingCenter: the code sent to the presenter equals its source id.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.mivinia.merchantdevice.app.index.IndexClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(2);
                }
                break;
            }
            // tvFund: source id 1 becomes code 3.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.mivinia.merchantdevice.app.index.IndexClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(3);
                }
                break;
            }
            // layoutOperateFund: source id 4 becomes code 1.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.mivinia.merchantdevice.app.index.IndexClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(1);
                }
                break;
            }
            // layoutCreateShipper: source id 3 becomes code 0.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.mivinia.merchantdevice.app.index.IndexClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                boolean presenterJavaLangObjectNotNull = (presenter) != (null);
                if (presenterJavaLangObjectNotNull) {
                    presenterJavaLangObjectNull = true;
                }
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(0);
                }
                break;
            }
        }
    }

    // dirty flag
    //     flag mapping
    //         flag 0 (0x1L): presenter
    //         flag 1 (0x2L): null
    @NonNull
    public static FragmentAppShipperIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppShipperIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates the binding class that matches this layout.
        return (FragmentAppShipperIndexBinding) DataBindingUtil.<FragmentAppShipperIndexBinding>inflate(inflater, R.layout.fragment_app_shipper_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppShipperIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppShipperIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the result through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_app_shipper_index, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAppShipperIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppShipperIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout and reports the tag it found
        // instead.
        if (!"layout/fragment_app_shipper_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppShipperIndexBinding(bindingComponent, view);
    }
}
