/*
 * Holds the result of a login in two sets of fields: capitalized ones such as Token, Phone and
 * UserId, and lowercase ones such as token, phone, id and name. getToken and getPhone choose
 * between Token/token and Phone/phone by calling AppMgr.getRoleType() on every call. They return
 * the capitalized field for RoleType.Student and the lowercase one otherwise. The other getters
 * read one field regardless of role, and setToken and setPhone write only the capitalized field.
 */
package com.dj.module.app.common.network.retrofit.model;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.mgr.AppMgr;

public class LoginResponse {

    private String Token;

    private String ClassNum;
    private String ClassName;

    private boolean IsSetPwd;

    private String UserId;

    private String UserNum;

    private String RealName;

    private String UserName;

    private String Phone;

    private String GroupId;

    private String Grade;

    private String DepartNum;

    private int IsLogin;

    /**
     * Among these lowercase fields, token and phone are read by getToken and getPhone for
     * non-Student roles and have no setter of their own. id, name and timUserId have plain
     * accessors, and isMainAccount is read by isMainAccount().
     */
    private boolean isMainAccount;
    /**
     * An int, so an absent id reads as 0.
     */
    private int id;
    private String name;
    private String phone;
    private String token;
    private String timUserId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimUserId() {
        return timUserId;
    }

    public void setTimUserId(String timUserId) {
        this.timUserId = timUserId;
    }

    /**
     * Lists only the capitalized fields and isMainAccount; id, name, phone, token and timUserId do
     * not appear in it.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "Token='" + Token + '\'' +
                ", ClassNum='" + ClassNum + '\'' +
                ", ClassName='" + ClassName + '\'' +
                ", IsSetPwd=" + IsSetPwd +
                ", UserId='" + UserId + '\'' +
                ", UserNum='" + UserNum + '\'' +
                ", RealName='" + RealName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", GroupId='" + GroupId + '\'' +
                ", Grade='" + Grade + '\'' +
                ", DepartNum='" + DepartNum + '\'' +
                ", IsLogin=" + IsLogin +
                ", isMainAccount=" + isMainAccount +
                '}';
    }

    /**
     * Example: with Token "x" and token null, this returns "x" for a Student and null for any
     * other role.
     */
    public String getToken() {
        if (RoleType.Student == AppMgr.getRoleType()) {
            return Token;
        } else {
            return token;
        }
    }

    /**
     * Writes Token only, which getToken returns only for the Student role.
     */
    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String ClassNum) {
        this.ClassNum = ClassNum;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    /**
     * Boolean getter named isSetPwd, paired with setter setSetPwd; both use the IsSetPwd field.
     */
    public boolean isSetPwd() {
        return IsSetPwd;
    }

    public void setSetPwd(boolean SetPwd) {
        IsSetPwd = SetPwd;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserNum() {
        return UserNum;
    }

    public void setUserNum(String UserNum) {
        this.UserNum = UserNum;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPhone() {
        if (RoleType.Student == AppMgr.getRoleType()) {
            return Phone;
        } else {
            return phone;
        }
    }

    /**
     * Writes Phone only, so for non-Student roles getPhone still returns the lowercase phone.
     */
    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public String getDepartNum() {
        return DepartNum;
    }

    public void setDepartNum(String DepartNum) {
        this.DepartNum = DepartNum;
    }

    /**
     * IsLogin is an int, not a boolean, and nothing here interprets its values.
     */
    public int getIsLogin() {
        return IsLogin;
    }

    public void setIsLogin(int IsLogin) {
        this.IsLogin = IsLogin;
    }

    public boolean isMainAccount() {
        return isMainAccount;
    }

    public void setMainAccount(boolean mainAccount) {
        isMainAccount = mainAccount;
    }
}
