/*
 * Month picker built from two NumberPickers for year and month, preset to the current month.
 * getPicked turns them into a Calendar on day 1, which PickerDialog formats with the year-month
 * pattern.
 */
package com.mivinia.merchantdevice.feature.picker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 选择月份, 返回 "yyyy年MM月"; 可选本年及之前十年
 */
public class MonthPickerDialog extends PickerDialog {

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;

    public MonthPickerDialog(Context context) {
        super(context, "yyyy年MM月");
        setTitle("选择月份");
        Calendar now = Calendar.getInstance();
        mYearPicker = new NumberPicker(context);
        // If the current year is Y, the range is Y-10 to Y, which gives eleven choices; later
        // years cannot be picked.
        mYearPicker.setMinValue(now.get(Calendar.YEAR) - 10);
        mYearPicker.setMaxValue(now.get(Calendar.YEAR));
        mYearPicker.setValue(now.get(Calendar.YEAR));
        mMonthPicker = new NumberPicker(context);
        mMonthPicker.setMinValue(1);
        mMonthPicker.setMaxValue(12);
        // Calendar months run 0 to 11 but the picker shows 1 to 12, hence the +1 here and the -1
        // in getPicked.
        mMonthPicker.setValue(now.get(Calendar.MONTH) + 1);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(mYearPicker);
        layout.addView(mMonthPicker);
        setView(layout);
    }

    @Override
    protected Calendar getPicked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Example: year picker Y and month picker 3 become Calendar month 2, day 1. The pattern
        // then gives Y年03月, and the day never appears in the output.
        calendar.set(mYearPicker.getValue(), mMonthPicker.getValue() - 1, 1);
        return calendar;
    }
}
