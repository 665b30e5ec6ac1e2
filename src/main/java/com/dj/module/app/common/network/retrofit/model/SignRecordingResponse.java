/*
 * Holds a sign-in summary: two ints, States and SignNum, and a list of ListBean records, each with
 * a time string and a state string. The list may be null when absent.
 */
package com.dj.module.app.common.network.retrofit.model;

import java.util.List;

public class SignRecordingResponse {

    /**
     * States : 4
     * SignNum : 8
     * list : [{"Time":"2019/02/21 08:45","States":""},{"Time":"2018/12/21 02:00","States":"迟到"}]
     */

    private int States;

    /**
     * SignNum is a plain int, and nothing here ties it to the size of list.
     */
    private int SignNum;

    private List<ListBean> list;

    public int getStates() {
        return States;
    }

    public void setStates(int States) {
        this.States = States;
    }

    public int getSignNum() {
        return SignNum;
    }

    public void setSignNum(int SignNum) {
        this.SignNum = SignNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Time : 2019/02/21 08:45
         * States :
         */

        private String Time;

        private String States;//0正常 1迟到 2早退

        /**
         * This States is a String while the outer States is an int, so compare it as text; the
         * sample shows it may be empty.
         */
        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }
    }
}
