// Stand-in for CityPickerView (com.lljjcoder.city_20170724.CityPickerView): a province/city/district picker over Regions.
package com.lljjcoder.city_20170724;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.util.Arrays;

/**
 * show() opens a popup at the bottom of the activity: a title bar with 取消 and 确定 over three
 * linked wheels (the platform NumberPicker, which always shows three rows, so visibleItemsCount
 * and itemPadding have no effect). 确定 hands the picked names to the listener, 取消 or a tap
 * outside calls onCancel. The listener is read when the user taps, so it may be set after show().
 */
public class CityPickerView {

    private final Builder mBuilder;
    private OnCityItemClickListener mListener;
    private PopupWindow mPopup;
    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    /**
     * The wheels offer only the few provinces in Regions, whereas the library loads a full
     * national region list from its own data. Here a preset province, city or district name
     * outside Regions falls back to the first entry.
     */
    private final String[] mProvinces = new String[Regions.DATA.length];
    private final String[][] mCities = new String[Regions.DATA.length][];
    private final String[][][] mDistricts = new String[Regions.DATA.length][][];

    private CityPickerView(Builder builder) {
        mBuilder = builder;
        for (int p = 0; p < Regions.DATA.length; p++) {
            String[] province = Regions.DATA[p].split("\\|");
            String[] cities = province[1].split(";");
            mProvinces[p] = province[0];
            mCities[p] = new String[cities.length];
            mDistricts[p] = new String[cities.length][];
            for (int c = 0; c < cities.length; c++) {
                String[] city = cities[c].split(":");
                mCities[p][c] = city[0];
                mDistricts[p][c] = city[1].split(",");
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        Context context = mBuilder.mContext;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(Color.parseColor(mBuilder.mTitleBackgroundColor));
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = titleText(context, "取消", mBuilder.mCancelTextColor, density);
        TextView title = titleText(context, mBuilder.mTitle, mBuilder.mTitleTextColor, density);
        title.setGravity(Gravity.CENTER);
        TextView confirm = titleText(context, "确定", mBuilder.mConfirmTextColor, density);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(Color.WHITE);
        mProvincePicker = wheel(context, wheels);
        mCityPicker = wheel(context, wheels);
        mDistrictPicker = wheel(context, wheels);
        if (mBuilder.mOnlyShowProvinceAndCity) {
            mDistrictPicker.setVisibility(View.GONE);
        }

        int p = Math.max(0, Arrays.asList(mProvinces).indexOf(mBuilder.mProvince));
        int c = Math.max(0, Arrays.asList(mCities[p]).indexOf(mBuilder.mCity));
        int d = Math.max(0, Arrays.asList(mDistricts[p][c]).indexOf(mBuilder.mDistrict));
        setValues(mProvincePicker, mProvinces, p, mBuilder.mProvinceCyclic);
        setValues(mCityPicker, mCities[p], c, mBuilder.mCityCyclic);
        setValues(mDistrictPicker, mDistricts[p][c], d, mBuilder.mDistrictCyclic);
        mProvincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setValues(mCityPicker, mCities[newVal], 0, mBuilder.mCityCyclic);
            setValues(mDistrictPicker, mDistricts[newVal][0], 0, mBuilder.mDistrictCyclic);
        });
        mCityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> setValues(mDistrictPicker,
                mDistricts[mProvincePicker.getValue()][newVal], 0, mBuilder.mDistrictCyclic));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.addView(titleBar);
        panel.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(mBuilder.mBackgroundPop);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        root.setOnClickListener(v -> cancel());
        cancel.setOnClickListener(v -> cancel());
        confirm.setOnClickListener(v -> {
            mPopup.dismiss();
            if (mListener != null) {
                int province = mProvincePicker.getValue();
                int city = mCityPicker.getValue();
                mListener.onSelected(new ProvinceBean(mProvinces[province]), new CityBean(mCities[province][city]),
                        mBuilder.mOnlyShowProvinceAndCity ? null
                                : new DistrictBean(mDistricts[province][city][mDistrictPicker.getValue()]));
            }
        });
        mPopup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void cancel() {
        mPopup.dismiss();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    private TextView titleText(Context context, String text, String color, float density) {
        TextView view = new TextView(context);
        int padding = (int) (12 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has text colour and size setters only from API 29. Below Android 10,
        // textSize and textColor therefore have no effect here, while the library applies them to
        // its wheels on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mBuilder.mTextColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.mTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void setValues(NumberPicker picker, String[] values, int value, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
    }

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    public static class Builder {
        private final Context mContext;
        private int mTextSize = 18;
        private int mTextColor = Color.BLACK;
        private String mTitle = "选择地区";
        private int mBackgroundPop = 0xa0000000;
        private String mTitleBackgroundColor = "#E9E9E9";
        private String mTitleTextColor = "#585858";
        private String mConfirmTextColor = "#0000FF";
        private String mCancelTextColor = "#000000";
        private String mProvince;
        private String mCity;
        private String mDistrict;
        private boolean mProvinceCyclic = true;
        private boolean mCityCyclic = true;
        private boolean mDistrictCyclic = true;
        private boolean mOnlyShowProvinceAndCity;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            mBackgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            mTitleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            mTitleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            mConfirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            mCancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            mProvince = province;
            return this;
        }

        public Builder city(String city) {
            mCity = city;
            return this;
        }

        public Builder district(String district) {
            mDistrict = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            mProvinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            mCityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            mDistrictCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            mOnlyShowProvinceAndCity = only;
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
