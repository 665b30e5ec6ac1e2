/*
 * Room access to signtime: insert one row, and observe the table as LiveData of its first row,
 * null when empty.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.common.module.database.db.entity.SignTimeEntity;

@Dao
public interface SignTimeDao {
    @Query("select * from signtime")
    LiveData<SignTimeEntity> loadSignTime();

    @Insert
    public void insert(SignTimeEntity signTimeEntity);
}
