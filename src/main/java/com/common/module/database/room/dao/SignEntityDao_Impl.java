/*
 * Backs SignEntityDao with Room over one SignEntity table that has four text columns: SignTime,
 * TerminalCode, UserId and GroupId. The constructor builds, once per instance, two insert adapters
 * that differ only in how they handle conflicts, a delete adapter matched on SignTime, and a
 * shared statement that empties the table. Each write method reuses one of these inside a
 * transaction on the RoomDatabase passed in. The three reads run the same full-table SELECT and
 * copy each row into a new SignEntity, returning an array, a list, or LiveData that queries again
 * whenever the invalidation tracker reports the table changed.
 */
package com.common.module.database.room.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.common.module.database.room.entity.SignEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignEntityDao_Impl implements SignEntityDao {
  // Every adapter and query in this class is bound to this database, and transactions are begun
  // and ended on it directly.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT and is used only by insertSignEntitys, so a row that breaks a table
  // constraint makes the statement fail instead of overwriting anything.
  private final EntityInsertionAdapter __insertionAdapterOfSignEntity;

  // Uses INSERT OR REPLACE and is used only by insertAll, so an existing row that conflicts is
  // removed and the new row is written in its place.
  private final EntityInsertionAdapter __insertionAdapterOfSignEntity_1;

  // Deletes rows whose SignTime equals the given entity's and ignores the other three fields.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSignEntity;

  // Holds one reusable compiled statement for deleteAll, which takes it at the start of each call
  // and gives it back at the end.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SignEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignEntity = new EntityInsertionAdapter<SignEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SignEntity`(`SignTime`,`TerminalCode`,`UserId`,`GroupId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEntity value) {
        // Parameters are 1-based and follow the column order in the INSERT text, so SignTime is 1
        // and GroupId is 4; reordering either side puts values in the wrong columns. Null fields
        // are bound as SQL NULL instead of being passed to bindString.
        if (value.getSignTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignTime());
        }
        if (value.getTerminalCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerminalCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
      }
    };
    this.__insertionAdapterOfSignEntity_1 = new EntityInsertionAdapter<SignEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SignEntity`(`SignTime`,`TerminalCode`,`UserId`,`GroupId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEntity value) {
        // Binding matches the ABORT adapter exactly, so if a column is added, both adapters must
        // change together.
        if (value.getSignTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignTime());
        }
        if (value.getTerminalCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerminalCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
      }
    };
    this.__deletionAdapterOfSignEntity = new EntityDeletionOrUpdateAdapter<SignEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SignEntity` WHERE `SignTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEntity value) {
        // A null SignTime binds NULL, and SignTime = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getSignTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row.
        final String _query = "DELETE FROM SignEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertSignEntitys(SignEntity... signEntity) {
    // Because of the begin, mark-successful, end order, a failure on any element (for example an
    // ABORT conflict) skips setTransactionSuccessful, and endTransaction then rolls back every row
    // this call inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignEntity.insert(signEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<SignEntity> list) {
    __db.beginTransaction();
    try {
      // Yields one row id per element, in list order; an empty list returns an empty list.
      List<Long> _result = __insertionAdapterOfSignEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SignEntity signEntity) {
    __db.beginTransaction();
    try {
      // Runs the delete once for the entity; zero matching rows is not an error.
      __deletionAdapterOfSignEntity.handle(signEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and given back in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SignEntity[] loadAllSigns() {
    final String _sql = "SELECT * FROM SignEntity";
    // The 0 is the number of bind arguments, since the query has no placeholders; release in
    // finally returns the query object to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of the four columns.
      final int _cursorIndexOfSignTime = _cursor.getColumnIndexOrThrow("SignTime");
      final int _cursorIndexOfTerminalCode = _cursor.getColumnIndexOrThrow("TerminalCode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      // The array is sized from the cursor's row count and filled through _index, so 3 rows give a
      // length-3 array and an empty table gives a zero-length array, not null.
      final SignEntity[] _result = new SignEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SignEntity _item;
        _item = new SignEntity();
        final String _tmpSignTime;
        _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
        _item.setSignTime(_tmpSignTime);
        final String _tmpTerminalCode;
        _tmpTerminalCode = _cursor.getString(_cursorIndexOfTerminalCode);
        _item.setTerminalCode(_tmpTerminalCode);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SignEntity> loadListSigns() {
    final String _sql = "SELECT * FROM SignEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSignTime = _cursor.getColumnIndexOrThrow("SignTime");
      final int _cursorIndexOfTerminalCode = _cursor.getColumnIndexOrThrow("TerminalCode");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
      // Mapping is the same as in loadAllSigns, but rows go into a list pre-sized to the row
      // count; an empty table gives an empty list.
      final List<SignEntity> _result = new ArrayList<SignEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SignEntity _item;
        _item = new SignEntity();
        final String _tmpSignTime;
        _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
        _item.setSignTime(_tmpSignTime);
        final String _tmpTerminalCode;
        _tmpTerminalCode = _cursor.getString(_cursorIndexOfTerminalCode);
        _item.setTerminalCode(_tmpTerminalCode);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SignEntity>> loadSignList() {
    final String _sql = "SELECT * FROM SignEntity";
    // Acquired once per LiveData and reused for every recomputation; it is released only in
    // finalize below, when this object is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SignEntity>>(__db.getQueryExecutor()) {
      // Stored in a field because the tracker holds observers only weakly; without this reference
      // the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SignEntity> compute() {
        // The observer is created and registered on the first compute only, so later
        // recomputations add no further observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SignEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale, so ComputableLiveData runs compute again on the query
              // executor and posts the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recomputation opens and closes its own cursor but leaves the shared statement open
        // for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSignTime = _cursor.getColumnIndexOrThrow("SignTime");
          final int _cursorIndexOfTerminalCode = _cursor.getColumnIndexOrThrow("TerminalCode");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("UserId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("GroupId");
          final List<SignEntity> _result = new ArrayList<SignEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SignEntity _item;
            _item = new SignEntity();
            final String _tmpSignTime;
            _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
            _item.setSignTime(_tmpSignTime);
            final String _tmpTerminalCode;
            _tmpTerminalCode = _cursor.getString(_cursorIndexOfTerminalCode);
            _item.setTerminalCode(_tmpTerminalCode);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
