/*
 * Holds one sign record whose SignTime, Status, IsEffective and Description are all strings, plus
 * a toString that prints each of them.
 */
package com.dj.module.app.common.network.retrofit.model;

public class ClassSignListResponse {

    /**
     * SignTime : 2020/09/10 12:01:00
     * Status : 0
     * IsEffective : 2
     * Description : 签到无效: 签到地址错误！
     */

    private String SignTime;
    /**
     * Status and IsEffective are strings even where the sample values look numeric, so checks must
     * compare text such as "0" rather than ints.
     */
    private String Status;
    private String IsEffective;
    private String Description;

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, for example Description='null'.
        return "ClassSignListResponse{" +
                "SignTime='" + SignTime + '\'' +
                ", Status='" + Status + '\'' +
                ", IsEffective='" + IsEffective + '\'' +
                ", Description='" + Description + '\'' +
                '}';
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getIsEffective() {
        return IsEffective;
    }

    public void setIsEffective(String IsEffective) {
        this.IsEffective = IsEffective;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
