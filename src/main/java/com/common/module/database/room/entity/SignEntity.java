/*
 * Room entity for one offline sign-in. Every column name is set explicitly to match its field. The
 * sign-in time string is the primary key, so two records with the same time string cannot be
 * stored as separate rows.
 */
package com.common.module.database.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 离线签到记录，以签到时间为主键。
 */
@Entity(tableName = "SignEntity")
public class SignEntity {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "SignTime")
    private String SignTime = "";
    @ColumnInfo(name = "TerminalCode")
    private String TerminalCode;
    @ColumnInfo(name = "UserId")
    private String UserId;
    @ColumnInfo(name = "GroupId")
    private String GroupId;

    @NonNull
    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(@NonNull String signTime) {
        SignTime = signTime;
    }

    public String getTerminalCode() {
        return TerminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        TerminalCode = terminalCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }
}
