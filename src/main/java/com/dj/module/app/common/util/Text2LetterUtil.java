/*
 * Maps text to an index letter: the uppercased first character of its pinyin if A–Z, otherwise
 * "#".
 */
package com.dj.module.app.common.util;

public class Text2LetterUtil {
    public static String Text2Letter(String text) {
        String strKey = PinyinUtils.getPingYin(text).substring(0, 1).toUpperCase();
        if (strKey.matches("[A-Z]")) {
            strKey = strKey.toUpperCase();
        } else {
            strKey = "#";
        }
        return strKey;
    }
}
