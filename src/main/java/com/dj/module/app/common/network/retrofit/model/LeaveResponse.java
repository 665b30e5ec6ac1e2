/*
 * Holds a single leave record with the same field names as LeaveListResponse.DataBean, minus
 * RejectReason and with LeaveId as an int rather than a string. The accessors pass values through
 * unchanged.
 */
package com.dj.module.app.common.network.retrofit.model;

public class LeaveResponse {

    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int LeaveId;

    private String Reason;

    /**
     * Type and State are kept as raw ints, and nothing here maps them to names.
     */
    private int Type;

    private String StartTime;

    private String EndTime;

    private String ApprovalPerson;

    private int State;

    private String CommitTime;

    public int getLeaveId() {
        return LeaveId;
    }

    public void setLeaveId(int LeaveId) {
        this.LeaveId = LeaveId;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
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

    public String getApprovalPerson() {
        return ApprovalPerson;
    }

    public void setApprovalPerson(String ApprovalPerson) {
        this.ApprovalPerson = ApprovalPerson;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getCommitTime() {
        return CommitTime;
    }

    public void setCommitTime(String CommitTime) {
        this.CommitTime = CommitTime;
    }
}
