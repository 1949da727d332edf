/*
 * Binds one stock list row to a StockInfo: the single response variable supplies seven strings
 * (pno, pdate, suname, sname, carNO, driverName and driverTel), which executeBindings copies into
 * seven text views. setResponse sets a dirty bit and requests a rebind; executeBindings then
 * snapshots and clears the bits and writes all seven views in one pass. StockInfo is not
 * registered as observable, so changes made inside the same object appear only after setResponse
 * or invalidateAll is called again. The factories verify the root's layout tag before
 * constructing.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.vo.StockInfo;

public class ItemStockListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to array slots 8 to 16; slots 0 to 7 hold the
     * root and the bound views, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView29, 8);
        sViewsWithIds.put(R.id.textView38, 9);
        sViewsWithIds.put(R.id.guideline9, 10);
        sViewsWithIds.put(R.id.textView43, 11);
        sViewsWithIds.put(R.id.textView46, 12);
        sViewsWithIds.put(R.id.textView52, 13);
        sViewsWithIds.put(R.id.textView44, 14);
        sViewsWithIds.put(R.id.tv_stock_show_detail, 15);
        sViewsWithIds.put(R.id.textView42, 16);
    }

    // views
    @NonNull
    public final Guideline guideline9;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView tvStockDate;
    @NonNull
    public final TextView tvStockPno;
    @NonNull
    public final TextView tvStockShipper;
    @NonNull
    public final TextView tvStockShowDetail;
    // variables
    @Nullable
    private StockInfo mResponse;
    // Bits of the values that still have to be rebound
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStockListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Requests 17 slots, covering indexes 0 to 16 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.guideline9 = (Guideline) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView29 = (TextView) bindings[8];
        this.textView38 = (TextView) bindings[9];
        this.textView42 = (TextView) bindings[16];
        this.textView43 = (TextView) bindings[11];
        this.textView44 = (TextView) bindings[14];
        this.textView45 = (TextView) bindings[6];
        this.textView45.setTag(null);
        this.textView46 = (TextView) bindings[12];
        this.textView47 = (TextView) bindings[4];
        this.textView47.setTag(null);
        this.textView48 = (TextView) bindings[5];
        this.textView48.setTag(null);
        this.textView52 = (TextView) bindings[13];
        this.textView58 = (TextView) bindings[7];
        this.textView58.setTag(null);
        this.tvStockDate = (TextView) bindings[2];
        this.tvStockDate.setTag(null);
        this.tvStockPno = (TextView) bindings[1];
        this.tvStockPno.setTag(null);
        this.tvStockShipper = (TextView) bindings[3];
        this.tvStockShipper.setTag(null);
        this.tvStockShowDetail = (TextView) bindings[15];
        // Attaches this binding to the root view, after which invalidateAll schedules the first
        // fill of the seven text views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-pass bit 0x2; mask 0x3 in executeBindings matches it, so the
            // first pass writes every bound view even before any response is set.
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
        // Id 55 is the only variable this layout accepts; any other id returns false without
        // changing state.
        if (55 == variableId) {
            setResponse((StockInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResponse(@Nullable StockInfo Response) {
        this.mResponse = Response;
        synchronized (this) {
            // Bit 0x1 marks the response dirty so the next pass rereads all seven fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public StockInfo getResponse() {
        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setResponse made during binding sets a
            // new bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.mivinia.merchantdevice.vo.StockInfo response = mResponse;
        java.lang.String responseSuname = null;
        java.lang.String responsePdate = null;
        java.lang.String responsePno = null;
        java.lang.String responseSname = null;
        java.lang.String responseDriverTel = null;
        java.lang.String responseCarNO = null;
        java.lang.String responseDriverName = null;

        // Mask 0x3 matches either the response bit or the initial-pass bit; fetch and write use
        // the same mask, so the seven views are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response all seven locals stay null, and those nulls are what the
                // views receive.
                if (response != null) {
                    // read response.suname
                    responseSuname = response.getSuname();
                    // read response.pdate
                    responsePdate = response.getPdate();
                    // read response.pno
                    responsePno = response.getPno();
                    // read response.sname
                    responseSname = response.getSname();

                    // read response.driverTel
                    responseDriverTel = response.getDriverTel();
                    // read response.carNO
                    responseCarNO = response.getCarNO();
                    // read response.driverName
                    responseDriverName = response.getDriverName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Driver name, car number, sname and driver phone go to the numbered text views; the
            // date, pno and suname go to the views named after them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, responseDriverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, responseCarNO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, responseSname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, responseDriverTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockDate, responsePdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockPno, responsePno);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockShipper, responseSuname);
        }
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the list-row layout through DataBindingUtil, attaching to root only when
        // attachToRoot is true.
        return (ItemStockListBinding) DataBindingUtil.<ItemStockListBinding>inflate(inflater, R.layout.item_stock_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_stock_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStockListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the tag check and throws before a binding
        // is built.
        if (!"layout/item_stock_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
