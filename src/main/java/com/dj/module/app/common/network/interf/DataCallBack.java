/*
 * Callback contract for one request: subclasses must implement onSuccess and onFailure, while
 * onServerError and onFinish default to doing nothing.
 */
package com.dj.module.app.common.network.interf;

public abstract class DataCallBack<T> {

    /**
     * 服务器返回错误
     * @param response
     */
    public void onServerError(T response) {

    }

    public abstract void onSuccess(T t);

    /**
     * 请求失败,应对连接异常,
     * 此时服务器可能也未产生异常
     * @param cause
     */
    public abstract void onFailure(String cause);

    public void onFinish(){};
}
