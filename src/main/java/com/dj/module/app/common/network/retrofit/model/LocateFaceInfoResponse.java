/*
 * Mutable pair of a user id and a face version, both strings, set and read through plain
 * accessors.
 */
package com.dj.module.app.common.network.retrofit.model;

/**
 * 本机已注册人脸的记录: 用户ID和人脸版本, 以列表形式存在 SharePreference 中.
 */
public class LocateFaceInfoResponse {

    private String userId;
    private String version;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
