/*
 * Carries the name, phone, password, confirmation password and verification code of the form as
 * one observable object. Each getter is marked @Bindable, which gives the BR id that the matching
 * setter passes to notifyPropertyChanged. As a result, views bound to a field refresh when that
 * field is set.
 */
package com.dj.module.app.login.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dj.module.app.login.BR;

/**
 * 注册/找回密码/绑定手机 表单数据，与界面双向绑定
 */
public class RegisterEntity extends BaseObservable {
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 密码
     */
    private String password;
    /**
     * 确认密码
     */
    private String surePassword;
    /**
     * 验证码
     */
    private String verificationCode;

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Setters store the value as given, null included, and notify even when it equals the old
     * value.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getSurePassword() {
        return surePassword;
    }

    /**
     * Only stores the value; nothing in this class compares it with password.
     */
    public void setSurePassword(String surePassword) {
        this.surePassword = surePassword;
        notifyPropertyChanged(BR.surePassword);
    }

    @Bindable
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        notifyPropertyChanged(BR.verificationCode);
    }
}
