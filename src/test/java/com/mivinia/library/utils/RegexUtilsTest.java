/*
 * Pins the rules of RegexUtils.checkMobile and checkIdCard with cases that pass and cases that
 * fail.
 */
package com.mivinia.library.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Shipper registration and creation refuse a phone number or ID card number that fails these
 * checks.
 */
public class RegexUtilsTest {

    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        assertTrue(RegexUtils.checkMobile("13812345678"));
        assertTrue(RegexUtils.checkMobile("19912345678"));
        // Second digit 2 is outside 3 to 9, so this 11-digit number fails.
        assertFalse(RegexUtils.checkMobile("12812345678"));
        assertFalse(RegexUtils.checkMobile("1381234567"));
        assertFalse(RegexUtils.checkMobile("138123456789"));
        assertFalse(RegexUtils.checkMobile("1381234567a"));
        // Null input returns false instead of throwing.
        assertFalse(RegexUtils.checkMobile(null));
    }

    @Test
    public void idCardIsEighteenOrFifteenDigitsWithABirthDate() {
        assertTrue(RegexUtils.checkIdCard("11010519491231002X"));
        assertTrue(RegexUtils.checkIdCard("110105194912310021"));
        // The 15-digit form has a two-digit year: 49, then month 12 and day 31.
        assertTrue(RegexUtils.checkIdCard("110105491231002"));
        // Month 13 and, below, day 32 fail, so the date parts are range-checked, not just counted
        // as digits.
        assertFalse(RegexUtils.checkIdCard("110105194913310021"));
        assertFalse(RegexUtils.checkIdCard("110105194912320021"));
        assertFalse(RegexUtils.checkIdCard("11010519491231002"));
        // A leading 0 is rejected.
        assertFalse(RegexUtils.checkIdCard("01010519491231002X"));
        // A last character other than a digit or X, here Y, fails.
        assertFalse(RegexUtils.checkIdCard("11010519491231002Y"));
    }
}
