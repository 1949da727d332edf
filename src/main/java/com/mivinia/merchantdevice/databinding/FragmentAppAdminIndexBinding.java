/*
 * Connects the admin index layout to an IndexClickPresenter: it looks up the layout's views once,
 * holds the presenter, and turns taps on eleven clickable rows into presenter.onClick calls that
 * carry a row index. The constructor maps the views and creates one OnClickListener per row, each
 * with its own source id, then calls invalidateAll so the next executeBindings pass attaches those
 * listeners. A tap comes back through _internalCallbackOnClick, which turns the source id into the
 * index the presenter receives. It reads mPresenter at tap time, so a presenter set after binding
 * is still reached. mDirtyFlags is the state shared by the setters and the rebind pass, and every
 * access to it synchronizes on this.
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

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.IndexClickPresenter;

public class FragmentAppAdminIndexBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 14 of the bindings array, for views that have an id but no
     * binding tag; slots 0 to 11 are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutCreateShipper;
    @NonNull
    private final LinearLayout itemLayout10;
    @NonNull
    private final LinearLayout itemLayout11;
    @NonNull
    private final LinearLayout itemLayout2;
    @NonNull
    private final LinearLayout itemLayout3;
    @NonNull
    private final LinearLayout itemLayout4;
    @NonNull
    private final LinearLayout itemLayout5;
    @NonNull
    private final LinearLayout itemLayout6;
    @NonNull
    private final LinearLayout itemLayout7;
    @NonNull
    private final LinearLayout itemLayout8;
    @NonNull
    private final LinearLayout itemLayout9;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final Toolbar toolbar;
    // variables
    private IndexClickPresenter mPresenter;
    /**
     * Starts at -1L, every bit set, so a rebind before invalidateAll still counts as pending; bit
     * 0x1 marks a presenter change and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each listener wraps this binding with a fixed source id from 1 to 11, and clicks are routed
     * back by that id rather than by which view was tapped.
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    /**
     * Fills the view fields from the tagged layout, then creates the listeners; setVariable and
     * setPresenter may be called once the constructor returns.
     */
    public FragmentAppAdminIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 15 slots because the highest index used, ivAvatar at 14, must fit; a smaller
        // count would make the array reads below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[12];
        this.ivAvatar = (android.widget.ImageView) bindings[14];
        this.layoutCreateShipper = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag is
        // free again; the root's tag is replaced by setRootTag instead.
        this.layoutCreateShipper.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout10 = (android.widget.LinearLayout) bindings[10];
        this.itemLayout10.setTag(null);
        this.itemLayout11 = (android.widget.LinearLayout) bindings[11];
        this.itemLayout11.setTag(null);
        this.itemLayout2 = (android.widget.LinearLayout) bindings[2];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (android.widget.LinearLayout) bindings[3];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (android.widget.LinearLayout) bindings[4];
        this.itemLayout4.setTag(null);
        this.itemLayout5 = (android.widget.LinearLayout) bindings[5];
        this.itemLayout5.setTag(null);
        this.itemLayout6 = (android.widget.LinearLayout) bindings[6];
        this.itemLayout6.setTag(null);
        this.itemLayout7 = (android.widget.LinearLayout) bindings[7];
        this.itemLayout7.setTag(null);
        this.itemLayout8 = (android.widget.LinearLayout) bindings[8];
        this.itemLayout8.setTag(null);
        this.itemLayout9 = (android.widget.LinearLayout) bindings[9];
        this.itemLayout9.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 10);
        // Source ids are not in view order; for example itemLayout3 gets mCallback20 with id 3,
        // which _internalCallbackOnClick sends on as onClick(6).
        mCallback28 = new OnClickListener(this, 11);
        mCallback25 = new OnClickListener(this, 8);
        mCallback26 = new OnClickListener(this, 9);
        mCallback23 = new OnClickListener(this, 6);
        mCallback19 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // Runs after every listener field is assigned, because the rebind it requests reads them
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a full refresh needs only the 0x2 bit, and any
                // pending 0x1 bit changes nothing, since listeners read mPresenter when clicked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the initial -1L before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 51 is accepted, and it is routed to setPresenter; any other id returns
        // false and leaves the binding unchanged.
        if (51 == variableId) {
            setPresenter((IndexClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable IndexClickPresenter presenter) {
        // The field is written before the flag is raised, so a rebind triggered by the flag finds
        // the new presenter; a null presenter makes every tap a no-op.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 51 that setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public IndexClickPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag raised during this pass
            // survives for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexClickPresenter presenter = mPresenter;

        // Listeners are attached only on a full refresh; a presenter change alone, bit 0x1,
        // attaches nothing, since the listeners are fixed objects that look up mPresenter per
        // click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutCreateShipper.setOnClickListener(mCallback18);
            this.itemLayout10.setOnClickListener(mCallback27);
            this.itemLayout11.setOnClickListener(mCallback28);
            this.itemLayout2.setOnClickListener(mCallback19);
            this.itemLayout3.setOnClickListener(mCallback20);
            this.itemLayout4.setOnClickListener(mCallback21);
            this.itemLayout5.setOnClickListener(mCallback22);
            this.itemLayout6.setOnClickListener(mCallback23);
            this.itemLayout7.setOnClickListener(mCallback24);
            this.itemLayout8.setOnClickListener(mCallback25);
            this.itemLayout9.setOnClickListener(mCallback26);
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



        // Each case re-reads mPresenter and skips the call when it is null; an unknown source id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 1, from layoutCreateShipper, is index 0; the other rows are remapped,
                    // for example source 2 to 1, 4 to 2, 5 to 3 and 11 to 4.
                    presenter.onClick(0);
                }
                break;
            }
            case 10: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(9);
                }
                break;
            }
            case 11: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 11 comes from itemLayout11 through mCallback28.
                    presenter.onClick(4);
                }
                break;
            }
            case 8: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(7);
                }
                break;
            }
            case 9: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 9 comes from itemLayout9 and is sent as 10, while source 10 from
                    // itemLayout10 is sent as 9.
                    presenter.onClick(10);
                }
                break;
            }
            case 6: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(8);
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
            case 7: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(5);
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(2);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 3 comes from itemLayout3 and is sent as 6, out of step with the ids
                    // around it.
                    presenter.onClick(6);
                }
                break;
            }
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(3);
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil, which can attach the result to root when
        // attachToRoot is true.
        return (FragmentAppAdminIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_app_admin_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppAdminIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the root tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_app_admin_index, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAppAdminIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppAdminIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from any other layout, or an untagged
        // one, raises a RuntimeException that includes the tag it found.
        if (!"layout/fragment_app_admin_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAppAdminIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
