/*
 * Converts between Date and String with a caller-given pattern in the default locale, returning
 * null for null input or for text that does not parse.
 */
package com.common.module.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class DateUtils {

    /**
     * 日期按 format 格式化，如 "yyyy-MM-dd HH:mm:ss"；date 为 null 时返回 null
     */
    public static String date2Str(Date date, String format) {
        if (date == null) {
            return null;
        }
        // A new formatter is made on each call, since SimpleDateFormat keeps parse state and is
        // not thread-safe.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 字符串按 format 解析为日期，解析失败返回 null
     */
    public static Date str2Date(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }
}
