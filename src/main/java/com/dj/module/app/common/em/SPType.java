/*
 * Lists the shared-preference entries that SPService uses, each pairing the key string under which
 * it is stored with a description.
 */
package com.dj.module.app.common.em;

/**
 * @description : 用于sharePreference枚举
 */
public enum  SPType {
    Role("Role","角色"),
    LoginState("LoginState","登录状态"),
    ParentRoleHost("ParentRoleHost","家长端的IP端口"),
    LastLoginAccount("LastLoginAccount","最后登录的账号"),
    /**
     * The stored key "IsFirstLoginParent" differs from the constant name, so reads and writes go
     * by the string, not by the enum name.
     */
    FirstLoginParent("IsFirstLoginParent","家长端第一次登陆"),
    FirstRequestOpenFloatingWindow("FirstRequestOpenFloatingWindow","请求开启悬浮窗");

    //用于保存到SharedPreferenceUtils的key
    private String key;
    // 描述
    private String desc;

    SPType(String key, String desc){
        this.key = key;
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so setKey changes the key for every later read
     * and write in the process.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
