/*
 * Room database for the two local tables. getInstance builds it on first use with double-checked
 * locking on the volatile field. Each DAO accessor hands out Room's generated DAO for one table,
 * which the two room services fetch once and keep.
 */
package com.common.module.database.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.common.module.database.room.dao.SignEntityDao;
import com.common.module.database.room.dao.SingleReceiptEntityDao;
import com.common.module.database.room.entity.SignEntity;
import com.common.module.database.room.entity.SingleReceiptEntity;

/**
 * 本地数据库：离线签到记录(SignEntity)与单条签到回执(SingleReceiptEntity)。
 */
@Database(entities = {SignEntity.class, SingleReceiptEntity.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the database on disk; changing it makes Room open a new, empty database file.
    private static final String DATABASE_NAME = "app_sign.db";

    private static volatile AppDatabase sInstance;

    public abstract SignEntityDao signDao();

    public abstract SingleReceiptEntityDao singleReceiptDao();

    /**
     * One database per process. Callers query on the main thread (receipt calendar), so main
     * thread queries are allowed; an older schema is dropped and rebuilt.
     */
    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // Uses the application context so the singleton does not hold on to the first
                    // caller's activity.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
