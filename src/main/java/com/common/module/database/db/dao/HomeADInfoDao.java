/*
 * Room access to homeadinfo. It reads the stationjDbVersion of the row with the highest
 * homeAdActionId and inserts rows, replacing any with a conflicting key.
 */
package com.common.module.database.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.common.module.database.db.entity.HomeADInfoEntity;

@Dao
public interface HomeADInfoDao {

    @Query("SELECT stationjDbVersion FROM homeadinfo order by homeAdActionId desc limit 1")
    String getHomeADInfoVersion();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(HomeADInfoEntity homeADInfoEntity);

}
