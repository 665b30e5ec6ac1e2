/*
 * Holds request-header values as nullable strings set through setters, and toMap turns them into a
 * header map. Each field maps to one fixed key with an app- prefix. A field left null is left out
 * of the map, so callers set only the values they have before calling toMap.
 */
package com.dj.module.app.common.network.retrofit.model.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求头
 **/
public class BaseHeader {

    private String GroupId;
    private String Platform;//平台
    private String DeviceId;//设备ID
    private String Language;//手机当前语言
    private String Version;//APP版本号
    private String NetworkState;//网络类型
    private String UserId;//用户ID
    private String Token;//会员Token

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getNetworkState() {
        return NetworkState;
    }

    public void setNetworkState(String networkState) {
        NetworkState = networkState;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public Map<String, String> toMap() {
        // A new HashMap is built on every call. Edits to the returned map do not touch this
        // object, and later setter calls do not change a map already returned.
        Map<String, String> baseHeader = new HashMap<>();
        // For example, with only platform and token set, the result has exactly two entries,
        // app-platform and app-token. An empty string is not null, so it is still put.
        if (getPlatform() != null) {
            baseHeader.put("app-platform", getPlatform());
        }
        if (getDeviceId() != null) {
            baseHeader.put("app-deviceId", getDeviceId());
        }
        if (getLanguage() != null) {
            baseHeader.put("app-language", getLanguage());
        }
        if (getVersion() != null) {
            baseHeader.put("app-version", getVersion());
        }
        if (getNetworkState() != null) {
            baseHeader.put("app-networkState", getNetworkState());
        }
        if (getUserId() != null) {
            baseHeader.put("app-userId", getUserId());
        }
        if (getGroupId() != null) {
            baseHeader.put("app-groupId", getGroupId());
        }
        if (getToken() != null) {
            baseHeader.put("app-token", getToken());
        }
        return baseHeader;
    }
}
