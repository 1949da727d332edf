package com.mivinia.library.extensions;

/**
 * 选择日期弹层
 */
public abstract class DatePickerDialogExtension$$CC {
    public static void showDatePicker(
            DatePickerDialogExtension _this ) {
    }
}
