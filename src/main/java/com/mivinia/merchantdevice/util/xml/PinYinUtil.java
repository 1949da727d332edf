/*
 * Reduces a string to the first letter of the pinyin for each of its characters.
 */
package com.mivinia.merchantdevice.util.xml;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinYinUtil {
    public static String convertAndGetFirst(String inStr) {
        if (TextUtils.isEmpty(inStr)) {
            return "";
        }
        // A one-character input skips trimming and is converted directly.
        if (inStr.length() == 1) {
            return Pinyin.toPinyin(inStr, "").substring(0, 1);
        } else {
            // split("") yields one piece per UTF-16 char. Any empty piece is skipped and stays
            // empty, so the join adds nothing for it. An all-space input longer than one char
            // trims to nothing and returns empty.
            String[] split = inStr.trim().split("");
            for (int i = 0; i < split.length; i++) {
                String content = split[i];
                if (!TextUtils.isEmpty(content)) {
                    split[i] = Pinyin.toPinyin(content, "").substring(0, 1);
                }
            }
            // Pieces are joined with no separator, so a two-character input yields two letters.
            return TextUtils.join("", split);
        }
    }
}
