/*
 * Binds the market survey goods layout to a MarketSurveyGoodsSearchObserver whose type and name
 * show in two EditTexts. setObserver registers the observer for change callbacks, so both
 * setObserver and a callback with field id 0 set dirty bit 1, and executeBindings then copies
 * getType and getName into the fields. Two InverseBindingListeners send typed text back to the
 * observer's setType and setName. The filter layout, the RecyclerView and the query and clear
 * TextViews are only exposed as views, with no bound values.
 */
package com.mivinia.merchantdevice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.goods.MarketSurveyGoodsSearchObserver;

public class FragmentMarketSurveyGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout layoutFilter;

    @Nullable
    private MarketSurveyGoodsSearchObserver mObserver;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Private, unlike the other views, so outside code reaches these values only through the
     * observer.
     */
    @NonNull
    private final EditText etObserverType;
    private InverseBindingListener etObserverTypeWatcher;
    @NonNull
    private final EditText etObserverName;
    private InverseBindingListener etObserverNameWatcher;
    @NonNull
    public final RecyclerView rvSurveyGoods;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvQuery;

    /**
     * Bit 1 marks the observer or its fields changed, bit 2 marks a full refresh that also
     * attaches the watchers; the constructor's invalidateAll replaces -1 with 2.
     */
    private long changedFlags = -1;

    static {
        viewsWithIds.put(R.id.layout_filter, 3);
        viewsWithIds.put(R.id.tv_query, 4);
        viewsWithIds.put(R.id.tv_clear, 5);
        viewsWithIds.put(R.id.rv_survey_goods, 6);
    }

    public FragmentMarketSurveyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, slot 0, which setObserver fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.etObserverTypeWatcher = new InverseBindingListener() {
            public void onChange() {
                String etObserverTypeString = TextViewBindingAdapter.getTextString(etObserverType);
                MarketSurveyGoodsSearchObserver observer = mObserver;
                boolean observerJavaLangObjectNull1 = false;
                // With no observer set, typed text stays only in the view and nothing is stored.
                if (observer != null) {
                    observerJavaLangObjectNull1 = true;
                }
                if (observerJavaLangObjectNull1) {
                    observer.setType(etObserverTypeString);
                }
            }
        };
        this.etObserverNameWatcher = new InverseBindingListener() {
            public void onChange() {
                String etObserverNameString = TextViewBindingAdapter.getTextString(etObserverName);
                MarketSurveyGoodsSearchObserver observer = mObserver;
                boolean observerJavaLangObjectNull1 = false;
                if (observer != null) {
                    observerJavaLangObjectNull1 = true;
                }
                if (observerJavaLangObjectNull1) {
                    observer.setName(etObserverNameString);
                }
            }
        };
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.layoutFilter = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etObserverType = (EditText) bindings[1];
        this.etObserverType.setTag(null);
        this.etObserverName = (EditText) bindings[2];
        this.etObserverName.setTag(null);
        this.rvSurveyGoods = (RecyclerView) bindings[6];
        this.tvClear = (TextView) bindings[5];
        this.tvQuery = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.changedFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.changedFlags != 0;
        }
        return z;
    }

    /**
     * Only id 40 is accepted; any other id returns false, and a value of another type throws
     * ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setObserver((MarketSurveyGoodsSearchObserver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObserver(@Nullable MarketSurveyGoodsSearchObserver Observer) {
        // Registering before storing moves the change listener from any previous observer to the
        // new one, or drops it when null, so callbacks from a replaced observer no longer dirty
        // this binding.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized (this) {
            this.changedFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public MarketSurveyGoodsSearchObserver getObserver() {
        return this.mObserver;
    }

    /**
     * Called for change callbacks on registered objects; slot 0 is the observer.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObserver((MarketSurveyGoodsSearchObserver) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeObserver(MarketSurveyGoodsSearchObserver Observer, int fieldId) {
        // Only field id 0 dirties the bindings, so a change the observer reports under any other
        // id leaves the EditTexts as they are; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.changedFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.changedFlags;
            this.changedFlags = 0;
        }
        // Both strings stay null unless an observer exists, so a refresh with no observer sets
        // both EditTexts to null text.
        String observerName = null;
        String observerType = null;
        MarketSurveyGoodsSearchObserver observer = this.mObserver;
        if ((dirtyFlags & 3) != 0 && observer != null) {
            observerName = observer.getName();
            observerType = observer.getType();
        }
        // Mask 3 covers both the observer bit and the full-refresh bit; a first pass with bits
        // equal to 2 writes both fields here and also attaches the watchers through the test for
        // bit 2 below.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.etObserverType, observerType);
            TextViewBindingAdapter.setText(this.etObserverName, observerName);
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etObserverType, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etObserverTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etObserverName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etObserverNameWatcher);
        }
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketSurveyGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_survey_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_market_survey_goods, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketSurveyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_market_survey_goods_0".equals(view.getTag())) {
            return new FragmentMarketSurveyGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
