package com.dj.module.app.common.network.retrofit.model.base;

/**
 * 学校/平台/家长等服务器的统一返回格式: status(10000 成功), msg, data.
 * 字段既直接读取, 也通过 getter 读取.
 */
public class BaseCallBean<T> {

    public int status;
    public String msg;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
