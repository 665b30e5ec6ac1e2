package com.dj.module.app.common.network.retrofit.model;

import java.util.List;

/**
 * Holds a campus number string and a list of time slots, each with a number, name, start time, end
 * time and a usable flag. Every value is a String, including the numeric and flag fields, so
 * callers compare text such as "1" or parse it themselves. The list and any field may be null when
 * absent.
 */
public class TimeFrame {

    /**
     * ConpusNum : 1
     * TimeList : [{"TimeNum":"","TimeName":"","StartTime":"","EndTime":"","IsCanUse":""},{"TimeNum":"1","TimeName":"上课","StartTime":"00:00","EndTime":"23:59","IsCanUse":"1"},{"TimeNum":"2","TimeName":"吃饭","StartTime":"00:00","EndTime":"10:00","IsCanUse":"0"}]
     */

    private String ConpusNum;
    /**
     * Entries stay in the order they were set, and nothing here sorts, filters or deduplicates
     * them.
     */
    private List<TimeListBean> TimeList;

    public String getConpusNum() {
        return ConpusNum;
    }

    public void setConpusNum(String ConpusNum) {
        this.ConpusNum = ConpusNum;
    }

    public List<TimeListBean> getTimeList() {
        return TimeList;
    }

    public void setTimeList(List<TimeListBean> TimeList) {
        this.TimeList = TimeList;
    }

    public static class TimeListBean {
        /**
         * TimeNum :
         * TimeName :
         * StartTime :
         * EndTime :
         * IsCanUse :
         */

        private String TimeNum;
        private String TimeName;
        /**
         * StartTime and EndTime are strings such as 00:00 and 23:59 in the sample, and they are
         * never parsed here.
         */
        private String StartTime;
        private String EndTime;
        /**
         * IsCanUse is text; the sample shows "1" and "0", so the check must be something like
         * equals("1") rather than a boolean test.
         */
        private String IsCanUse;

        public String getTimeNum() {
            return TimeNum;
        }

        public void setTimeNum(String TimeNum) {
            this.TimeNum = TimeNum;
        }

        public String getTimeName() {
            return TimeName;
        }

        public void setTimeName(String TimeName) {
            this.TimeName = TimeName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getIsCanUse() {
            return IsCanUse;
        }

        public void setIsCanUse(String IsCanUse) {
            this.IsCanUse = IsCanUse;
        }
    }
}
