/*
 * Base for the picker dialogs. Each subclass builds its own picker view and supplies getPicked;
 * this class wires the confirm button to format that Calendar with the subclass's pattern and pass
 * the text to the listener. Cancel only dismisses the dialog.
 */
package com.mivinia.merchantdevice.feature.picker;

import android.app.AlertDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框的基类: "确定"时把所选时间按pattern格式化后交给OnDatePickerListener
 */
public abstract class PickerDialog extends AlertDialog {

    public interface OnDatePickerListener {
        void onDatePick(String date);
    }

    private OnDatePickerListener mListener;

    protected PickerDialog(Context context, String pattern) {
        super(context);
        // The pattern is captured by this listener, and a new SimpleDateFormat is built on each
        // click. Locale.CHINA fixes how the pattern is rendered whatever the device locale is.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            // With no listener set, confirming just closes the dialog and getPicked is never
            // called.
            if (mListener != null) {
                mListener.onDatePick(new SimpleDateFormat(pattern, Locale.CHINA).format(getPicked().getTime()));
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    /**
     * 当前选中的时间
     */
    protected abstract Calendar getPicked();

    public void setOnDatePickerListener(OnDatePickerListener listener) {
        // A later call replaces the earlier listener, and passing null silences the confirm
        // button.
        mListener = listener;
    }
}
