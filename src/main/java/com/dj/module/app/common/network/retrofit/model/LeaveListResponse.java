/*
 * Holds one page of leave records: totalcount and pagecount describe the result set, and data
 * carries the records as DataBean items. Every accessor stores or returns its field with no
 * conversion, so an absent list stays null and callers must check before iterating.
 */
package com.dj.module.app.common.network.retrofit.model;

import java.io.Serializable;
import java.util.List;

public class LeaveListResponse {

    /**
     * totalcount and pagecount are ints and default to 0 when absent.
     */
    private int totalcount;

    private int pagecount;

    private List<DataBean> data;

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so a single record can be passed where a Serializable is required;
     * the outer LeaveListResponse does not implement it.
     */
    public static class DataBean implements Serializable {

        /**
         * LeaveId is a String here, while LeaveResponse keeps LeaveId as an int, so moving an id
         * between the two needs a conversion.
         */
        private String LeaveId;

        /**
         * Type and State are plain ints that nothing in this class decodes; their meaning is left
         * to callers.
         */
        private int Type;

        /**
         * StartTime, EndTime and CommitTime are kept as unparsed strings, so any date arithmetic
         * needs its own parsing.
         */
        private String StartTime;

        private String EndTime;

        private String Reason;

        private int State;

        private String ApprovalPerson;

        private String RejectReason;

        private String CommitTime;

        public String getLeaveId() {
            return LeaveId;
        }

        public void setLeaveId(String LeaveId) {
            this.LeaveId = LeaveId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getApprovalPerson() {
            return ApprovalPerson;
        }

        public void setApprovalPerson(String ApprovalPerson) {
            this.ApprovalPerson = ApprovalPerson;
        }

        public String getRejectReason() {
            return RejectReason;
        }

        public void setRejectReason(String RejectReason) {
            this.RejectReason = RejectReason;
        }

        public String getCommitTime() {
            return CommitTime;
        }

        public void setCommitTime(String CommitTime) {
            this.CommitTime = CommitTime;
        }
    }
}
