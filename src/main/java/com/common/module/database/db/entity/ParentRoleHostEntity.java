/*
 * Holds one host as an address string plus an int port that reads 0 until set.
 */
package com.common.module.database.db.entity;

/**
 * 家长角色host
 */
public class ParentRoleHostEntity {
    private String ApiIp;
    private int ApiPort;

    public String getApiIp() {
        return ApiIp;
    }

    public void setApiIp(String apiIp) {
        ApiIp = apiIp;
    }

    public int getApiPort() {
        return ApiPort;
    }

    public void setApiPort(int apiPort) {
        ApiPort = apiPort;
    }
}
