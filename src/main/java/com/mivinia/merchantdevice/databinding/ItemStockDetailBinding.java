/*
 * Binds a stock batch and a row number to a nine-slot row layout. Six text views are filled from a
 * StockInfo and an index string, and two buttons are only located. The setters store a value, set
 * a dirty bit under the lock and request a rebind. executeBindings then reads the StockInfo
 * getters only when the stock info or a full rebind is pending, and writes just the views whose
 * bits are set. The static inflate and bind overloads create the binding, and bind rejects views
 * whose root tag is not this layout's.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.vo.StockInfo;

/**
 * One stock batch: row number, goods, quantity, supplier, batch number and date, with the two
 * preview buttons found by id. Bit 0x1 marks the stock info, 0x2 the index and 0x4 a full rebind.
 */
public class ItemStockDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two preview buttons have ids but no bound values. This table makes mapBindings put
        // them at slots 7 and 8, after the root and the five text views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_preview_path, 7);
        sViewsWithIds.put(R.id.btn_preview_check_info, 8);
    }

    /**
     * These public button fields are filled from the mapped views; the binding never writes to
     * them, so any listeners or text must be set by the caller.
     */
    @NonNull
    public final Button btnPreviewCheckInfo;
    @NonNull
    public final Button btnPreviewPath;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private StockInfo mStockInfo;
    @Nullable
    private String mIndex;
    /**
     * This is all bits set until the constructor's invalidateAll replaces it with 0x4, so the
     * first pass fills every text view.
     */
    private long mDirtyFlags = -1L;

    public ItemStockDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observable fields, so changes inside a StockInfo after it is set are
        // not seen; only a new setStockInfo call refreshes the row.
        super(bindingComponent, root, 0);
        // Nine slots: root, six text views and the two buttons placed by the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnPreviewCheckInfo = (Button) bindings[8];
        this.btnPreviewPath = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the bound views leaves them with no binding marker once mapped; the
        // buttons keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment: pending bits are replaced by the full bit, which every mask
            // in executeBindings includes.
            mDirtyFlags = 0x4L;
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
        // Id 68 is the id setStockInfo reports and 26 the one setIndex reports. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (68 == variableId) {
            setStockInfo((StockInfo) variable);
        } else if (26 == variableId) {
            setIndex((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStockInfo(@Nullable StockInfo StockInfo) {
        // Only the reference is stored, with no equality check; passing the same object again
        // still marks it dirty and rebinds.
        this.mStockInfo = StockInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public StockInfo getStockInfo() {
        return mStockInfo;
    }

    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public String getIndex() {
        return mIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that fires
            // during this pass is applied on the next one, not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockInfo stockInfo = mStockInfo;
        String index = mIndex;
        String stockInfoGname = null;
        String stockInfoPacount = null;
        String stockInfoSuname = null;
        String stockInfoBatchNO = null;
        String stockInfoPdate = null;

        // The getters are called only when the stock-info bit 0x1 or the full bit 0x4 is set and
        // the object is non-null. Otherwise the five strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (stockInfo != null) {
                stockInfoGname = stockInfo.getGname();
                stockInfoPacount = stockInfo.getPacount();
                stockInfoSuname = stockInfo.getSuname();
                stockInfoBatchNO = stockInfo.getBatchNO();
                stockInfoPdate = stockInfo.getPdate();
            }
        }
        // For example, setIndex alone leaves flags 0x2: 0x2 & 0x6 is nonzero but 0x2 & 0x5 is 0,
        // so only the row-number view changes and no getter runs.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, index);
        }
        // With a null stock info, each of these five views is given null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stockInfoGname);
            TextViewBindingAdapter.setText(this.mboundView3, stockInfoPacount);
            TextViewBindingAdapter.setText(this.mboundView4, stockInfoSuname);
            TextViewBindingAdapter.setText(this.mboundView5, stockInfoBatchNO);
            TextViewBindingAdapter.setText(this.mboundView6, stockInfoPdate);
        }
    }

    @NonNull
    public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStockDetailBinding>inflate(inflater, R.layout.item_stock_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return bind(inflater.inflate(R.layout.item_stock_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this root tag and throws here, with its actual tag in
        // the message.
        if (!"layout/item_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockDetailBinding(bindingComponent, view);
    }
}
