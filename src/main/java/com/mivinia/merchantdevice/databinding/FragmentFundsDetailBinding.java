/*
 * Binds a funds-detail layout's three text views to date, income and output strings, in one
 * direction only. Each setter stores its value, sets one dirty bit, notifies its property id and
 * requests a rebind. executeBindings then clears the bits under the lock and writes only the views
 * whose masks match. Construction maps eight view slots and calls invalidateAll, so the first pass
 * writes all three texts.
 */
package com.mivinia.merchantdevice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;

public class FragmentFundsDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–7 are found by resource id, not by binding tag, so the constructor leaves their
        // tags untouched.
        sViewsWithIds.put(R.id.rv_funds_detail, 4);
        sViewsWithIds.put(R.id.imageView19, 5);
        sViewsWithIds.put(R.id.textView70, 6);
        sViewsWithIds.put(R.id.textView72, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView19;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFundsDetail;
    @NonNull
    public final android.widget.TextView textView70;
    @NonNull
    public final android.widget.TextView textView71;
    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView73;
    @NonNull
    public final android.widget.TextView tvMonth;
    // variables
    @Nullable
    private String mDate;
    @Nullable
    private String mIncome;
    @Nullable
    private String mOutput;

    /**
     * Starts at -1L, so a pass is pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFundsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: 0–3 come from tagged views and 4–7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView19 = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFundsDetail = (android.support.v7.widget.RecyclerView) bindings[4];
        this.textView70 = (android.widget.TextView) bindings[6];
        this.textView71 = (android.widget.TextView) bindings[2];
        // Clears the binding tag used to locate this view during mapBindings.
        this.textView71.setTag(null);
        this.textView72 = (android.widget.TextView) bindings[7];
        this.textView73 = (android.widget.TextView) bindings[3];
        this.textView73.setTag(null);
        this.tvMonth = (android.widget.TextView) bindings[1];
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xc, 0xa, 0x9), so a full pass rewrites every text.
                mDirtyFlags = 0x8L;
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
            if (11 == variableId) {
                setDate((String) variable);
            }
            else if (25 == variableId) {
                setIncome((String) variable);
            }
            else if (44 == variableId) {
                setOutput((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets the field before bit 0x1, so a pass that sees the bit reads the new date.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    public void setIncome(@Nullable String Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public String getIncome() {
        return mIncome;
    }
    public void setOutput(@Nullable String Output) {
        this.mOutput = Output;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public String getOutput() {
        return mOutput;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, because super was given 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a setter call made
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String income = mIncome;
        java.lang.String output = mOutput;

        // Output goes to textView71. Example: setOutput alone leaves 0x4, and 0x4 & 0xc is
        // nonzero, so only textView71 changes.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView71, output);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Income goes to textView73, using bit 0x2 or the full bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, income);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The date string is shown in tvMonth.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, date);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): income
        flag 2 (0x4L): output
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFundsDetailBinding>inflate(inflater, R.layout.fragment_funds_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFundsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFundsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_funds_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFundsDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFundsDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root throws, and the message shows its actual tag.
        if (!"layout/fragment_funds_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFundsDetailBinding(bindingComponent, view);
    }
}
