/*
 * Holds six strings for the inspection filter form and shows four of them in EditTexts. Each
 * setter stores its value, sets its own dirty bit from 0x1 to 0x20, notifies its property id and
 * requests a rebind. executeBindings tests each shown field against its own bit combined with the
 * full-rebind bit 0x40, so a full pass refreshes all four fields and a single setter refreshes
 * one. Text flows one way only: no watcher is attached, so edits in the fields do not reach the
 * stored strings. The buttons and the store row are exposed for the caller to wire.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mivinia.merchantdevice.R;

/**
 * Binds the inspection report filter layout. The four picker fields show startDate, endDate,
 * goodName and store; ids and sid only hold the picked codes.
 */
public class FragmentCheckInfoFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 5 to 8, after the root and the 4 bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_store, 5);
        sViewsWithIds.put(R.id.btn_query, 6);
        sViewsWithIds.put(R.id.btn_clear, 7);
        sViewsWithIds.put(R.id.btn_create, 8);
    }

    // views
    @NonNull
    public final Button btnClear;
    /**
     * The three buttons are found by id only, so no pass binds anything to them.
     */
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final Button btnQuery;
    /**
     * The four EditTexts are the bound views; each is rewritten only in a pass where its own bit
     * or 0x40 is set.
     */
    @NonNull
    public final EditText etEndDate;
    @NonNull
    public final EditText etGoods;
    @NonNull
    public final EditText etStartDate;
    @NonNull
    public final EditText etStore;
    @NonNull
    public final LinearLayout layoutStore;
    /**
     * The root is a ScrollView, held only so its tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private String mStartDate;
    @Nullable
    private String mEndDate;
    @Nullable
    private String mGoodName;
    /**
     * mIds is only stored and returned by getIds; no pass reads it.
     */
    @Nullable
    private String mIds;
    @Nullable
    private String mStore;
    /**
     * Like mIds, mSid is only stored and returned.
     */
    @Nullable
    private String mSid;
    /**
     * All bits start set, so the binding reports pending work before its first pass; invalidateAll
     * narrows them to the full-rebind bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckInfoFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 9 slots: the root at 0, start date 1, end date 2, goods 3, store 4, then the
        // four views found by id at 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The buttons and layoutStore are found by id, so their tags are not cleared, unlike the
        // bound EditTexts and the root.
        this.btnClear = (Button) bindings[7];
        this.btnCreate = (Button) bindings[8];
        this.btnQuery = (Button) bindings[6];
        this.etEndDate = (EditText) bindings[2];
        this.etEndDate.setTag(null);
        this.etGoods = (EditText) bindings[3];
        this.etGoods.setTag(null);
        this.etStartDate = (EditText) bindings[1];
        this.etStartDate.setTag(null);
        this.etStore = (EditText) bindings[4];
        this.etStore.setTag(null);
        this.layoutStore = (LinearLayout) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces the first pass, which fills all four fields from their strings, which are
        // null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone satisfies every mask in executeBindings (0x41, 0x42, 0x44 and 0x50), so
            // all four fields are rewritten.
            mDirtyFlags = 0x40L;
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
        // Each id goes to the setter that notifies the same id; a value that is not a String
        // throws ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (65 == variableId) {
            setStartDate((String) variable);
        } else if (19 == variableId) {
            setEndDate((String) variable);
        } else if (21 == variableId) {
            setGoodName((String) variable);
        } else if (24 == variableId) {
            setIds((String) variable);
        } else if (69 == variableId) {
            setStore((String) variable);
        } else if (62 == variableId) {
            setSid((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStartDate(@Nullable String StartDate) {
        // The six setters use bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in declaration order, each
        // ORed in, so several changes before one pass add up.
        this.mStartDate = StartDate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getEndDate() {
        return mEndDate;
    }

    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getGoodName() {
        return mGoodName;
    }

    public void setIds(@Nullable String Ids) {
        this.mIds = Ids;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings, so a change to ids alone leads to a pass
            // that writes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getIds() {
        return mIds;
    }

    public void setStore(@Nullable String Store) {
        this.mStore = Store;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public String getStore() {
        return mStore;
    }

    public void setSid(@Nullable String Sid) {
        this.mSid = Sid;
        synchronized (this) {
            // As with ids, bit 0x20 is tested nowhere, so setSid only updates the field and
            // listeners for id 62.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public String getSid() {
        return mSid;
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
            // Reading and clearing under the lock means a setter running during the pass sets its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Only the four shown strings are read, matching the four masks below.
        String startDate = mStartDate;
        String endDate = mEndDate;
        String goodName = mGoodName;
        String store = mStore;
        // Example: setStartDate then setStore before a pass gives flags 0x11; 0x11 & 0x41 and 0x11
        // & 0x50 are nonzero, so only etStartDate and etStore are written.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.etStore, store);
        }
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning the binding made for this layout id.
        return (FragmentCheckInfoFilterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_check_info_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_check_info_filter, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckInfoFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this exact string, or the call throws before any binding is
        // made.
        if (!"layout/fragment_check_info_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckInfoFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): startDate
        flag 1 (0x2L): endDate
        flag 2 (0x4L): goodName
        flag 3 (0x8L): ids
        flag 4 (0x10L): store
        flag 5 (0x20L): sid
        flag 6 (0x40L): null
    flag mapping end*/
}
