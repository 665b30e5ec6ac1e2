/*
 * Sends analytics data to the JAnalytics SDK through the application context held by AppMgr.
 * updateUserInfo ties the cached login to an analytics account with user and group attributes.
 * Every setDataStatics overload builds a map of its optional key/value pairs and passes it to the
 * map overload. That overload merges the common parameters (environment, device UUID, user id,
 * group id) with the caller's pairs and records one count event.
 */
package com.dj.module.app.common.datastatics;

import android.util.Log;

import cn.jiguang.analytics.android.api.Account;
import cn.jiguang.analytics.android.api.AccountCallback;
import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.common.module.util.util.MobileInfoUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @description :数据统计
 */
public class DataStatics {

    /**
     * 更新用户信息
     */
    public static void updateUserInfo(){
        // The login response is read back from shared preferences by its class; when none is
        // stored, nothing is sent to the SDK.
        LoginResponse loginResponse = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
        if(loginResponse != null){
            // The account id and the extra "userId" attribute both carry the user id from the
            // cached login.
            Account account = new Account(loginResponse.getUserId());
            account.setName(loginResponse.getRealName());
            // 自定义关键词
            account.setExtraAttr("userId", loginResponse.getUserId());
            account.setExtraAttr("groupId", SharePreferenceUtils.getObject(AppMgr.application,CeServerEntity.class).getGroupId());

            // The callback only logs the result code and message, so a failed identification is
            // not retried.
            JAnalyticsInterface.identifyAccount(AppMgr.application, account, new AccountCallback() {
                @Override
                public void callback(int code, String message) {
                    Log.d("tag","code = " + code +" msg =" + message);
                }
            });
        }
    }

    /**
     * 数据统计
     * @param action
     */
    public static void setDataStatics(String action) {
        // A null map is allowed by the map overload, so the event carries only the common
        // parameters.
        setDataStatics(action,null);
    }

    /**
     * 数据统计
     * @param action 行为名称
     * @param key1
     * @param value1
     */
    public static void setDataStatics(String action,String key1,String value1) {
        Map<String, String> map = new HashMap<>();
        // A pair is added only when both key and value are non-null, so setDataStatics("open",
        // "page", null) records the event with just the common parameters.
        if (value1 != null&&key1 != null) {
            map.put(key1, value1);
        }
        setDataStatics(action, map);
    }
    /**
     * 数据统计
     * @param action 行为名称
     * @param key1
     * @param value1
     * @param key2
     * @param value2
     */
    public static void setDataStatics(String action,String key1,String value1,String key2,String value2) {
        Map<String, String> map = new HashMap<>();
        if (value1 != null&&key1 != null) {
            map.put(key1, value1);
        }
        // If key2 equals key1, value2 replaces value1, since a HashMap keeps one entry per key.
        if (value2 != null&&key2 != null) {
            map.put(key2, value2);
        }
        setDataStatics(action, map);
    }

    /**
     * 数据统计
     * @param action 行为名称
     * @param key1
     * @param value1
     * @param key2
     * @param value2
     * @param key3
     * @param value3
     */
    public static void setDataStatics(String action,String key1,String value1,String key2,String value2,String key3,String value3) {
        Map<String, String> map = new HashMap<>();
        if (value1 != null&&key1 != null) {
            map.put(key1, value1);
        }
        if (value2 != null&&key2 != null) {
            map.put(key2, value2);
        }
        if (value3 != null&&key3 != null) {
            map.put(key3, value3);
        }
        setDataStatics(action, map);
    }


    /**
     * 数据统计
     * @param action 行为名称
     * @param map 行为参数
     */
    public static void setDataStatics(String action,Map<String,String> map){
        //统计数据事件
        CountEvent countEvent = new CountEvent(action);
        // Common parameters go in first and the caller's map second, so a caller pair with a
        // common key such as "userId" overrides the common value.
        Map<String, String> params = new HashMap<>();
        params.putAll(getCommonDataStaticsParams());
        if (map != null) {
            params.putAll(map);
        }
        countEvent.addExtMap(params);
        JAnalyticsInterface.onEvent(AppMgr.application, countEvent);
    }

    /**
     * 数据统计 公用参数
     * @return
     */
    public static Map<String, String> getCommonDataStaticsParams() {
        // A new map is built on every call, so each event reflects the AppMgr and UserMgr state at
        // the moment it is recorded.
        Map<String, String> result = new HashMap<>();
        //1 env
        if(AppMgr.debug){
            result.put("env","dev");
        }else {
            result.put("env","prod");
        }

        //2 uuid
        if(AppMgr.isHaveReadDevInfoPermission){
            String imei = MobileInfoUtils.getUUID(AppMgr.application);
            if(imei != null){
                result.put("uuid",imei);
            }
        }

        //3 userId
        String userId = UserMgr.getUserId();
        if(userId != null){
            result.put("userId",userId);
        }

        //4 groupId
        String groupId = UserMgr.getGroupId();
        if(groupId != null){
            result.put("groupId",groupId);
        }
        return result;
    }

}
