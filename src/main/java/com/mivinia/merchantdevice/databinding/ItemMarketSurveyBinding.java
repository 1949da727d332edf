/*
 * Spreads one MarketSurvey object across eleven TextViews in a ConstraintLayout; the other text
 * views and the guideline are only exposed as fields and are never written here. setSurvey stores
 * the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets the refresh bit
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set, it reads
 * all eleven getters from the survey, or uses null for all of them when no survey is set, and
 * writes them to their views. The survey is not registered as an observable, so edits made inside
 * the same survey object appear only after setSurvey or invalidateAll is called again.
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
import com.mivinia.merchantdevice.bean.MarketSurvey;

public class ItemMarketSurveyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen id-only views take slots 12 to 25. These views get no values from this binding,
        // while slots 1 to 11 are the tagged text views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView42, 12);
        sViewsWithIds.put(R.id.textView121, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.textView127, 15);
        sViewsWithIds.put(R.id.textView129, 16);
        sViewsWithIds.put(R.id.textView131, 17);
        sViewsWithIds.put(R.id.textView133, 18);
        sViewsWithIds.put(R.id.textView135, 19);
        sViewsWithIds.put(R.id.textView137, 20);
        sViewsWithIds.put(R.id.textView139, 21);
        sViewsWithIds.put(R.id.textView141, 22);
        sViewsWithIds.put(R.id.textView143, 23);
        sViewsWithIds.put(R.id.textView145, 24);
        sViewsWithIds.put(R.id.textView146, 25);
    }

    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final TextView textView121;
    @NonNull
    public final TextView textView125;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView textView129;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final TextView textView131;
    @NonNull
    public final TextView textView132;
    @NonNull
    public final TextView textView133;
    @NonNull
    public final TextView textView134;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView136;
    @NonNull
    public final TextView textView137;
    @NonNull
    public final TextView textView138;
    @NonNull
    public final TextView textView139;
    @NonNull
    public final TextView textView140;
    @NonNull
    public final TextView textView141;
    @NonNull
    public final TextView textView142;
    @NonNull
    public final TextView textView143;
    @NonNull
    public final TextView textView144;
    @NonNull
    public final TextView textView145;
    @NonNull
    public final TextView textView146;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView48;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private MarketSurvey mSurvey;
    /**
     * All bits are set at first, but the constructor's invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMarketSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because the survey is held as a plain reference and is never
        // registered for change callbacks.
        super(bindingComponent, root, 0);
        // Twenty-six slots: 0 is the root, 1 to 11 are the tagged text views that receive data,
        // and 12 to 25 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Only views found through binding tags have their tag cleared below; views located by id
        // keep whatever tag they had.
        this.guideline2 = (Guideline) bindings[14];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView121 = (TextView) bindings[13];
        this.textView125 = (TextView) bindings[2];
        this.textView125.setTag(null);
        this.textView127 = (TextView) bindings[15];
        this.textView128 = (TextView) bindings[3];
        this.textView128.setTag(null);
        this.textView129 = (TextView) bindings[16];
        this.textView130 = (TextView) bindings[4];
        this.textView130.setTag(null);
        this.textView131 = (TextView) bindings[17];
        this.textView132 = (TextView) bindings[5];
        this.textView132.setTag(null);
        this.textView133 = (TextView) bindings[18];
        this.textView134 = (TextView) bindings[6];
        this.textView134.setTag(null);
        this.textView135 = (TextView) bindings[19];
        this.textView136 = (TextView) bindings[7];
        this.textView136.setTag(null);
        this.textView137 = (TextView) bindings[20];
        this.textView138 = (TextView) bindings[8];
        this.textView138.setTag(null);
        this.textView139 = (TextView) bindings[21];
        this.textView140 = (TextView) bindings[9];
        this.textView140.setTag(null);
        this.textView141 = (TextView) bindings[22];
        this.textView142 = (TextView) bindings[10];
        this.textView142.setTag(null);
        this.textView143 = (TextView) bindings[23];
        this.textView144 = (TextView) bindings[11];
        this.textView144.setTag(null);
        this.textView145 = (TextView) bindings[24];
        this.textView146 = (TextView) bindings[25];
        this.textView42 = (TextView) bindings[12];
        this.textView48 = (TextView) bindings[1];
        this.textView48.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the 0x3 mask in executeBindings still covers it, so every
            // survey text is rewritten.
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
        // Only id 75 is accepted and routes to setSurvey; any other id returns false, and a value
        // that is not a MarketSurvey makes the cast throw ClassCastException.
        if (75 == variableId) {
            setSurvey((MarketSurvey) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSurvey(@Nullable MarketSurvey Survey) {
        // Stores the reference without registering it, unlike an observable binding, so later
        // changes inside this object are not tracked.
        this.mSurvey = Survey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Nullable
    public MarketSurvey getSurvey() {
        return mSurvey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so this binding never marks itself dirty from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a setSurvey call during
            // this pass sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketSurvey survey = mSurvey;
        // Every text starts as null, so when survey is null the pass below writes null to all
        // eleven views instead of leaving the previous survey's values in them.
        java.lang.String surveyAddress = null;
        java.lang.String surveyGoodsPrice = null;
        java.lang.String surveyGoodsId = null;
        java.lang.String surveyTel = null;
        java.lang.String surveyGoodsStandard = null;
        java.lang.String surveyType = null;
        java.lang.String surveySurveyer = null;
        java.lang.String surveySurveyDateStr = null;
        java.lang.String surveyMeasureUnitStr = null;
        java.lang.String surveySname = null;
        java.lang.String surveyGoodsName = null;

        // Bit 0x1 (a new survey) or 0x2 (a full refresh) both trigger a reread, so setting the
        // same survey again refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (survey != null) {
                // read survey.address
                surveyAddress = survey.getAddress();
                // read survey.goodsPrice
                surveyGoodsPrice = survey.getGoodsPrice();
                // read survey.goodsId
                surveyGoodsId = survey.getGoodsId();
                // read survey.tel
                surveyTel = survey.getTel();
                // read survey.goodsStandard
                surveyGoodsStandard = survey.getGoodsStandard();
                // read survey.type
                surveyType = survey.getType();
                // read survey.surveyer
                surveySurveyer = survey.getSurveyer();
                // read survey.surveyDateStr
                surveySurveyDateStr = survey.getSurveyDateStr();
                // read survey.measureUnitStr
                surveyMeasureUnitStr = survey.getMeasureUnitStr();
                // read survey.sname
                surveySname = survey.getSname();
                // read survey.goodsName
                surveyGoodsName = survey.getGoodsName();
            }
        }
        // Uses the same 0x3 mask as the read step, so the views are written exactly when the
        // values were reread or reset to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each TextView takes one survey getter; the pairing below is fixed. For example,
            // textView48 gets surveyDateStr and textView144 gets surveyer.
            TextViewBindingAdapter.setText(this.textView125, surveyGoodsId);
            TextViewBindingAdapter.setText(this.textView128, surveyType);
            TextViewBindingAdapter.setText(this.textView130, surveyGoodsName);
            TextViewBindingAdapter.setText(this.textView132, surveyGoodsPrice);
            TextViewBindingAdapter.setText(this.textView134, surveyGoodsStandard);
            TextViewBindingAdapter.setText(this.textView136, surveyMeasureUnitStr);
            TextViewBindingAdapter.setText(this.textView138, surveySname);
            TextViewBindingAdapter.setText(this.textView140, surveyAddress);
            TextViewBindingAdapter.setText(this.textView142, surveyTel);
            TextViewBindingAdapter.setText(this.textView144, surveySurveyer);
            TextViewBindingAdapter.setText(this.textView48, surveySurveyDateStr);
        }
    }

    @NonNull
    public static ItemMarketSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the item_market_survey layout, optionally attaching
        // the result to root.
        return android.databinding.DataBindingUtil.<ItemMarketSurveyBinding>inflate(inflater, com.mivinia.merchantdevice.R.layout.item_market_survey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarketSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.mivinia.merchantdevice.R.layout.item_market_survey, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMarketSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSurveyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly "layout/item_market_survey_0", including an untagged
        // view, makes bind throw a RuntimeException before a binding is built.
        if (!"layout/item_market_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMarketSurveyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): survey
        flag 1 (0x2L): null
    flag mapping end*/
}
