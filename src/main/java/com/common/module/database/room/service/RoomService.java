/*
 * Process-wide access point to the offline sign-in table. getInstance creates one instance under
 * double-checked locking, taking the DAO from the shared AppDatabase, and each method passes
 * straight to that DAO.
 */
package com.common.module.database.room.service;

import android.app.Application;

import com.common.module.database.room.AppDatabase;
import com.common.module.database.room.dao.SignEntityDao;
import com.common.module.database.room.entity.SignEntity;

import java.util.List;

/**
 * 离线签到记录的数据库服务，转给 SignEntityDao。
 */
public class RoomService {

    private static volatile RoomService sInstance;

    /**
     * Fixed at construction; later getInstance calls ignore their application argument.
     */
    private final SignEntityDao signEntityDao;

    private RoomService(Application application) {
        signEntityDao = AppDatabase.getInstance(application).signDao();
    }

    public static RoomService getInstance(Application application) {
        if (sInstance == null) {
            synchronized (RoomService.class) {
                if (sInstance == null) {
                    sInstance = new RoomService(application);
                }
            }
        }
        return sInstance;
    }

    /**
     * 查询全部签到记录
     */
    public List<SignEntity> queryListSigns() {
        return signEntityDao.loadListSigns();
    }

    /**
     * 删除全部签到记录
     */
    public void deleteSign() {
        signEntityDao.deleteAll();
    }
}
