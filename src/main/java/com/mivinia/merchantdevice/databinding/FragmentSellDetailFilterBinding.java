/*
 * Binds the sales-detail filter layout to a set of nullable String properties and keeps seven
 * EditText fields in two-way sync with them. Setters for the text-backed properties store the
 * value, set a bit in mDirtyFlags, notify the property id and request a rebind. executeBindings
 * later takes those bits under the object lock and pushes only the changed values into their
 * EditTexts. Text typed by the user flows back through InverseBindingListener instances, which
 * call the same setters. The listeners are attached in the first binding pass after construction,
 * because the bit that invalidateAll sets is the one that gates attaching them.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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

public class FragmentSellDetailFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_tran_area, 8);
        sViewsWithIds.put(R.id.layout_store, 9);
        sViewsWithIds.put(R.id.layout_customer, 10);
        sViewsWithIds.put(R.id.btn_query, 11);
        sViewsWithIds.put(R.id.btn_clear, 12);
    }

    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final EditText etEndDate;
    @NonNull
    public final EditText etGoods;
    @NonNull
    public final EditText etShipper;
    @NonNull
    public final EditText etStartDate;
    @NonNull
    public final EditText etStore;
    @NonNull
    public final EditText etTranArea;
    @NonNull
    public final LinearLayout layoutCustomer;
    @NonNull
    public final LinearLayout layoutStore;
    @NonNull
    public final LinearLayout layoutTranArea;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final EditText etBuyer;
    /**
     * Reverse direction of the end-date binding. When the text watcher fires, it reads the current
     * text as a String and writes it through setEndDate, which sets bit 0x2 and schedules a
     * rebind. That rebind writes the same text back, and TextViewBindingAdapter.setText leaves the
     * view alone when the content is unchanged, so the edit does not loop.
     */
    private InverseBindingListener etEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etEndDate = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etEndDate);
            String presenterEndDate = mEndDate;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setEndDate(etEndDate);
            }
        }
    };
    /**
     * Same pattern as the end-date listener, feeding etGoods text into setGoodName (bit 0x20).
     */
    private InverseBindingListener etGoodsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etGoods = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etGoods);
            String presenterGoodName = mGoodName;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setGoodName(etGoods);
            }
        }
    };
    /**
     * Feeds etShipper text into setShipperName (bit 0x80).
     */
    private InverseBindingListener etShipperandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etShipper = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etShipper);
            String presenterShipperName = mShipperName;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setShipperName(etShipper);
            }
        }
    };
    /**
     * Feeds etStartDate text into setStartDate (bit 0x100).
     */
    private InverseBindingListener etStartDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etStartDate = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etStartDate);
            String presenterStartDate = mStartDate;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setStartDate(etStartDate);
            }
        }
    };
    /**
     * Feeds etStore text into setStoreName (bit 0x400).
     */
    private InverseBindingListener etStoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etStore = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etStore);
            String presenterStoreName = mStoreName;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setStoreName(etStore);
            }
        }
    };
    /**
     * Feeds etTranArea text into setTranArea (bit 0x200).
     */
    private InverseBindingListener etTranAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etTranArea = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etTranArea);
            String presenterTranArea = mTranArea;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setTranArea(etTranArea);
            }
        }
    };
    /**
     * etBuyer feeds setBuyerId rather than a name setter, so this field both shows and edits
     * mBuyerId (bit 0x4).
     */
    private InverseBindingListener etBuyerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etBuyer = TextViewBindingAdapter.getTextString(FragmentSellDetailFilterBinding.this.etBuyer);
            String presenterBuyerId = mBuyerId;
            // Is 'this' not null
            if (FragmentSellDetailFilterBinding.this != null) {
                // Set variable to data model
                FragmentSellDetailFilterBinding.this.setBuyerId(etBuyer);
            }
        }
    };
    /**
     * Bit set of properties whose views are stale: 0x2 end date, 0x4 buyer id, 0x20 goods, 0x80
     * shipper name, 0x100 start date, 0x200 TranArea, 0x400 store name, 0x800 everything. It
     * starts as all ones, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x800. Every reader and writer holds synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mEndDate;
    @Nullable
    private String mBuyerId;
    /**
     * mIds, mShipperId, mStoreId and mTranAreaId are plain holders. Their setters set no dirty bit
     * and request no rebind, so no view reflects them.
     */
    @Nullable
    private String mIds;
    @Nullable
    private String mShipperId;
    @Nullable
    private String mStoreId;
    @Nullable
    private String mGoodName;
    @Nullable
    private String mTranAreaId;
    @Nullable
    private String mShipperName;
    @Nullable
    private String mStartDate;
    @Nullable
    private String mTranArea;
    @Nullable
    private String mStoreName;

    public FragmentSellDetailFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 13 views: slots 0 to 7 come from binding tags (the root scroll view and seven
        // EditTexts), and slots 8 to 12 come from sViewsWithIds. Only the tagged views have their
        // tag cleared afterwards, which drops the binding marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnClear = (Button) bindings[12];
        this.btnQuery = (Button) bindings[11];
        this.etEndDate = (EditText) bindings[7];
        this.etEndDate.setTag(null);
        this.etGoods = (EditText) bindings[5];
        this.etGoods.setTag(null);
        this.etShipper = (EditText) bindings[2];
        this.etShipper.setTag(null);
        this.etStartDate = (EditText) bindings[6];
        this.etStartDate.setTag(null);
        this.etStore = (EditText) bindings[3];
        this.etStore.setTag(null);
        this.etTranArea = (EditText) bindings[1];
        this.etTranArea.setTag(null);
        this.layoutCustomer = (LinearLayout) bindings[10];
        this.layoutStore = (LinearLayout) bindings[9];
        this.layoutTranArea = (LinearLayout) bindings[8];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.etBuyer = (EditText) bindings[4];
        this.etBuyer.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can look the binding up from
        // the view.
        setRootTag(root);
        // Schedules the first pass, which both fills every EditText and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 alone matches every mask in executeBindings
            // and any pending single bits add nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a data-binding variable id to the matching setter and returns false for an
     * unknown id, so the caller can tell the value was ignored. A null value passes through, but a
     * non-String value for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setIds((String) variable);
        } else if (19 == variableId) {
            setEndDate((String) variable);
        } else if (5 == variableId) {
            setBuyerId((String) variable);
        } else if (60 == variableId) {
            setShipperId((String) variable);
        } else if (71 == variableId) {
            setStoreId((String) variable);
        } else if (21 == variableId) {
            setGoodName((String) variable);
        } else if (90 == variableId) {
            setTranAreaId((String) variable);
        } else if (61 == variableId) {
            setShipperName((String) variable);
        } else if (65 == variableId) {
            setStartDate((String) variable);
        } else if (89 == variableId) {
            setTranArea((String) variable);
        } else if (72 == variableId) {
            setStoreName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIds(@Nullable String Ids) {
        this.mIds = Ids;
    }

    @Nullable
    public String getIds() {
        return mIds;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x2 reads the new
     * value. notifyPropertyChanged(19) then informs observers of this binding, and requestRebind
     * schedules executeBindings.
     */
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

    /**
     * Same steps as setEndDate, with bit 0x4 and id 5; the etBuyer text watcher also calls it.
     */
    public void setBuyerId(@Nullable String BuyerId) {
        this.mBuyerId = BuyerId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getBuyerId() {
        return mBuyerId;
    }

    public void setShipperId(@Nullable String ShipperId) {
        this.mShipperId = ShipperId;
    }

    @Nullable
    public String getShipperId() {
        return mShipperId;
    }

    public void setStoreId(@Nullable String StoreId) {
        this.mStoreId = StoreId;
    }

    @Nullable
    public String getStoreId() {
        return mStoreId;
    }

    /**
     * Same steps as setEndDate, with bit 0x20 and id 21; the etGoods text watcher also calls it.
     */
    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getGoodName() {
        return mGoodName;
    }

    public void setTranAreaId(@Nullable String TranAreaId) {
        this.mTranAreaId = TranAreaId;
    }

    @Nullable
    public String getTranAreaId() {
        return mTranAreaId;
    }

    /**
     * Bit 0x80 and id 61; the etShipper text watcher also calls it.
     */
    public void setShipperName(@Nullable String ShipperName) {
        this.mShipperName = ShipperName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public String getShipperName() {
        return mShipperName;
    }

    /**
     * Bit 0x100 and id 65; the etStartDate text watcher also calls it.
     */
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public String getStartDate() {
        return mStartDate;
    }

    /**
     * Bit 0x200 and id 89; the etTranArea text watcher also calls it.
     */
    public void setTranArea(@Nullable String TranArea) {
        this.mTranArea = TranArea;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public String getTranArea() {
        return mTranArea;
    }

    /**
     * Bit 0x400 and id 72; the etStore text watcher also calls it.
     */
    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public String getStoreName() {
        return mStoreName;
    }

    /**
     * No observable objects are tracked (the constructor passes zero local fields), so a field
     * change never dirties this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and gets its own later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the snapshot, so a pass may show a value newer than its bits
        // describe. The later pass then rewrites the same text.
        java.lang.String endDate = mEndDate;
        java.lang.String buyerId = mBuyerId;
        java.lang.String goodName = mGoodName;
        java.lang.String shipperName = mShipperName;
        java.lang.String startDate = mStartDate;
        java.lang.String tranArea = mTranArea;
        java.lang.String storeName = mStoreName;

        // Each mask pairs one property bit with 0x800. For example, after setGoodName("rice") only
        // 0x20 is set: 0x802, 0x800, 0x880, 0x900, 0xc00, 0xa00 and 0x804 all give zero, so only
        // etGoods is updated, at 0x820.
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        // Watchers are attached only on a full pass. setTextWatcher replaces the watcher it
        // attached earlier to the same view, so repeated invalidateAll calls do not stack them.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEndDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEndDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etGoods, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGoodsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etShipper, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etShipperandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStartDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStartDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStore, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTranArea, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTranAreaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBuyer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBuyerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.etShipper, shipperName);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
        // The store bit is 0x400, which makes its mask 0xc00; a bit and its mask must change
        // together.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.etStore, storeName);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.etTranArea, tranArea);
        }
        // The buyer field is driven by bit 0x4, so its mask is 0x804.
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.etBuyer, buyerId);
        }
    }

    /**
     * Delegates to the four-argument overload using the default binding component.
     */
    @NonNull
    public static FragmentSellDetailFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate attaches the view to root only when attachToRoot is true, and
     * returns the binding created for this layout.
     */
    @NonNull
    public static FragmentSellDetailFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSellDetailFilterBinding)DataBindingUtil.<FragmentSellDetailFilterBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.fragment_sell_detail_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSellDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs bind's tag check on the detached view.
     */
    @NonNull
    public static FragmentSellDetailFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.fragment_sell_detail_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSellDetailFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellDetailFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker. A view whose tag was already cleared by an
        // earlier binding fails here with a RuntimeException, as does any other layout.
        if (!"layout/fragment_sell_detail_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellDetailFilterBinding(bindingComponent, view);
    }
}
