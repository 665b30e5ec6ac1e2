/*
 * Room access to the douban table: insert, update, delete every row, and observe it.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.common.module.database.db.entity.DouBanEntity;

@Dao
public interface DouBanDao {

    @Insert
    void insert(DouBanEntity douBanEntity);

    @Update
    void update(DouBanEntity douBanEntity);

    @Query("DELETE FROM douban")
    void delete();

    /**
     * Single-object LiveData carries the first row of the table, or null when it is empty.
     */
    @Query("SELECT * FROM douban")
    LiveData<DouBanEntity> loadDouBan();

}
