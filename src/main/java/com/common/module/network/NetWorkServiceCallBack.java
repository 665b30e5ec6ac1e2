package com.common.module.network;

/**
 * 请求回调，在网络线程上调用。
 */
public interface NetWorkServiceCallBack {

    /**
     * 请求失败（连接错误或 HTTP 状态非 2xx）
     */
    void onFailure(Exception e);

    /**
     * 请求成功，response 为响应体文本
     */
    void onResponse(String response);
}
