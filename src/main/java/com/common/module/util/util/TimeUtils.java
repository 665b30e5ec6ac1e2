/*
 * Formats the current time, or a parsed time string, with SimpleDateFormat in the default locale,
 * and compares parsed times with the system clock. Every method that takes a string goes through
 * parse, which tries a fixed list of patterns strictly and returns null when none fits. Each
 * caller then picks its own fallback: the input unchanged, 0, false, true or a MAX_VALUE. A new
 * SimpleDateFormat is built on every call, so no formatter instance is shared between threads.
 */
package com.common.module.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：当前时间的各种格式、时间比较与时间差（秒）。
 * 长格式 "yyyy-MM-dd HH:mm:ss"，短格式 "yyyy-MM-dd"。
 */
public class TimeUtils {

    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SHORT = "yyyy-MM-dd";

    /**
     * Patterns tried, in order, when a time string is parsed.
     */
    private static final String[] PATTERNS = {
            FORMAT_LONG, "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", FORMAT_SHORT, "yyyy/MM/dd"
    };

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 解析时间字符串，依次尝试常见格式，都失败返回 null
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        // Order matters because parse reads from the start and may stop before the end of the
        // text: if the date-only pattern came first, a full date and time would parse as midnight
        // and lose its clock part.
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
            // them over, so the next pattern gets a try; single-digit fields such as "5" still
            // match "MM".
            sdf.setLenient(false);
            try {
                Date date = sdf.parse(text);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDateLong() {
        return format(new Date(), FORMAT_LONG);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getNowDateShort() {
        return format(new Date(), FORMAT_SHORT);
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public static String getDateShort(Date date) {
        return format(date, FORMAT_SHORT);
    }

    /**
     * 当前时间 HH:mm:ss
     */
    public static String getHHmmss() {
        return format(new Date(), "HH:mm:ss");
    }

    /**
     * 当前小时（0~23）
     */
    public static int getHH() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 当前分钟（0~59）
     */
    public static int getmm() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 当前秒（0~59）
     */
    public static int getss() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    /**
     * 上午返回 0，下午返回 1
     */
    public static int judgeAmPm() {
        // AM covers hours 0 to 11, so noon and later return 1.
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM ? 0 : 1;
    }

    /**
     * 今天的 MM-dd
     */
    public static String getMD() {
        return format(new Date(), "MM-dd");
    }

    /**
     * 时间字符串的 MM-dd，无法解析时原样返回
     */
    public static String getMD(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "MM-dd");
    }

    /**
     * 时间字符串的 HH:mm，无法解析（如 "星期日第3节-第4节"）时原样返回
     */
    public static String getHHmm(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "HH:mm");
    }

    /**
     * 时间字符串的 12 小时制时间，如 "08:30 AM"，无法解析时原样返回
     */
    public static String getHHmmPM(String time) {
        Date date = parse(time);
        // Locale.ENGLISH keeps the marker as "AM" or "PM" on any device; the other outputs use the
        // default locale.
        return date == null ? time : new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
    }

    /**
     * 时间字符串转成 yyyy-MM-dd HH:mm:ss，无法解析时原样返回
     */
    public static String switchdate(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, FORMAT_LONG);
    }

    /**
     * 今天往后（负数为往前）day 天的日期
     */
    public static Calendar getOldDate(int day) {
        Calendar calendar = Calendar.getInstance();
        // add carries over into the previous or next month and year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar;
    }

    /**
     * 距 time 已过去的秒数（now - time），无法解析时返回 Long.MAX_VALUE
     */
    public static long timeDifference(String time) {
        Date date = parse(time);
        if (date == null) {
            // An unparsable time reads as infinitely long ago; a time in the future gives a
            // negative count.
            return Long.MAX_VALUE;
        }
        return (System.currentTimeMillis() - date.getTime()) / 1000;
    }

    /**
     * 现在与 time 相差的秒数（绝对值），无法解析时返回 Integer.MAX_VALUE
     */
    public static int calculateTimeDifference(String time) {
        Date date = parse(time);
        if (date == null) {
            return Integer.MAX_VALUE;
        }
        // Uses the absolute gap, and clamps anything above Integer.MAX_VALUE seconds (about 68
        // years) before the int cast so it cannot overflow.
        long seconds = Math.abs(System.currentTimeMillis() - date.getTime()) / 1000;
        return seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds;
    }

    /**
     * 现在相对 [startTime, endTime] 的位置：1 未开始，2 进行中，3 已结束；无法解析时返回 0
     */
    public static int getTimeCompare(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        if (start == null || end == null) {
            return 0;
        }
        long now = System.currentTimeMillis();
        // Both ends are inclusive: now equal to start or to end gives 2. If end is before start, 2
        // is never returned, only 1 or 3.
        if (now < start.getTime()) {
            return 1;
        } else if (now <= end.getTime()) {
            return 2;
        }
        return 3;
    }

    /**
     * 现在是否已到 time（now >= time）
     */
    public static boolean getTimeCompareSize(String time) {
        Date date = parse(time);
        return date != null && System.currentTimeMillis() >= date.getTime();
    }

    /**
     * date 是否晚于 nowDate（日期，如 "2020-5-6" 与 "2020-05-08"）
     */
    public static boolean NowCompare(String nowDate, String date) {
        Date now = parse(nowDate);
        Date other = parse(date);
        if (now == null || other == null) {
            return false;
        }
        // Strictly later: equal times give false, as does any unparsable input.
        return other.getTime() > now.getTime();
    }

    /**
     * 开始时间是否不晚于结束时间；任一无法解析时视为可用
     */
    public static boolean StartCompareEnd(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        // Unparsable input counts as acceptable here, the opposite of NowCompare's false.
        if (start == null || end == null) {
            return true;
        }
        // Equal times return true.
        return !start.after(end);
    }
}
