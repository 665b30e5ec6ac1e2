/*
 * Plain holder of a service address in parts (domain, IP and port) plus a business system value.
 * The fields keep their capitalized names, while the setters take lowercase parameters and assign
 * them directly.
 */
package com.common.module.database.db.entity;

/**
 * 体温/健康问卷服务host：来自所点菜单(或推送)的 ApiDomain、ApiIp、ApiPort 与 BusinessSystem。
 */
public class TemperatureHostEntity {
    private String ApiDomain;
    private String ApiIp;
    /**
     * This is an int, so it stays 0 when never set.
     */
    private int ApiPort;
    private String BusinessSystem;

    public String getApiDomain() {
        return ApiDomain;
    }

    public void setApiDomain(String apiDomain) {
        ApiDomain = apiDomain;
    }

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

    public String getBusinessSystem() {
        return BusinessSystem;
    }

    public void setBusinessSystem(String businessSystem) {
        BusinessSystem = businessSystem;
    }
}
