/*
 * Checks only the shape of a mobile number and an ID number with anchored patterns; null input
 * gives false.
 */
package com.mivinia.library.utils;

import java.util.regex.Pattern;

/**
 * 格式校验: 手机号, 身份证号
 */
public class RegexUtils {

    /**
     * 大陆手机号: 11位, 1开头, 第二位3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 身份证号: 18位(出生日期yyyyMMdd, 末位数字或X)或15位旧号(出生日期yyMMdd)
     */
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final Pattern ID_CARD_15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean checkIdCard(String idCard) {
        // Either ID form passes; in the 18-digit form the last character may be a digit or X in
        // either case, and no check digit is computed.
        return idCard != null
                && (ID_CARD_18.matcher(idCard).matches() || ID_CARD_15.matcher(idCard).matches());
    }
}
