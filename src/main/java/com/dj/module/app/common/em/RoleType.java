package com.dj.module.app.common.em;

/**
 * 登录用户的角色: 学生或家长.
 */
public enum RoleType {
    Student, Parent
}
