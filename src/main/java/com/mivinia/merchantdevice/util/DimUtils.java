/*
 * Masks phone numbers for display.
 */
package com.mivinia.merchantdevice.util;

/**
 * 敏感信息脱敏显示
 */
public class DimUtils {

    /**
     * 手机号中间四位用*代替, 如13812345678 → 138****5678; null显示为空
     */
    public static String dimPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // The pattern is not anchored: a 10-digit input has no match and comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
