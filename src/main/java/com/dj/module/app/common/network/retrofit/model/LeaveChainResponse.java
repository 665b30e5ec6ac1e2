/*
 * Holds one approval step. Person, state and time have setters, while reason is filled only by
 * deserialization.
 */
package com.dj.module.app.common.network.retrofit.model;

/**
 * 请假审批链的一个节点 (api/DormitoryHome/LeaveChain): 审批人, 状态, 时间, 意见.
 */
public class LeaveChainResponse {

    private String person;
    /**
     * Stored as a plain int; this class maps it to no named states.
     */
    private int state;
    private String time;
    private String reason;

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }
}
