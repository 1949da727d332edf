/*
 * Date-and-time picker. It stacks a DatePicker over a 24-hour TimePicker, both preset to the
 * current date, hour and minute. getPicked combines them for PickerDialog to format with the full
 * timestamp pattern.
 */
package com.mivinia.merchantdevice.feature.picker;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * 选择日期和时间, 返回 "yyyy-MM-dd HH:mm:ss" (秒为00)
 */
public class DateTimePickerDialog extends PickerDialog {

    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;

    public DateTimePickerDialog(Context context) {
        super(context, "yyyy-MM-dd HH:mm:ss");
        setTitle("选择时间");
        mDatePicker = new DatePicker(context);
        mTimePicker = new TimePicker(context);
        // With the 24-hour view, the hour read back is 0 to 23, which matches the HH field of the
        // pattern without any AM/PM handling.
        mTimePicker.setIs24HourView(true);
        Calendar now = Calendar.getInstance();
        mDatePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        mTimePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(now.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mDatePicker);
        layout.addView(mTimePicker);
        // Wrapping the stacked pickers in a ScrollView lets them scroll when together they are
        // taller than the dialog.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        setView(scrollView);
    }

    @Override
    protected Calendar getPicked() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the millisecond too, and the explicit 0 fixes the seconds, so a pick of
        // 14:05 always formats as 14:05:00.
        calendar.clear();
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute(), 0);
        return calendar;
    }
}
