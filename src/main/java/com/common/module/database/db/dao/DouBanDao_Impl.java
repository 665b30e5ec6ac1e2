/*
 * Room implementation of DouBanDao in which every method works through __db. Each write runs in
 * its own transaction. Insert and update go through adapters that bind entity fields to prepared
 * SQL in column order, while delete reuses one shared statement. The read returns LiveData that
 * re-runs its query on the database's query executor whenever the douban table is invalidated, so
 * observers see each committed change.
 */
package com.common.module.database.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.common.module.database.db.entity.DouBanEntity;

import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DouBanDao_Impl implements DouBanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDouBanEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDouBanEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DouBanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDouBanEntity = new EntityInsertionAdapter<DouBanEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an unset id is not stored as 0. OR ABORT makes a
        // constraint conflict throw instead of silently skipping.
        return "INSERT OR ABORT INTO `douban`(`id`,`count`,`start`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DouBanEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getStart());
      }
    };
    this.__updateAdapterOfDouBanEntity = new EntityDeletionOrUpdateAdapter<DouBanEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 set the columns and 4 picks the row by its current id, which is why
        // bind writes the id twice.
        return "UPDATE OR ABORT `douban` SET `id` = ?,`count` = ?,`start` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DouBanEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCount());
        stmt.bindLong(3, value.getStart());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM douban";
        return _query;
      }
    };
  }

  @Override
  public void insert(DouBanEntity douBanEntity) {
    // If the adapter throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDouBanEntity.insert(douBanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DouBanEntity douBanEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDouBanEntity.handle(douBanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<DouBanEntity> loadDouBan() {
    final String _sql = "SELECT * FROM douban";
    // The query has no placeholders, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<DouBanEntity>(__db.getQueryExecutor()) {
      // Held in a field because the tracker keeps observers only weakly; a local would let it be
      // collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected DouBanEntity compute() {
        // Registered on the first compute only; each later invalidation calls invalidate, which
        // schedules compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("douban") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
          final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
          final DouBanEntity _result;
          // Only the first row is mapped; an empty table yields null.
          if(_cursor.moveToFirst()) {
            _result = new DouBanEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final int _tmpStart;
            _tmpStart = _cursor.getInt(_cursorIndexOfStart);
            _result.setStart(_tmpStart);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once this LiveData source is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
