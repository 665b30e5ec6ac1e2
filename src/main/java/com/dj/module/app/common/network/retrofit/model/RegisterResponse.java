package com.dj.module.app.common.network.retrofit.model;

/**
 * 注册接口 (api/AppLogin/Register) 的 data. 调用方只看外层 BaseCallBean 的 status/msg, 不读取其中字段.
 */
public class RegisterResponse {
}
