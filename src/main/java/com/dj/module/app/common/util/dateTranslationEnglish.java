/*
 * Formats dates and weekdays in the current app language, Chinese or English, read from
 * LanguageMgr.languageType on each call, and maps month numbers to string resource ids. The two
 * history-record methods combine getDate or getMMDD with getWeek, putting the weekday after the
 * date in Chinese and before it in English.
 */
package com.dj.module.app.common.util;

import com.common.module.util.util.DateUtils;
import com.dj.module.app.common.R;
import com.dj.module.app.common.mgr.LanguageMgr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class dateTranslationEnglish {



    public static Date calendarToDate(int year,int month,int day) {
        Calendar calendar = Calendar.getInstance();
        // Takes a 1-based month and converts it to Calendar's 0-based one; the time of day stays
        // at the current moment because only year, month and day are set.
        calendar.set(year, month-1, day);
        return calendar.getTime();
    }


    public static String getHistoryRecordsDate(Date date,int week){
        String dateStr ="";
        // Any language other than zh or en returns an empty string.
        switch (LanguageMgr.languageType){
            case zh:
                dateStr = getDate(date) + " " + getWeek(week);
                break;
            case en:
                // English joins with a comma and no space, giving weekday,date.
                dateStr = getWeek(week) + "," +getDate(date) ;
                break;
        }
        return dateStr;
    }

    public static String getHistoryRecordsMMDD(Date date,int week){
        String dateStr ="";
        switch (LanguageMgr.languageType){
            case zh:
                dateStr = getMMDD(date) + " " + getWeek(week);
                break;
            case en:
                dateStr = getWeek(week) + "," +getMMDD(date) ;
                break;
        }
        return dateStr;
    }


    //星期转换成当前语言
    public static String getWeek(int week){
        List<String> list = new ArrayList<String>();
        switch (LanguageMgr.languageType){
            case zh:
                String [] weekDayOfZh = {"周日","周一","周二","周三","周四","周五","周六"};
                list.addAll(Arrays.asList(weekDayOfZh));
                break;
            case en:
                String [] weekDays = {"Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
                list.addAll(Arrays.asList(weekDays));
                break;
        }
        // week is 0 for Sunday through 6 for Saturday, so a Calendar.DAY_OF_WEEK value must be
        // lowered by one first; an unmatched language leaves the list empty and get throws.
        return list.get(week);
    }

    //获得时间
    public static String getDate(Date date) {
        String dateStr = "";
        switch (LanguageMgr.languageType){
            case zh:
                dateStr = DateUtils.date2Str(date,"yyyy年MM月dd日");
                break;
            case en:
                // Abbreviated month, unpadded day and four-digit year; Locale.ENGLISH keeps month
                // names English whatever the device locale.
                DateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
                dateStr = format.format(date);
                break;
        }
        return dateStr;
    }

    //获得时间
    public static String getMMDD(Date date) {
        String dateStr = "";
        switch (LanguageMgr.languageType){
            case zh:
                dateStr = DateUtils.date2Str(date,"MM月dd日");
                break;
            case en:
                DateFormat format = new SimpleDateFormat("MMM d", Locale.ENGLISH);
                dateStr = format.format(date);
                break;
        }
        return dateStr;
    }


    public static int englishMonth(String monthStr){
        // Accepts "1" to "12" (also "01"); out-of-range values throw
        // ArrayIndexOutOfBoundsException and non-numbers NumberFormatException. The result is a
        // resource id, not text.
        int month = Integer.parseInt(monthStr);

        int[] monthKeys = new int[]{R.string.module_app_common_January,
                R.string.module_app_common_February,R.string.module_app_common_March,
                R.string.module_app_common_April,R.string.module_app_common_May,
                R.string.module_app_common_June,R.string.module_app_common_July,
                R.string.module_app_common_August,R.string.module_app_common_September,
                R.string.module_app_common_October,R.string.module_app_common_November,
                R.string.module_app_common_December
        };
        return monthKeys[month-1];
    }
}
