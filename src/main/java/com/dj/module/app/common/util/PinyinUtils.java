/*
 * Converts Chinese text to pinyin with ICU's Han-Latin transform followed by Latin-ASCII, which
 * also strips tone marks. Both public methods scan the input and hand each run of consecutive Han
 * characters to one shared, lazily built Transliterator. Every other char is copied unchanged, so
 * digits and letters in mixed text are kept. A null input gives an empty string.
 */
package com.dj.module.app.common.util;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音, 用系统 ICU 的 "Han-Latin" 转换. 非汉字原样保留.
 */
public class PinyinUtils {

    private static Transliterator sTransliterator;

    /**
     * Building an ICU Transliterator is costly, so one instance is made on first use under the
     * class lock and then reused.
     */
    private static synchronized Transliterator getTransliterator() {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator;
    }

    /**
     * Tests a single UTF-16 char, so Han characters outside the Basic Multilingual Plane arrive as
     * surrogates, fail this check and are copied through unchanged.
     */
    private static boolean isHan(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /**
     * 汉字转成小写全拼, 如 "北京abc" → "beijingabc".
     */
    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < inputString.length()) {
            int start = i;
            if (isHan(inputString.charAt(i))) {
                while (i < inputString.length() && isHan(inputString.charAt(i))) {
                    i++;
                }
                // 整段一起转换, 多音字按上下文取音
                String pinyin = getTransliterator().transliterate(inputString.substring(start, i));
                // ICU separates syllables with spaces, e.g. "bei jing", and these are removed;
                // Locale.ROOT keeps lowercasing independent of the device language.
                result.append(pinyin.replace(" ", "").toLowerCase(Locale.ROOT));
            } else {
                result.append(inputString.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    /**
     * 汉字取拼音首字母(小写), 如 "北京abc" → "bjabc".
     */
    public static String getFirstSpell(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < chinese.length()) {
            int start = i;
            if (isHan(chinese.charAt(i))) {
                while (i < chinese.length() && isHan(chinese.charAt(i))) {
                    i++;
                }
                // 转换结果每个汉字一个音节, 以空格分开
                String[] syllables = getTransliterator().transliterate(chinese.substring(start, i)).trim().split("\\s+");
                for (String syllable : syllables) {
                    if (syllable.length() > 0) {
                        result.append(Character.toLowerCase(syllable.charAt(0)));
                    }
                }
            } else {
                result.append(chinese.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    /**
     * 拼音首字母的大写, 不是 A-Z 时为 "#".
     */
    public static String Text2Letter(String text) {
        return Text2LetterUtil.Text2Letter(text);
    }
}
