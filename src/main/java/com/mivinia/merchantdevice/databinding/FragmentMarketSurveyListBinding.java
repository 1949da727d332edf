/*
 * Wraps the inflated market survey list layout so callers get typed access to its RecyclerView.
 * Every static inflate and bind method ends in the constructor. The constructor has mapBindings
 * collect the root and the list into a two-slot array, then marks the binding as pending. With no
 * variables or observed fields, mDirtyFlags only records whether the empty binding pass has run
 * yet.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivinia.merchantdevice.R;

/**
 * Binds the market survey list layout. Nothing is bound: the list is only exposed.
 */
public class FragmentMarketSurveyListBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root is tagged, so the view found by id takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_market_survey, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMarketSurvey;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketSurveyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 2 covers the root in slot 0 and the list in slot 1; each cast index
        // below must match the number put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag only marked it for mapBindings, so it is cleared here; a later bind on
        // this same view then fails its tag check.
        this.mboundView0.setTag(null);
        this.rvMarketSurvey = (RecyclerView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 0x1 already stands for a full rebind and
            // covers anything else pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so no id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change ever arrives here to be
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMarketSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent so its layout params apply;
        // attachToRoot decides whether the view is also added to it.
        return (FragmentMarketSurveyListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_market_survey_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.fragment_market_survey_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this exact layout carries this tag; any other view, or one
        // whose tag the constructor already cleared, throws with the tag it found.
        if (!"layout/fragment_market_survey_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketSurveyListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
