/*
 * Same wrapper shape as the ad response plus a success flag, which has no getter and is read from
 * the field.
 */
package com.dj.module.app.common.network.retrofit.model.base;

/**
 * 宿舍服务器的统一返回格式: code(200 成功), success, msg, data.
 */
public class BaseDormitoryBean<T> {

    public int code;
    public boolean success;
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
