/*
 * Read-only result for one page of temperature records: the page count and a list of entries, each
 * with a measuring time, a temperature and the limit it is compared to.
 */
package com.common.module.database.db.entity;

import java.util.List;

/**
 * 体温记录分页结果（getusertempsbyuser）。
 */
public class UserTempsByUserEntity {

    private int pagecount;
    private List<DataBean> data;

    public int getPagecount() {
        return pagecount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 测量时间，如 "2020-05-06 08:30:00"
         */
        private String datetime;
        /**
         * For example, a temp of 37.3 with a tempLimit of 37.3 already counts as abnormal, because
         * reaching the limit is enough.
         */
        private double temp;
        /**
         * 发热界限，temp 达到它即为异常
         */
        private double tempLimit;

        public String getDatetime() {
            return datetime;
        }

        public double getTemp() {
            return temp;
        }

        public double getTempLimit() {
            return tempLimit;
        }
    }
}
