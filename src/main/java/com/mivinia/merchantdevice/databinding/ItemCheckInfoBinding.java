/*
 * Shows one CheckInfo record in the item_check_info layout by copying eight of its string getters
 * into eight text views. The layout's other views, including a RecyclerView and a select button,
 * are exposed as fields. setItem stores the record, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags and reads the getters
 * only when a bit is set and the item is non-null. It then writes all eight views together.
 * Instances come from the static inflate and bind methods; bind rejects views whose tag is not
 * this layout's.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.CheckInfo;

public class ItemCheckInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnSelect;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rvCheckInfoItem;
    @NonNull
    public final TextView textView110;
    @NonNull
    public final TextView textView118;
    @NonNull
    public final TextView textView119;
    @NonNull
    public final TextView textView120;
    @NonNull
    public final TextView textView122;
    @NonNull
    public final TextView textView123;
    @NonNull
    public final TextView textView124;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView tvCheckChecker;
    @NonNull
    public final TextView tvCheckChecker2;
    @NonNull
    public final TextView tvCheckGoods;
    @NonNull
    public final TextView tvCheckGoods3;
    @NonNull
    public final TextView tvCheckName;
    @NonNull
    public final TextView tvCheckNo;
    @NonNull
    public final TextView tvCheckOffice;
    @NonNull
    public final TextView tvCheckPath;
    @NonNull
    public final TextView tvStore;
    /**
     * Bit 1 means the item changed and bit 2 means refresh all. The -1 start value is replaced
     * with 2 by the constructor's invalidateAll call. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CheckInfo mItem;

    /**
     * mapBindings fills 21 slots, 0 to 20. Slots 1 to 8 are the text views written in
     * executeBindings, and slots 9 to 20 come from sViewsWithIds. None of the id-mapped views have
     * their tags cleared.
     */
    public ItemCheckInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnSelect = (TextView)bindings[20];
        this.guideline4 = (Guideline)bindings[19];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rvCheckInfoItem = (RecyclerView)bindings[18];
        this.textView110 = (TextView)bindings[9];
        this.textView118 = (TextView)bindings[11];
        this.textView119 = (TextView)bindings[13];
        this.textView120 = (TextView)bindings[10];
        this.textView122 = (TextView)bindings[12];
        this.textView123 = (TextView)bindings[16];
        this.textView124 = (TextView)bindings[14];
        this.textView126 = (TextView)bindings[17];
        this.tvCheckChecker = (TextView)bindings[7];
        this.tvCheckChecker.setTag(null);
        this.tvCheckChecker2 = (TextView)bindings[8];
        this.tvCheckChecker2.setTag(null);
        this.tvCheckGoods = (TextView)bindings[4];
        this.tvCheckGoods.setTag(null);
        this.tvCheckGoods3 = (TextView)bindings[5];
        this.tvCheckGoods3.setTag(null);
        this.tvCheckName = (TextView)bindings[3];
        this.tvCheckName.setTag(null);
        this.tvCheckNo = (TextView)bindings[2];
        this.tvCheckNo.setTag(null);
        this.tvCheckOffice = (TextView)bindings[6];
        this.tvCheckOffice.setTag(null);
        this.tvCheckPath = (TextView)bindings[15];
        this.tvStore = (TextView)bindings[1];
        this.tvStore.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 2 in place of any pending bits. Because the mask in executeBindings is 3, either
     * bit triggers a full rewrite.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 31 is recognised. A non-CheckInfo, non-null value throws ClassCastException, and
     * null clears the item.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setItem((CheckInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Replaces the whole record reference. Later changes inside the same CheckInfo are not
     * observed, so they reach the views only when setItem or invalidateAll marks the binding dirty
     * again.
     */
    public void setItem(@Nullable CheckInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public CheckInfo getItem() {
        return this.mItem;
    }

    /**
     * Always false, since the constructor registered no observable fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshot and zeroed under the lock, so a setItem call during this pass schedules
     * another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckInfo item = this.mItem;
        String itemInspectionNo = null;
        String itemCheckOffice = null;
        String itemInspectionName = null;
        String itemInspectionType = null;
        String itemGoodsName = null;
        String itemSname = null;
        String itemChecker = null;
        String itemCheckTime = null;
        // The getters run at most once per pass. With a null item the locals stay null, and each
        // of the eight views gets null text. For example, setItem(null) after a record was shown
        // gives flags 1, 3 & 1 is non-zero, and all eight views are cleared.
        if ((3L & dirtyFlags) != 0L && item != null) {
            itemInspectionNo = item.getInspectionNo();
            itemCheckOffice = item.getCheckOffice();
            itemInspectionName = item.getInspectionName();
            itemInspectionType = item.getInspectionType();
            itemGoodsName = item.getGoodsName();
            itemSname = item.getSname();
            itemChecker = item.getChecker();
            itemCheckTime = item.getCheckTime();
        }

        // 3 = 1 + 2; there are no per-getter bits, so all eight views are rewritten together.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCheckChecker, itemChecker);
            TextViewBindingAdapter.setText(this.tvCheckChecker2, itemCheckTime);
            TextViewBindingAdapter.setText(this.tvCheckGoods, itemGoodsName);
            TextViewBindingAdapter.setText(this.tvCheckGoods3, itemInspectionType);
            TextViewBindingAdapter.setText(this.tvCheckName, itemInspectionName);
            TextViewBindingAdapter.setText(this.tvCheckNo, itemInspectionNo);
            TextViewBindingAdapter.setText(this.tvCheckOffice, itemCheckOffice);
            TextViewBindingAdapter.setText(this.tvStore, itemSname);
        }

    }

    @NonNull
    public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_check_info through DataBindingUtil, optionally attaching it to root.
     */
    @NonNull
    public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCheckInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_check_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root-tag check applies here.
        return bind(inflater.inflate(R.layout.item_check_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCheckInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/item_check_info_0", including null, throws RuntimeException
        // with the actual tag in the message.
        if (!"layout/item_check_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCheckInfoBinding(bindingComponent, view);
        }
    }

    static {
        // Maps 12 ids to slots 9 to 20. tv_check_path (slot 15) gets no text in executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView110, 9);
        sViewsWithIds.put(R.id.textView120, 10);
        sViewsWithIds.put(R.id.textView118, 11);
        sViewsWithIds.put(R.id.textView122, 12);
        sViewsWithIds.put(R.id.textView119, 13);
        sViewsWithIds.put(R.id.textView124, 14);
        sViewsWithIds.put(R.id.tv_check_path, 15);
        sViewsWithIds.put(R.id.textView123, 16);
        sViewsWithIds.put(R.id.textView126, 17);
        sViewsWithIds.put(R.id.rv_check_info_item, 18);
        sViewsWithIds.put(R.id.guideline4, 19);
        sViewsWithIds.put(R.id.btn_select, 20);
    }
}
