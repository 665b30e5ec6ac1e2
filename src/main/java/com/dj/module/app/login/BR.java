/*
 * Gives each bindable name of this module a fixed int id, in alphabetical order from 0. The
 * generated bindings compare these ids in setVariable and in property-change callbacks to decide
 * which variable or entity property changed.
 */
package com.dj.module.app.login;

/**
 * @mark: 数据绑定自动生成的代码
 */
public class BR {
    /**
     * _all is the id a change notification carries when every property of an observable changed at
     * once; onChangeEntity treats it like the entity being replaced.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int birthday = 2;
    public static final int callDuration = 3;
    public static final int callEndTime = 4;
    public static final int callTime = 5;
    public static final int callType = 6;
    public static final int childrenName = 7;
    public static final int className = 8;
    public static final int content1 = 9;
    public static final int content2 = 10;
    public static final int content3 = 11;
    public static final int dialog = 12;
    public static final int dormName = 13;
    public static final int dormRoomName = 14;
    public static final int entity = 15;
    public static final int fragment = 16;
    public static final int gradeName = 17;
    public static final int handle = 18;
    public static final int id = 19;
    public static final int identityCard = 20;
    public static final int isCheck = 21;
    public static final int isFinish = 22;
    public static final int isShowEdit = 23;
    public static final int name = 24;
    public static final int num = 25;
    public static final int password = 26;
    public static final int phone = 27;
    public static final int relationName = 28;
    public static final int schoolName = 29;
    public static final int schoolNum = 30;
    public static final int surePassword = 31;
    public static final int time = 32;
    public static final int toolBar = 33;
    public static final int verificationCode = 34;
}
