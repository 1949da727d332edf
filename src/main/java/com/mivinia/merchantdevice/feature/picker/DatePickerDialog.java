/*
 * Date-only picker: shows a DatePicker preset to today and lets PickerDialog format the chosen day
 * with the date pattern on confirm.
 */
package com.mivinia.merchantdevice.feature.picker;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 选择日期, 返回 "yyyy-MM-dd"
 */
public class DatePickerDialog extends PickerDialog {

    private final DatePicker mDatePicker;

    public DatePickerDialog(Context context) {
        super(context, "yyyy-MM-dd");
        setTitle("选择日期");
        mDatePicker = new DatePicker(context);
        Calendar now = Calendar.getInstance();
        mDatePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        setView(mDatePicker);
    }

    @Override
    protected Calendar getPicked() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the Calendar holds midnight
        // of the picked day rather than the current time of day.
        calendar.clear();
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        return calendar;
    }
}
