/*
 * Room query that reads menuList rows under the same fixed pid as MenuListDao into HomeMenuList
 * objects, observed as LiveData.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.common.module.database.db.entity.HomeMenuList;

import java.util.List;

@Dao
public interface TableJoinDao {

    @Query("SELECT * FROM menuList where pid ='89FA27D30E774630B7E644A934D9E599'")
    LiveData<List<HomeMenuList>> loadCeMenuList();

 }
