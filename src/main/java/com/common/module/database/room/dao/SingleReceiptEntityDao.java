/*
 * Declares operations on SingleReceiptEntity records under SignEntityDao's method names, plus
 * calls taking a uid, two time strings, or a name and id, and a count; only signatures are fixed
 * here, so behaviour comes from the implementing class.
 */
package com.common.module.database.room.dao;

import androidx.lifecycle.LiveData;

import com.common.module.database.room.entity.SingleReceiptEntity;

import java.util.List;

public interface SingleReceiptEntityDao {
    void insertSignEntitys(SingleReceiptEntity... signEntity);

    List<Long> insertAll(List<SingleReceiptEntity> list);

    void delete(SingleReceiptEntity signEntity);

    void deleteAll();

    List<SingleReceiptEntity> loadAllSigns(String uid);

    List<SingleReceiptEntity> queryRangeByTime(String startTime, String endTime);

    List<SingleReceiptEntity> loadListSigns();

    LiveData<List<SingleReceiptEntity>> loadSignList();

    void deleteRange(String lineName, String id);

    int queryCount();
}
