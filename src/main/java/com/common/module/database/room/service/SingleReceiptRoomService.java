/*
 * Process-wide access point to the receipt table, built like RoomService: the first getInstance
 * call creates it and takes the DAO from the shared AppDatabase. Each method hands its arguments
 * unchanged to one DAO method.
 */
package com.common.module.database.room.service;

import android.app.Application;

import com.common.module.database.room.AppDatabase;
import com.common.module.database.room.dao.SingleReceiptEntityDao;
import com.common.module.database.room.entity.SingleReceiptEntity;

import java.util.List;

/**
 * 签到回执的数据库服务，转给 SingleReceiptEntityDao。
 */
public class SingleReceiptRoomService {

    private static volatile SingleReceiptRoomService sInstance;

    /**
     * Set once in the private constructor; the application passed to later getInstance calls is
     * not used.
     */
    private final SingleReceiptEntityDao singleReceiptEntityDao;

    private SingleReceiptRoomService(Application application) {
        // AppDatabase allows main thread queries, so these methods can be called from the UI
        // thread, but they then block it until the query ends.
        singleReceiptEntityDao = AppDatabase.getInstance(application).singleReceiptDao();
    }

    public static SingleReceiptRoomService getInstance(Application application) {
        if (sInstance == null) {
            synchronized (SingleReceiptRoomService.class) {
                if (sInstance == null) {
                    sInstance = new SingleReceiptRoomService(application);
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存一条回执
     */
    public void insertSign(SingleReceiptEntity entity) {
        singleReceiptEntityDao.insertSignEntitys(entity);
    }

    /**
     * 某学号的全部回执，按时间倒序
     */
    public List<SingleReceiptEntity> queryAll(String userNum) {
        return singleReceiptEntityDao.loadAllSigns(userNum);
    }

    /**
     * 某学号在某日期（date 含该字符串）的回执，按时间倒序
     */
    public List<SingleReceiptEntity> queryRangeByTime(String userNum, String date) {
        return singleReceiptEntityDao.queryRangeByTime(userNum, date);
    }

    /**
     * 删除某学号早于 date 的回执
     */
    public void deleteRange(String userNum, String date) {
        singleReceiptEntityDao.deleteRange(userNum, date);
    }
}
