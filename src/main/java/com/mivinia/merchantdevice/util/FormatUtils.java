/*
 * Static helpers that round numbers to two decimals, as text or as a double, and build
 * SimpleDateFormat instances.
 */
package com.mivinia.merchantdevice.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {

    public static String floatFormat(double data) {
        // Uses the device locale, so the decimal mark may be a comma; in such locales 1.5 gives
        // "1,50".
        return String.format(Locale.getDefault(), "%.02f", data);
    }

    public static Double doubleFormat(double data) {
        // Locale.US keeps a dot so that parseDouble accepts the text: 3.14159 becomes "3.14" and
        // then 3.14.
        return Double.parseDouble(String.format(Locale.US, "%.02f", data));
    }

    public static String floatFormat(double data, String str) {
        return String.format(Locale.getDefault(), "%.02f%s", data, str);
    }

    /**
     * A new instance per call means callers never share one, which matters because
     * SimpleDateFormat is not thread-safe. This pattern gives 14 digits, from year down to second,
     * with no separators.
     */
    public static SimpleDateFormat simpleDateFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }

    public static SimpleDateFormat simpleDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }

}
