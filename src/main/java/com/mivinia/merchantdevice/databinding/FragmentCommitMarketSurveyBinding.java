/*
 * Connects the market-survey entry screen's views to a MarketSurvey bean and to three standalone
 * strings, in both directions. The constructor maps the inflated view tree into fields and calls
 * invalidateAll, which sets the full-refresh bit 0x40 and schedules a pass. Each bound setter ORs
 * in its own bit and also schedules a pass. executeBindings takes and clears those bits under the
 * object lock, then writes only the views whose bits are set, and attaches text-change listeners
 * on a full refresh. Those listeners carry user edits back: eight EditTexts write into the bean,
 * and the date, type and measure-unit fields go through this object's setters, which mark them
 * dirty again.
 */
package com.mivinia.merchantdevice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivinia.merchantdevice.R;

public class FragmentCommitMarketSurveyBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included, so the view mapping in the constructor receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id to the slot of the
     * bindings array the constructor reads them from; slots 0 to 11 are taken by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 12 to 17 follow the twelve bound views, and the constructor's casts depend on
        // these exact numbers, so changing one here means changing the matching index there.
        sViewsWithIds.put(R.id.btn_select_goods, 12);
        sViewsWithIds.put(R.id.layout_picture_one, 13);
        sViewsWithIds.put(R.id.iv_product_one, 14);
        sViewsWithIds.put(R.id.layout_picture_two, 15);
        sViewsWithIds.put(R.id.iv_product_two, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.TextView btnSelectGoods;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etDate;
    @NonNull
    public final android.widget.EditText etGoodsId;
    @NonNull
    public final android.widget.EditText etGoodsPrice;
    @NonNull
    public final android.widget.EditText etGoodsStandard;
    @NonNull
    public final android.widget.EditText etInfo;
    @NonNull
    public final android.widget.EditText etMeasureUnit;
    @NonNull
    public final android.widget.EditText etSname;
    @NonNull
    public final android.widget.EditText etSurveyer;
    @NonNull
    public final android.widget.EditText etTel;
    @NonNull
    public final android.widget.EditText etType;
    /**
     * The two image views and their frame layouts (slots 13 to 16) are only mapped;
     * executeBindings never writes to them.
     */
    @NonNull
    public final android.widget.ImageView ivProductOne;
    @NonNull
    public final android.widget.ImageView ivProductTwo;
    @NonNull
    public final android.widget.FrameLayout layoutPictureOne;
    @NonNull
    public final android.widget.FrameLayout layoutPictureTwo;
    /**
     * Root view at slot 0; from outside it is reached only through getRoot().
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private com.mivinia.merchantdevice.bean.MarketSurvey mMarketSurvey;
    /**
     * Standalone strings, each bound to a single field (etDate, etType, etMeasureUnit); unlike the
     * bean's properties, they flow both ways through this object's setters.
     */
    @Nullable
    private String mDate;
    @Nullable
    private String mType;
    @Nullable
    private String mMeasureUnit;
    @Nullable
    private String mPictureTwo;
    @Nullable
    private String mPictureOne;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etAddress's text changes. The listener is attached in executeBindings on a
        // full refresh. It reads the current text and stores it as the bean's address.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.address
            //         is marketSurvey.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            // The bean is read once into a local, so the null check and the write use the same
            // instance. With no bean set, the edit is dropped and only the view holds it.
            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                // Writing into the bean sets no dirty bit, so no rebind follows and the view is
                // not rewritten from the bean.
                marketSurvey.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Unlike the bean-backed fields, the edit goes through setDate, which sets bit 0x2 and
        // requests a rebind; the next pass then writes mDate back into etDate.
        @Override
        public void onChange() {
            // Inverse of date
            //         is setDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDate);
            // localize variables for thread safety
            // date
            java.lang.String date = mDate;




            setDate(((java.lang.String) (callbackArg_0)));
        }
    };
    private android.databinding.InverseBindingListener etGoodsIdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the address listener: etGoodsId's text becomes the bean's goodsName, and
        // nothing happens while the bean is null.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.goodsName
            //         is marketSurvey.setGoodsName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsId);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setGoodsName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etGoodsPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etGoodsPrice's text is stored as the bean's goodsPrice, still as a string with no
        // parsing or validation; it is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.goodsPrice
            //         is marketSurvey.setGoodsPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsPrice);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setGoodsPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etGoodsStandardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etGoodsStandard's text goes to the bean's goodsStandard; it is dropped when no bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.goodsStandard
            //         is marketSurvey.setGoodsStandard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsStandard);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setGoodsStandard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etInfoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etInfo's text goes to the bean's explainInfo; it is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.explainInfo
            //         is marketSurvey.setExplainInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInfo);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setExplainInfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etMeasureUnitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Routed through setMeasureUnit, so the edit sets bit 0x8 and triggers a pass that writes
        // mMeasureUnit back into etMeasureUnit.
        @Override
        public void onChange() {
            // Inverse of measureUnit
            //         is setMeasureUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMeasureUnit);
            // localize variables for thread safety
            // measureUnit
            java.lang.String measureUnit = mMeasureUnit;




            setMeasureUnit(((java.lang.String) (callbackArg_0)));
        }
    };
    private android.databinding.InverseBindingListener etSnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etSname's text goes to the bean's sname; it is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.sname
            //         is marketSurvey.setSname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSname);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setSname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etSurveyerandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etSurveyer's text goes to the bean's surveyer; it is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.surveyer
            //         is marketSurvey.setSurveyer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSurveyer);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setSurveyer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etTelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etTel's text goes to the bean's tel as a plain string; it is dropped when no bean is
        // set.
        @Override
        public void onChange() {
            // Inverse of marketSurvey.tel
            //         is marketSurvey.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTel);
            // localize variables for thread safety
            // marketSurvey != null
            boolean marketSurveyJavaLangObjectNull = false;
            // marketSurvey
            com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;



            marketSurveyJavaLangObjectNull = (marketSurvey) != (null);
            if (marketSurveyJavaLangObjectNull) {




                marketSurvey.setTel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Routed through setType, so the edit sets bit 0x4 and the next pass writes mType back
        // into etType.
        @Override
        public void onChange() {
            // Inverse of type
            //         is setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etType);
            // localize variables for thread safety
            // type
            java.lang.String type = mType;




            setType(((java.lang.String) (callbackArg_0)));
        }
    };

    // General variables
    private long mDirtyFlags = -1;

    /**
     * Passes 0 observed fields to the base class. mapBindings then walks the view tree into an
     * 18-slot array: tagged bound views fill slots 0 to 11, and sViewsWithIds supplies slots 12 to
     * 17. mDirtyFlags starts at -1, all bits set, until invalidateAll at the end replaces it.
     */
    public FragmentCommitMarketSurveyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[17];
        this.btnSelectGoods = (android.widget.TextView) bindings[12];
        this.etAddress = (android.widget.EditText) bindings[10];
        // Each bound view's binding tag is cleared once the view has been captured in its field.
        this.etAddress.setTag(null);
        this.etDate = (android.widget.EditText) bindings[1];
        this.etDate.setTag(null);
        this.etGoodsId = (android.widget.EditText) bindings[4];
        this.etGoodsId.setTag(null);
        this.etGoodsPrice = (android.widget.EditText) bindings[7];
        this.etGoodsPrice.setTag(null);
        this.etGoodsStandard = (android.widget.EditText) bindings[5];
        this.etGoodsStandard.setTag(null);
        this.etInfo = (android.widget.EditText) bindings[8];
        this.etInfo.setTag(null);
        this.etMeasureUnit = (android.widget.EditText) bindings[6];
        this.etMeasureUnit.setTag(null);
        this.etSname = (android.widget.EditText) bindings[9];
        this.etSname.setTag(null);
        this.etSurveyer = (android.widget.EditText) bindings[2];
        this.etSurveyer.setTag(null);
        this.etTel = (android.widget.EditText) bindings[11];
        this.etTel.setTag(null);
        this.etType = (android.widget.EditText) bindings[3];
        this.etType.setTag(null);
        this.ivProductOne = (android.widget.ImageView) bindings[14];
        this.ivProductTwo = (android.widget.ImageView) bindings[16];
        this.layoutPictureOne = (android.widget.FrameLayout) bindings[13];
        this.layoutPictureTwo = (android.widget.FrameLayout) bindings[15];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view and attaches all eleven text
        // listeners.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any pending per-variable bits are replaced by 0x40. Nothing
     * is lost, because every mask tested in executeBindings includes 0x40, so a full refresh
     * rewrites all bound views anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, that is, between a setter or invalidateAll and the
     * next executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters and returns false for any other id. A value
     * of the wrong type makes the cast throw ClassCastException. Example: setVariable(91,
     * "retail") calls setType, sets bit 0x4 and returns true, while setVariable(5, x) changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setMarketSurvey((com.mivinia.merchantdevice.bean.MarketSurvey) variable);
        }
        else if (11 == variableId) {
            setDate((String) variable);
        }
        else if (91 == variableId) {
            setType((String) variable);
        }
        else if (34 == variableId) {
            setMeasureUnit((String) variable);
        }
        else if (47 == variableId) {
            setPictureTwo((String) variable);
        }
        else if (46 == variableId) {
            setPictureOne((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole bean and sets bit 0x1, so the next pass rereads all eight bean-backed
     * properties; passing null clears those eight fields on that pass. No listener is registered
     * on the bean, so changes made inside it later appear only after this setter or invalidateAll
     * runs again.
     */
    public void setMarketSurvey(@Nullable com.mivinia.merchantdevice.bean.MarketSurvey MarketSurvey) {
        this.mMarketSurvey = MarketSurvey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.mivinia.merchantdevice.bean.MarketSurvey getMarketSurvey() {
        return mMarketSurvey;
    }
    /**
     * Also called by etDate's listener on each text change, so typing leads to a rebind that
     * writes mDate back into the field.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    /**
     * Sets bit 0x4 and notifies id 91, the id setVariable maps to this setter; etType's listener
     * also calls it.
     */
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Nullable
    public String getType() {
        return mType;
    }
    /**
     * Sets bit 0x8 and notifies id 34, the id setVariable maps to this setter; etMeasureUnit's
     * listener also calls it.
     */
    public void setMeasureUnit(@Nullable String MeasureUnit) {
        this.mMeasureUnit = MeasureUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public String getMeasureUnit() {
        return mMeasureUnit;
    }
    public void setPictureTwo(@Nullable String PictureTwo) {
        this.mPictureTwo = PictureTwo;
    }
    @Nullable
    public String getPictureTwo() {
        return mPictureTwo;
    }
    public void setPictureOne(@Nullable String PictureOne) {
        this.mPictureOne = PictureOne;
    }
    @Nullable
    public String getPictureOne() {
        return mPictureOne;
    }

    /**
     * Nothing observable is registered (the constructor passes 0 fields), so there is never a
     * field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the next pass and is not lost. Each block tests its own bit together with 0x40.
     * Example: after setDate alone the flags are 0x2; 0x2 & 0x42 is non-zero, so etDate is
     * written, while 0x2 masked with 0x41, 0x40, 0x48 and 0x44 gives zero each time, so nothing
     * else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // marketSurvey
        com.mivinia.merchantdevice.bean.MarketSurvey marketSurvey = mMarketSurvey;
        // date
        java.lang.String date = mDate;
        // type
        java.lang.String type = mType;
        // measureUnit
        java.lang.String measureUnit = mMeasureUnit;

        // Defaults are null, so when the bean is null the eight bean-backed views are set to null
        // text, which empties them.
        java.lang.String marketSurveyGoodsPrice = null;
        java.lang.String marketSurveyTel = null;
        java.lang.String marketSurveyGoodsName = null;
        java.lang.String marketSurveySname = null;
        java.lang.String marketSurveySurveyer = null;
        java.lang.String marketSurveyExplainInfo = null;
        java.lang.String marketSurveyAddress = null;
        java.lang.String marketSurveyGoodsStandard = null;

        // Either bit 0x1 (bean replaced) or 0x40 (full refresh) causes all eight getters to be
        // reread; changes are not tracked per property inside the bean.
        if ((dirtyFlags & 0x41L) != 0) {



                if (marketSurvey != null) {
                    // read marketSurvey.goodsPrice
                    marketSurveyGoodsPrice = marketSurvey.getGoodsPrice();
                    // read marketSurvey.tel
                    marketSurveyTel = marketSurvey.getTel();
                    // read marketSurvey.goodsName
                    marketSurveyGoodsName = marketSurvey.getGoodsName();
                    // read marketSurvey.sname
                    marketSurveySname = marketSurvey.getSname();
                    // read marketSurvey.surveyer
                    marketSurveySurveyer = marketSurvey.getSurveyer();
                    // read marketSurvey.explainInfo
                    marketSurveyExplainInfo = marketSurvey.getExplainInfo();
                    // read marketSurvey.address
                    marketSurveyAddress = marketSurvey.getAddress();
                    // read marketSurvey.goodsStandard
                    marketSurveyGoodsStandard = marketSurvey.getGoodsStandard();
                }
        }
        // Uses the same mask as the read above, so these writes always use values read in this
        // pass; etGoodsId shows the bean's goodsName.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, marketSurveyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsId, marketSurveyGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsPrice, marketSurveyGoodsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsStandard, marketSurveyGoodsStandard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInfo, marketSurveyExplainInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSname, marketSurveySname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSurveyer, marketSurveySurveyer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, marketSurveyTel);
        }
        // Listeners are attached only on a full refresh, normally only the first pass after
        // construction. The three plain callbacks are passed as null, so only the inverse listener
        // reacts to edits.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsIdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsStandard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsStandardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInfoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeasureUnit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMeasureUnitandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurveyer, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurveyerandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTypeandroidTextAttrChanged);
        }
        // date, measureUnit and type are each written only when their own bit or the full-refresh
        // bit is set, so editing one field does not rewrite the others.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDate, date);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMeasureUnit, measureUnit);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etType, type);
        }
    }

    /**
     * Delegates to the four-argument overload using the default binding component.
     */
    @NonNull
    public static FragmentCommitMarketSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates this layout, attaching it to root when attachToRoot is true, and
     * returns the binding created for the new view tree.
     */
    @NonNull
    public static FragmentCommitMarketSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommitMarketSurveyBinding>inflate(inflater, R.layout.fragment_commit_market_survey, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the two-argument overload using the default binding component.
     */
    @NonNull
    public static FragmentCommitMarketSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the detached tree directly.
     */
    @NonNull
    public static FragmentCommitMarketSurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_commit_market_survey, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommitMarketSurveyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, so a view tree from another layout
     * is never cast into these fields; a null tag also fails and throws.
     */
    @NonNull
    public static FragmentCommitMarketSurveyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_commit_market_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommitMarketSurveyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): marketSurvey
        flag 1 (0x2L): date
        flag 2 (0x4L): type
        flag 3 (0x8L): measureUnit
        flag 6 (0x40L): null
    flag mapping end*/
}
