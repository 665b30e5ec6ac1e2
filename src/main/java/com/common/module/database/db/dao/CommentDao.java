/*
 * Room queries for comments of one product, as observable LiveData or as a blocking list, plus a
 * bulk insert.
 */
package com.common.module.database.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.common.module.database.db.entity.CommentEntity;

import java.util.List;

@Dao
public interface CommentDao {

    @Query("SELECT * FROM comment WHERE productId = :productId")
    LiveData<List<CommentEntity>> loadComments(int productId);

    /**
     * Blocking twin of loadComments that returns the list directly.
     */
    @Query("select * from comment where productId = :productId")
    List<CommentEntity> loadCommentsSync(int productId);

    /**
     * Rows whose key already exists are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CommentEntity> comments);

}
