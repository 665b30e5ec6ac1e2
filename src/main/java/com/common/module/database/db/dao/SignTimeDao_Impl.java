/*
 * Room implementation of SignTimeDao. insert writes one row inside a transaction, converting the
 * scan time through DateConverter and binding absent fields as SQL NULL. loadSignTime returns
 * LiveData whose value is recomputed on the query executor whenever the signtime table is
 * invalidated, mapping the first row back with the same converter.
 */
package com.common.module.database.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.common.module.database.db.converter.DateConverter;
import com.common.module.database.db.entity.SignTimeEntity;

import java.util.Date;
import java.util.Set;

@SuppressWarnings({"unchecked","deprecation"})
public final class SignTimeDao_Impl implements SignTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSignTimeEntity;

  public SignTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignTimeEntity = new EntityInsertionAdapter<SignTimeEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif; OR ABORT makes a constraint conflict throw
        // and roll back the insert.
        return "INSERT OR ABORT INTO `signtime`(`id`,`scanSSID`,`scanTime`,`status`,`rawDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignTimeEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable fields need an explicit bindNull, here and for rawDate below.
        if (value.getScanSSID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScanSSID());
        }
        final Long _tmp;
        // A Date becomes epoch milliseconds; a null date stays null and binds NULL.
        _tmp = DateConverter.toTimestamp(value.getScanTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // status is a primitive int, so it is bound directly with no null check.
        stmt.bindLong(4, value.getStatus());
        if (value.getRawDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getRawDate());
        }
      }
    };
  }

  @Override
  public void insert(SignTimeEntity signTimeEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignTimeEntity.insert(signTimeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SignTimeEntity> loadSignTime() {
    final String _sql = "select * from signtime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<SignTimeEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SignTimeEntity compute() {
        // Observer is created and weakly registered on the first compute only, and kept in the
        // field so it stays reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("signtime") {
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
          final int _cursorIndexOfScanSSID = _cursor.getColumnIndexOrThrow("scanSSID");
          final int _cursorIndexOfScanTime = _cursor.getColumnIndexOrThrow("scanTime");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfRawDate = _cursor.getColumnIndexOrThrow("rawDate");
          final SignTimeEntity _result;
          // Only the first row is read; an empty table gives null.
          if(_cursor.moveToFirst()) {
            _result = new SignTimeEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpScanSSID;
            _tmpScanSSID = _cursor.getString(_cursorIndexOfScanSSID);
            _result.setScanSSID(_tmpScanSSID);
            final Date _tmpScanTime;
            final Long _tmp;
            // Checked first so a NULL column becomes a null Date rather than a number.
            if (_cursor.isNull(_cursorIndexOfScanTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfScanTime);
            }
            _tmpScanTime = DateConverter.toDate(_tmp);
            _result.setScanTime(_tmpScanTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final byte[] _tmpRawDate;
            _tmpRawDate = _cursor.getBlob(_cursorIndexOfRawDate);
            _result.setRawDate(_tmpRawDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once this source is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
