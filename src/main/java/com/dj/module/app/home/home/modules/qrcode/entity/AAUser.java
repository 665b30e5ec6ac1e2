package com.dj.module.app.home.home.modules.qrcode.entity;

/**
 * 健康码页的登录用户，LoginModel.login 的返回类型；调用方未读取任何字段
 */
public class AAUser {
}
