package com.dj.module.app.common.network.retrofit.model;

/**
 * 大后端版本号 (api/Base/backendVersion), build 存入 APP_BACKEND_VERSION.
 */
public class BackendVersionResponse {

    private int build;

    public int getBuild() {
        return build;
    }
}
