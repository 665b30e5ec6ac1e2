/*
 * Process-wide singleton, created on the first getInstance call; its only work here is removing
 * the per-user class-sign cache key from shared preferences.
 */
package com.dj.module.app.common.network;

import android.app.Application;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.cache.CacheType;

/**
 * 单例数据仓库. clearObject 在登录/重新登录时清除上一个用户的缓存数据.
 */
public class DataRepository {

    /**
     * volatile lets the double-checked lock publish a fully built instance to other threads.
     */
    private static volatile DataRepository sInstance;

    private final Application application;

    private DataRepository(Application application) {
        this.application = application;
    }

    /**
     * Only the first call's application is kept; later arguments are ignored.
     */
    public static DataRepository getInstance(Application application) {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(application);
                }
            }
        }
        return sInstance;
    }

    /**
     * 清除之前用户的缓存数据: 课程签到信息按用户保存, 不按学校区分, 换用户后不能再用.
     * 学校级的缓存(服务器列表、学校配置、菜单、时间段、宿舍配置)按 groupId 保存, 保留.
     */
    public void clearObject() {
        SharePreferenceUtils.remove(application, CacheType.ClassSign.getKey());
    }
}
