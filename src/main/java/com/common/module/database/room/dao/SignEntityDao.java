/*
 * Declares the operations on SignEntity rows: inserts from varargs or a list, removal of one row
 * or all rows, and full reads returned as an array, a list or LiveData.
 */
package com.common.module.database.room.dao;

import androidx.lifecycle.LiveData;

import com.common.module.database.room.entity.SignEntity;

import java.util.List;

public interface SignEntityDao {
    void insertSignEntitys(SignEntity... signEntity);

    List<Long> insertAll(List<SignEntity> list);

    void delete(SignEntity signEntity);

    void deleteAll();

    SignEntity[] loadAllSigns();

    List<SignEntity> loadListSigns();

    LiveData<List<SignEntity>> loadSignList();
}
