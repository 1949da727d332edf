/*
 * Binds the market survey filter layout to seven String fields that appear as the text of its
 * EditTexts, in both directions. Each setter stores its value, sets one bit in changedFlags,
 * notifies the property id and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and rewrites only the EditTexts whose bit, or the full-refresh bit 256, is
 * set. The seven InverseBindingListeners run the other way: when a field's text changes they read
 * it back and call the matching setter. Instances come from the static inflate and bind factories,
 * which check the root view tag before constructing.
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
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class FragmentMarketSurveyFilterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final EditText etEndDate;
    @NonNull
    public final EditText etGoods;
    @NonNull
    public final EditText etStartDate;
    @NonNull
    public final EditText etStore;
    @NonNull
    public final EditText etSurveyer;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final EditText etType;
    @Nullable
    private String mEndDate;
    @Nullable
    private String mGoodName;
    @Nullable
    private String mStartDate;
    @Nullable
    private String mStoreName;
    @Nullable
    private String mSurveyer;
    @Nullable
    private String mTel;
    /**
     * The text shown in etType comes from mTypeStr, not this field; mType is only stored and
     * returned by its accessors.
     */
    @Nullable
    private String mType;
    @Nullable
    private String mTypeStr;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvSelectProvider;

    /**
     * Each listener pulls one EditText's current text back into its String field through the
     * matching setter, which in turn marks that field dirty and requests a rebind.
     */
    private InverseBindingListener endDateWatcher;
    private InverseBindingListener goodsWatcher;
    private InverseBindingListener startDateWatcher;
    private InverseBindingListener storeWatcher;
    private InverseBindingListener surveyerWatcher;
    private InverseBindingListener telWatcher;
    private InverseBindingListener typeWatcher;

    /**
     * Dirty bits: 1 tel, 2 end date, 8 type string, 16 goods name, 32 surveyer, 64 start date, 128
     * store name, 256 full refresh including watcher install. The -1 start value has every bit
     * set, but the constructor's invalidateAll replaces it with 256 before any bindings run.
     */
    private long changedFlags = -1;

    static {
        viewsWithIds.put(R.id.tv_select_provider, 8);
        viewsWithIds.put(R.id.tv_select, 9);
        viewsWithIds.put(R.id.btn_query, 10);
        viewsWithIds.put(R.id.btn_clear, 11);
    }

    /**
     * The seven write-back listeners are built before mapBindings so they exist when the first
     * executeBindings installs them; the 0 passed to super means no observable objects are
     * tracked.
     */
    public FragmentMarketSurveyFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.endDateWatcher = new InverseBindingListener() {
            public void onChange() {
                // getTextString gives the view's current text as a String, which then becomes
                // mEndDate through setEndDate, so the field follows what the user types.
                String eTEndDateetEndDateString = TextViewBindingAdapter.getTextString(etEndDate);
                String previous3mEndDate = mEndDate;
                boolean mEndDateJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mEndDateJavaLangObjectNull1 = true;
                }
                if (mEndDateJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setEndDate(eTEndDateetEndDateString);
                }
            }
        };
        this.goodsWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTGoodsetGoodsString = TextViewBindingAdapter.getTextString(etGoods);
                String previousmGoodName = mGoodName;
                boolean mGoodNameJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mGoodNameJavaLangObjectNull1 = true;
                }
                if (mGoodNameJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setGoodName(eTGoodsetGoodsString);
                }
            }
        };
        this.startDateWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTStartDateetStartDateString = TextViewBindingAdapter.getTextString(etStartDate);
                String previous3mStartDate = mStartDate;
                boolean mStartDateJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mStartDateJavaLangObjectNull1 = true;
                }
                if (mStartDateJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setStartDate(eTStartDateetStartDateString);
                }
            }
        };
        this.storeWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTStoreetStoreString = TextViewBindingAdapter.getTextString(etStore);
                String previousmStoreName = mStoreName;
                boolean mStoreNameJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mStoreNameJavaLangObjectNull1 = true;
                }
                if (mStoreNameJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setStoreName(eTStoreetStoreString);
                }
            }
        };
        this.surveyerWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTSurveyeretSurveyerString = TextViewBindingAdapter.getTextString(etSurveyer);
                String previousmSurveyer = mSurveyer;
                boolean mSurveyerJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mSurveyerJavaLangObjectNull1 = true;
                }
                if (mSurveyerJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setSurveyer(eTSurveyeretSurveyerString);
                }
            }
        };
        this.telWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTTeletTelString = TextViewBindingAdapter.getTextString(etTel);
                String previous3mTel = mTel;
                boolean mTelJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mTelJavaLangObjectNull1 = true;
                }
                if (mTelJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setTel(eTTeletTelString);
                }
            }
        };
        // The etType text feeds setTypeStr, matching executeBindings, which fills etType from
        // mTypeStr.
        this.typeWatcher = new InverseBindingListener() {
            public void onChange() {
                String eTTypeetTypeString = TextViewBindingAdapter.getTextString(etType);
                String previousmTypeStr = mTypeStr;
                boolean mTypeStrJavaLangObjectNull1 = false;
                if (FragmentMarketSurveyFilterBinding.this != null) {
                    mTypeStrJavaLangObjectNull1 = true;
                }
                if (mTypeStrJavaLangObjectNull1) {
                    FragmentMarketSurveyFilterBinding.this.setTypeStr(eTTypeetTypeString);
                }
            }
        };
        // Walks the view tree once and returns 12 slots: tagged views land at 0 to 7 by their tag
        // number and id-only views at the indices set in viewsWithIds. A slot holding another
        // widget type throws ClassCastException in the casts below, so the layout and these
        // indices must change together.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.btnClear = (Button) bindings[11];
        this.btnQuery = (Button) bindings[10];
        this.etEndDate = (EditText) bindings[7];
        // Clears the tag that mapBindings matched this view by.
        this.etEndDate.setTag(null);
        this.etGoods = (EditText) bindings[5];
        this.etGoods.setTag(null);
        this.etStartDate = (EditText) bindings[6];
        this.etStartDate.setTag(null);
        this.etStore = (EditText) bindings[2];
        this.etStore.setTag(null);
        this.etSurveyer = (EditText) bindings[1];
        this.etSurveyer.setTag(null);
        this.etTel = (EditText) bindings[3];
        this.etTel.setTag(null);
        this.etType = (EditText) bindings[4];
        this.etType.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelect = (TextView) bindings[9];
        this.tvSelectProvider = (TextView) bindings[8];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to apply every field and attach the watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 256, which every mask in executeBindings includes, so the next pass rewrites
     * all seven EditTexts and reinstalls the watchers. It replaces pending bits instead of adding
     * to them, which loses nothing because 256 covers them all.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.changedFlags = 256;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; read under the same lock the setters and
     * executeBindings use.
     */
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.changedFlags != 0;
        }
        return z;
    }

    /**
     * Routes a variable id to its setter through an unchecked cast, so a non-String value throws
     * ClassCastException; an unknown id changes nothing and returns false. Each id is the one its
     * setter notifies, e.g. 77 goes to setTel, which notifies 77.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setTel((String) variable);
        } else if (19 == variableId) {
            setEndDate((String) variable);
        } else if (91 == variableId) {
            setType((String) variable);
        } else if (92 == variableId) {
            setTypeStr((String) variable);
        } else if (21 == variableId) {
            setGoodName((String) variable);
        } else if (76 == variableId) {
            setSurveyer((String) variable);
        } else if (65 == variableId) {
            setStartDate((String) variable);
        } else if (72 == variableId) {
            setStoreName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 1 is set under the lock, so the executeBindings pass that
     * takes the bit reads the new value; requestRebind schedules the pass that copies it into
     * etTel.
     */
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
        synchronized (this) {
            this.changedFlags |= 1;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public String getTel() {
        return this.mTel;
    }

    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            this.changedFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public String getEndDate() {
        return this.mEndDate;
    }

    /**
     * Unlike the other setters, this only stores the value: no dirty bit, notification or rebind
     * follows, and no view reads mType.
     */
    public void setType(@Nullable String Type) {
        this.mType = Type;
    }

    @Nullable
    public String getType() {
        return this.mType;
    }

    /**
     * Bit 8 drives etType's text, so the value set here, not mType, is what the user sees in that
     * field.
     */
    public void setTypeStr(@Nullable String TypeStr) {
        this.mTypeStr = TypeStr;
        synchronized (this) {
            this.changedFlags |= 8;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public String getTypeStr() {
        return this.mTypeStr;
    }

    public void setGoodName(@Nullable String GoodName) {
        this.mGoodName = GoodName;
        synchronized (this) {
            this.changedFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public String getGoodName() {
        return this.mGoodName;
    }

    public void setSurveyer(@Nullable String Surveyer) {
        this.mSurveyer = Surveyer;
        synchronized (this) {
            this.changedFlags |= 32;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public String getSurveyer() {
        return this.mSurveyer;
    }

    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            this.changedFlags |= 64;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public String getStartDate() {
        return this.mStartDate;
    }

    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized (this) {
            this.changedFlags |= 128;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public String getStoreName() {
        return this.mStoreName;
    }

    /**
     * Returns false because no observable objects are registered with this binding; the String
     * fields reach the views only through their setters.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then reads the fields outside it; a setter
     * that runs after the swap sets its bit again and gets its own pass. Each mask pairs one
     * field's bit with 256: after setStoreName alone the bits are 128, so 128 & 384 is nonzero and
     * etStore is rewritten, while 128 & 258 is zero and etEndDate is left as is.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.changedFlags;
            this.changedFlags = 0;
        }
        String tel = this.mTel;
        String endDate = this.mEndDate;
        String typeStr = this.mTypeStr;
        String goodName = this.mGoodName;
        String surveyer = this.mSurveyer;
        String startDate = this.mStartDate;
        String storeName = this.mStoreName;
        if ((dirtyFlags & 258) != 0) {
            TextViewBindingAdapter.setText(this.etEndDate, endDate);
        }
        // Watchers are attached only on a full refresh, so once at startup and again after each
        // invalidateAll rather than on every field change; only the inverse listener is supplied,
        // with the before, on and after text hooks null.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEndDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.endDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etGoods, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.goodsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etStartDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.startDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etStore, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.storeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSurveyer, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.surveyerWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.telWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etType, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.typeWatcher);
        }
        if ((dirtyFlags & 272) != 0) {
            TextViewBindingAdapter.setText(this.etGoods, goodName);
        }
        if ((dirtyFlags & 320) != 0) {
            TextViewBindingAdapter.setText(this.etStartDate, startDate);
        }
        if ((dirtyFlags & 384) != 0) {
            TextViewBindingAdapter.setText(this.etStore, storeName);
        }
        if ((dirtyFlags & 288) != 0) {
            TextViewBindingAdapter.setText(this.etSurveyer, surveyer);
        }
        if ((dirtyFlags & 257) != 0) {
            TextViewBindingAdapter.setText(this.etTel, tel);
        }
        if ((dirtyFlags & 264) != 0) {
            TextViewBindingAdapter.setText(this.etType, typeStr);
        }
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketSurveyFilterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_survey_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_market_survey_filter, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_market_survey_filter_0".equals(view.getTag())) {
            return new FragmentMarketSurveyFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
