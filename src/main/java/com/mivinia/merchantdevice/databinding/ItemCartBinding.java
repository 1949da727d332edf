/*
 * Binds eight nullable strings onto eight text views of the item_cart layout and exposes the
 * layout's other views as fields. Each setter stores its value, sets one bit in mDirtyFlags under
 * a lock, notifies property observers and requests a rebind. executeBindings later snapshots and
 * clears the flags, then writes only the strings whose bits are set into their views. Instances
 * come from the static inflate and bind methods. The constructor marks everything dirty, so the
 * first pass fills every bound view.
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

public class ItemCartBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the constructor's bindings array for views that have an id but
     * no binding expression; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    /**
     * Root view in slot 0; private because the layout gives it no id.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvRemoveWeight;
    @NonNull
    public final TextView tvWeight;
    /**
     * One bit per variable: 1 price, 2 removeWeight, 4 goods, 8 titleRemoveWeight, 16 detailMoney,
     * 32 titlePrice, 64 weight, 128 titleWeight, plus 256 for "refresh all". The -1 start value is
     * replaced with 256 by the constructor's invalidateAll call. Reads and writes happen inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mDetailMoney;
    @Nullable
    private String mGoods;
    @Nullable
    private String mPrice;
    @Nullable
    private String mRemoveWeight;
    @Nullable
    private String mTitlePrice;
    @Nullable
    private String mTitleRemoveWeight;
    @Nullable
    private String mTitleWeight;
    @Nullable
    private String mWeight;

    /**
     * mapBindings walks the root and fills 17 slots, 0 to 16. Slots 1 to 8 are the text views
     * written in executeBindings, and slots 9 to 16 come from sViewsWithIds. The 0 passed to super
     * means no observable local fields are tracked.
     */
    public ItemCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.guideline = (Guideline)bindings[11];
        this.guideline3 = (Guideline)bindings[12];
        this.guideline4 = (Guideline)bindings[13];
        this.guideline5 = (Guideline)bindings[14];
        this.guideline6 = (Guideline)bindings[15];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // mapBindings found these views by their tags, and once a view is captured its tag is
        // cleared. Only views written in executeBindings get this; the id-mapped views
        // (guidelines, tvDelete, tvEdit, textView20) keep their tags.
        this.mboundView0.setTag(null);
        this.textView14 = (TextView)bindings[2];
        this.textView14.setTag(null);
        this.textView16 = (TextView)bindings[3];
        this.textView16.setTag(null);
        this.textView18 = (TextView)bindings[5];
        this.textView18.setTag(null);
        this.textView19 = (TextView)bindings[6];
        this.textView19.setTag(null);
        this.textView20 = (TextView)bindings[16];
        this.textView21 = (TextView)bindings[7];
        this.textView21.setTag(null);
        this.textView22 = (TextView)bindings[8];
        this.textView22.setTag(null);
        this.tvDelete = (TextView)bindings[9];
        this.tvEdit = (TextView)bindings[10];
        this.tvRemoveWeight = (TextView)bindings[4];
        this.tvRemoveWeight.setTag(null);
        this.tvWeight = (TextView)bindings[1];
        this.tvWeight.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can later retrieve it from
        // that view.
        this.setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it schedules writes
        // into those fields.
        this.invalidateAll();
    }

    /**
     * Assigns 256 rather than OR-ing it in. Every mask in executeBindings includes 256, so the
     * next pass rewrites all eight views whatever else is set.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches a variable id to its setter and returns false, changing nothing, for any other
     * id. A null value passes the cast and clears the variable. A non-null value that isn't a
     * String throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            this.setPrice((String)variable);
        } else if (54 == variableId) {
            this.setRemoveWeight((String)variable);
        } else if (22 == variableId) {
            this.setGoods((String)variable);
        } else if (80 == variableId) {
            this.setTitleRemoveWeight((String)variable);
        } else if (14 == variableId) {
            this.setDetailMoney((String)variable);
        } else if (79 == variableId) {
            this.setTitlePrice((String)variable);
        } else if (95 == variableId) {
            this.setWeight((String)variable);
        } else if (81 == variableId) {
            this.setTitleWeight((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Marks the value dirty even when it equals the old one. The bit is OR-ed in, so several
     * setters called before a rebind accumulate their bits and a single pass handles them all. The
     * id passed to notifyPropertyChanged is the same one setVariable maps to this setter.
     */
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public String getPrice() {
        return this.mPrice;
    }

    public void setRemoveWeight(@Nullable String RemoveWeight) {
        this.mRemoveWeight = RemoveWeight;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public String getRemoveWeight() {
        return this.mRemoveWeight;
    }

    public void setGoods(@Nullable String Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getGoods() {
        return this.mGoods;
    }

    public void setTitleRemoveWeight(@Nullable String TitleRemoveWeight) {
        this.mTitleRemoveWeight = TitleRemoveWeight;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public String getTitleRemoveWeight() {
        return this.mTitleRemoveWeight;
    }

    public void setDetailMoney(@Nullable String DetailMoney) {
        this.mDetailMoney = DetailMoney;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getDetailMoney() {
        return this.mDetailMoney;
    }

    public void setTitlePrice(@Nullable String TitlePrice) {
        this.mTitlePrice = TitlePrice;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Nullable
    public String getTitlePrice() {
        return this.mTitlePrice;
    }

    public void setWeight(@Nullable String Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public String getWeight() {
        return this.mWeight;
    }

    /**
     * 128 is the highest per-variable bit, leaving 256 free for invalidateAll.
     */
    public void setTitleWeight(@Nullable String TitleWeight) {
        this.mTitleWeight = TitleWeight;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public String getTitleWeight() {
        return this.mTitleWeight;
    }

    /**
     * Always reports no change, since no observable fields were registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a setter running during this pass leaves its
     * bit for another pass instead of losing it. Field values are read after the lock is released.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String price = this.mPrice;
        String removeWeight = this.mRemoveWeight;
        String goods = this.mGoods;
        String titleRemoveWeight = this.mTitleRemoveWeight;
        String detailMoney = this.mDetailMoney;
        String titlePrice = this.mTitlePrice;
        String weight = this.mWeight;
        String titleWeight = this.mTitleWeight;
        // Each mask is one variable bit OR 256. For example, 384 = 128 + 256: after only
        // setTitleWeight the flags are 128, 384 & 128 is non-zero and textView14 is updated, while
        // 264 & 128 is 0 and textView16 is left untouched.
        if ((384L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView14, titleWeight);
        }

        if ((264L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView16, titleRemoveWeight);
        }

        if ((288L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView18, titlePrice);
        }

        if ((257L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView19, price);
        }

        if ((272L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView21, detailMoney);
        }

        if ((260L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView22, goods);
        }

        if ((258L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvRemoveWeight, removeWeight);
        }

        // 320 = 64 + 256, so tvWeight refreshes on setWeight or on invalidateAll.
        if ((320L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWeight, weight);
        }

    }

    /**
     * Uses the default binding component. The four-argument overload inflates R.layout.item_cart
     * through DataBindingUtil, optionally attaching it to root.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCartBinding)DataBindingUtil.inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then calls bind, so the root-tag check applies here.
     */
    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not "layout/item_cart_0", including when the
     * tag is null, and puts the actual tag in the message.
     */
    @NonNull
    public static ItemCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCartBinding(bindingComponent, view);
        }
    }

    static {
        // Slots 9 to 16 hold the views that carry ids but no binding expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.guideline5, 14);
        sViewsWithIds.put(R.id.guideline6, 15);
        sViewsWithIds.put(R.id.textView20, 16);
    }
}
