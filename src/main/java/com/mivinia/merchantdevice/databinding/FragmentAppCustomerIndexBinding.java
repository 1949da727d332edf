/*
 * Connects the customer index layout to an IndexClickPresenter, turning taps on four views, two
 * text rows and two layout rows, into presenter.onClick calls with indices 0 to 3. The constructor
 * maps the views and creates one OnClickListener per clickable view, then calls invalidateAll so
 * the next executeBindings pass attaches them. A tap returns through _internalCallbackOnClick,
 * which reads mPresenter at that moment and does nothing when it is null. Dirty state in
 * mDirtyFlags is shared by the setters and the rebind pass, and every access to it synchronizes on
 * this.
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

public class FragmentAppCustomerIndexBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag take slots 5 to 8; slots 0 to 4 come from
     * tagged views.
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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout itemLayout3;
    @NonNull
    private final LinearLayout itemLayout4;
    @NonNull
    public final TextView tvFund;
    @NonNull
    public final TextView tvSettingCenter;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutOperate;
    @NonNull
    public final Toolbar toolbar;
    // variables
    private IndexClickPresenter mPresenter;
    /**
     * All bits start set, so the binding reports pending work until the first invalidateAll; 0x1
     * marks a presenter change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback29;

    public FragmentAppCustomerIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 to 8, the highest being layoutOperate at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.ivAvatar = (android.widget.ImageView) bindings[7];
        this.layoutOperate = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout3 = (android.widget.LinearLayout) bindings[3];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (android.widget.LinearLayout) bindings[4];
        this.itemLayout4.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvFund = (android.widget.TextView) bindings[1];
        this.tvFund.setTag(null);
        this.tvSettingCenter = (android.widget.TextView) bindings[2];
        this.tvSettingCenter.setTag(null);
        // Only views whose tag was cleared above are clickable; appBarLayout, ivAvatar,
        // layoutOperate and toolbar are exposed but get no listener.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        mCallback29 = new OnClickListener(this, 1);
        // Called after all four listeners exist, because the requested rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit; the presenter bit needs no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 maps to the presenter; any other id returns false.
        if (51 == variableId) {
            setPresenter((IndexClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable IndexClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Raised after the field is written so the rebind it requests sees the new presenter.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners do not capture this value; each click reads mPresenter afresh.
        IndexClickPresenter presenter = mPresenter;

        // Runs only on a full refresh, which happens at construction through invalidateAll, so a
        // later setPresenter call does not reattach listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout3.setOnClickListener(mCallback31);
            this.itemLayout4.setOnClickListener(mCallback32);
            this.tvFund.setOnClickListener(mCallback29);
            this.tvSettingCenter.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        IndexClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Here source ids map in order to indices one less: tvFund 1 to 0, tvSettingCenter 2 to 1,
        // itemLayout3 3 to 2, itemLayout4 4 to 3.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Skipped when no presenter is set, so a tap before setPresenter is silently
                    // ignored.
                    presenter.onClick(0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(1);
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(3);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(2);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentAppCustomerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppCustomerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and may attach the view to root when attachToRoot
        // is true.
        return (FragmentAppCustomerIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_app_customer_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAppCustomerIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppCustomerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_app_customer_index, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAppCustomerIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppCustomerIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, raising a RuntimeException that
        // reports the tag it found.
        if (!"layout/fragment_app_customer_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppCustomerIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
