/*
 * Hook for showing a date picker; the default implementation does nothing.
 */
package com.mivinia.library.extensions;

/**
 * 选择日期弹层
 */
public interface DatePickerDialogExtension extends ContextExtension {
    default void showDatePicker() {
    }
}
