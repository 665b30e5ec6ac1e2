package com.dj.module.app.common.util;

import android.text.TextUtils;

import com.common.module.database.db.entity.ParentRoleHostEntity;
import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryConfigResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AppInterfaceHelper {

    /**
     * Gson serializes the bean by its runtime class, so the nested data's own fields are written
     * even though the parameter type is raw.
     */
    public static void put(String key, BaseCallBean t) {
        String content = new Gson().toJson(t);
        SharePreferenceUtils.putString(AppMgr.application, key, content);
    }

    /**
     * Same as put, for dormitory beans; read the value back with getDormitoryConfig or
     * getDormitoryState.
     */
    public static void putDormitory(String key, BaseDormitoryBean t) {
        String content = new Gson().toJson(t);
        SharePreferenceUtils.putString(AppMgr.application, key, content);
    }

    public static String formatHost(CeServerEntity server) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = server.getApiDomain();
        if (ip != null && !ip.isEmpty()) {
            if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
                stringBuilder.append("http://");
                stringBuilder.append(ip);
            } else {
                stringBuilder.append(ip);
            }
            stringBuilder.append(":");
            stringBuilder.append(server.getApiPort());
            stringBuilder.append("/");
            return stringBuilder.toString();
        }
        return null;
    }


    /**
     * Prefers the dormitory domain and falls back to the dormitory IP when
     * CollectionUtils.isNotBlack rejects the domain; returns null if neither passes. The prefix
     * check and append are merged here, giving the same result as formatHost's two branches.
     */
    public static String dormitoryFormatHost(CeServerEntity server) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = server.getDormitoryDomain();
        // 没有宿舍域名时使用宿舍IP
        if (!CollectionUtils.isNotBlack(ip)) {
            ip = server.getDormitoryIP();
        }
        if (CollectionUtils.isNotBlack(ip)) {
            if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
                stringBuilder.append("http://");
            }
            stringBuilder.append(ip);
            stringBuilder.append(":");
            stringBuilder.append(server.getDormitoryPort());
            stringBuilder.append("/");
            return stringBuilder.toString();
        }
        return null;
    }

    public static String temperatureFormatHost(TemperatureHostEntity server) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = server.getApiDomain();
        if (!CollectionUtils.isNotBlack(ip)) {
            ip = server.getApiIp();
        }
        if (CollectionUtils.isNotBlack(ip)) {
            if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
                stringBuilder.append("http://");
                stringBuilder.append(ip);
            } else {
                stringBuilder.append(ip);
            }
            stringBuilder.append(":");
            stringBuilder.append(server.getApiPort());
            if (CollectionUtils.isNotBlack(server.getBusinessSystem())) {
                stringBuilder.append("/");
                stringBuilder.append(server.getBusinessSystem());
            }
            stringBuilder.append("/");
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Same steps and result as temperatureFormatHost for the same entity.
     */
    public static String healthFormatHost(TemperatureHostEntity server) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = server.getApiDomain();
        if (!CollectionUtils.isNotBlack(ip)) {
            ip = server.getApiIp();
        }
        if (CollectionUtils.isNotBlack(ip)) {
            if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
                stringBuilder.append("http://");
                stringBuilder.append(ip);
            } else {
                stringBuilder.append(ip);
            }
            stringBuilder.append(":");
            stringBuilder.append(server.getApiPort());
            if (CollectionUtils.isNotBlack(server.getBusinessSystem())) {
                stringBuilder.append("/");
                stringBuilder.append(server.getBusinessSystem());
            }
            stringBuilder.append("/");
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Has no blank check and never returns null; getCommonDomain must be non-null because
     * startsWith is called on it directly.
     */
    public static String commonFormatHost(CeServerEntity server) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = server.getCommonDomain();
        if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
            stringBuilder.append("http://");
            stringBuilder.append(ip);
        } else {
            stringBuilder.append(ip);
        }
        stringBuilder.append(":");
        stringBuilder.append(server.getCommonPort());
        stringBuilder.append("/");
        return stringBuilder.toString();
    }

    /**
     * Like commonFormatHost, this requires a non-null API IP and always returns a string.
     */
    public static String parentUrlFormatHost(ParentRoleHostEntity entity) {
        StringBuilder stringBuilder = new StringBuilder();
        String ip = entity.getApiIp();
        if (!ip.startsWith("http:") && !ip.startsWith("https:")) {
            stringBuilder.append("http://");
            stringBuilder.append(ip);
        } else {
            stringBuilder.append(ip);
        }
        stringBuilder.append(":");
        stringBuilder.append(entity.getApiPort());
        stringBuilder.append("/");
        return stringBuilder.toString();
    }

    /**
     * Returns null both when nothing is stored under the key and when parsing throws, so callers
     * cannot tell a missing entry from an unreadable one.
     */
    public static BaseCallBean getObject(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a list
            // of GetMenuResponse objects for the data instead of generic maps.
            type = new TypeToken<BaseCallBean<List<GetMenuResponse>>>() {
            }.getType();
            BaseCallBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same read pattern as getObject, parsing the data as a single SchoolConfigResponse.
     */
    public static BaseCallBean getSchoolConfig(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseCallBean<SchoolConfigResponse>>() {
            }.getType();
            BaseCallBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads what putDormitory wrote, parsing the data as DormitoryConfigResponse, with null for
     * empty or unparseable content.
     */
    public static BaseDormitoryBean getDormitoryConfig(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseDormitoryBean<DormitoryConfigResponse>>() {
            }.getType();
            BaseDormitoryBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the data as a list of CeServerEntity, the type that formatHost, dormitoryFormatHost
     * and commonFormatHost take.
     */
    public static BaseCallBean getObjectServer(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseCallBean<List<CeServerEntity>>>() {
            }.getType();
            BaseCallBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the data as a single ClassSignResponse, with null for empty or unparseable content.
     */
    public static BaseCallBean getClassSignServer(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseCallBean<ClassSignResponse>>() {
            }.getType();
            BaseCallBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the data as a list of TimeFrame.
     */
    public static BaseCallBean getTimeFrame(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseCallBean<List<TimeFrame>>>() {
            }.getType();
            BaseCallBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Dormitory counterpart for state data, parsed as DormitoryStateResponse; like the other
     * getters, it returns null rather than throwing.
     */
    public static BaseDormitoryBean getDormitoryState(String key) {
        String content = SharePreferenceUtils.getString(AppMgr.application, key, null);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Type type = null;
        try {
            type = new TypeToken<BaseDormitoryBean<DormitoryStateResponse>>() {
            }.getType();
            BaseDormitoryBean map = new Gson().fromJson(content, type);
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
