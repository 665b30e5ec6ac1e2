/*
 * Fields are public and also have getters, so both reads give the same values; there are no
 * setters.
 */
package com.dj.module.app.common.network.retrofit.model.base;

/**
 * 广告服务器的统一返回格式: code(200 成功), msg, data.
 */
public class BaseAdBean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
