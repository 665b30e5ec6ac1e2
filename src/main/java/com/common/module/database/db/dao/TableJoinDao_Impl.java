/*
 * Runs one fixed left-join query over menuList and submenuList and exposes the rows as LiveData
 * holding one HomeMenuList per joined row. Each call to loadCeMenuList acquires its own statement
 * and builds its own LiveData, which runs the query on the database's query executor. The first
 * compute registers an observer on both tables, so any later write to either table invalidates the
 * data and reruns the same query. The statement is released only when the computing object is
 * finalized.
 */
package com.common.module.database.db.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.common.module.database.db.entity.HomeMenuList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TableJoinDao_Impl implements TableJoinDao {
  /**
   * The Room database that supplies the query executor, the invalidation tracker and the cursor
   * for every query here.
   */
  private final RoomDatabase __db;

  public TableJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<HomeMenuList>> loadCeMenuList() {
    // A left join keeps each menu of the pid even if it has no submenu; such a menu yields one row
    // with every submenu column null, and a menu with three submenus yields three rows.
    final String _sql = "select * from menuList as m  left join submenuList as s on m.MenuNum = s.menuId where m.pid ='89FA27D30E774630B7E644A934D9E599'";
    // Zero bind arguments, because the pid value is written straight into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on the given executor and posts each result to the LiveData
    // returned by getLiveData.
    return new ComputableLiveData<List<HomeMenuList>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<HomeMenuList> compute() {
        // The observer is made only on the first compute, so later recomputes do not register it
        // again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("menuList","submenuList") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the _observer field is what keeps it
          // reachable while this object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
          // result, so renaming a column in either table fails here.
          final int _cursorIndexOfMenuNum = _cursor.getColumnIndexOrThrow("MenuNum");
          final int _cursorIndexOfMenuName = _cursor.getColumnIndexOrThrow("MenuName");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menuId");
          final int _cursorIndexOfSubmenuName = _cursor.getColumnIndexOrThrow("SubmenuName");
          final int _cursorIndexOfSubmenuPath = _cursor.getColumnIndexOrThrow("SubmenuPath");
          final int _cursorIndexOfSubmenuIconPath = _cursor.getColumnIndexOrThrow("SubmenuIconPath");
          final int _cursorIndexOfSubmenuIconName = _cursor.getColumnIndexOrThrow("SubmenuIconName");
          // Sized from the row count; a pid with no menus gives an empty list, never null.
          final List<HomeMenuList> _result = new ArrayList<HomeMenuList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeMenuList _item;
            _item = new HomeMenuList();
            _item.setMenuNum(_cursor.getString(_cursorIndexOfMenuNum));
            _item.setMenuName(_cursor.getString(_cursorIndexOfMenuName));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setMenuId(_cursor.getString(_cursorIndexOfMenuId));
            _item.setSubmenuName(_cursor.getString(_cursorIndexOfSubmenuName));
            _item.setSubmenuPath(_cursor.getString(_cursorIndexOfSubmenuPath));
            _item.setSubmenuIconPath(_cursor.getString(_cursorIndexOfSubmenuIconPath));
            _item.setSubmenuIconName(_cursor.getString(_cursorIndexOfSubmenuIconName));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement goes back to Room's pool only when this object is garbage
        // collected, not after each query.
        _statement.release();
      }
    }.getLiveData();
  }
}
