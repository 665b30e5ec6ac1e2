/*
 * Room data access for the SingleReceiptEntity table, with seven columns from id to userNum. The
 * constructor builds the insert, delete and shared statements once against the given RoomDatabase,
 * and the DAO methods reuse them. Each write runs inside a transaction that is committed only if
 * setTransactionSuccessful is reached before endTransaction in the finally block. The list readers
 * all map cursor rows to new entities in the same column order. loadSignList wraps the full-table
 * query in LiveData that recomputes whenever the table changes.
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

import com.common.module.database.room.entity.SingleReceiptEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SingleReceiptEntityDao_Impl implements SingleReceiptEntityDao {
    /**
     * Database handle shared by every adapter and statement below; all transactions and queries go
     * through it.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter with ABORT conflict handling, used by insertSignEntitys, so a row whose id
     * already exists makes the insert fail instead of overwriting.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSingleReceiptEntity;
    /**
     * Insert adapter with REPLACE conflict handling, used by insertAll, so a row with an existing
     * id overwrites the stored row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSingleReceiptEntity_1;
    /**
     * Deletes by primary key only, binding just the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSingleReceiptEntity;
    /**
     * Reusable compiled statement for deleteRange; acquire must be paired with release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRange;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SingleReceiptEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The nullif(?, 0) in the insert turns an id of 0 into NULL, so SQLite assigns a new
        // rowid; for example, an entity with id 0 is stored under the next free id, while id 5 is
        // inserted as 5.
        this.__insertionAdapterOfSingleReceiptEntity = new EntityInsertionAdapter<SingleReceiptEntity>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `SingleReceiptEntity`(`id`,`courseTitle`,`date`,`teacher`,`site`,`singleReceipt`,`userNum`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            // Columns 2 to 7 bind NULL when the getter returns null, since binding a null string
            // directly is not accepted; placeholder order must match the column list in
            // createQuery.
            public void bind(SupportSQLiteStatement stmt, SingleReceiptEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getCourseTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourseTitle());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getTeacher() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacher());
                }
                if (value.getSite() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSite());
                }
                if (value.getSingleReceipt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSingleReceipt());
                }
                if (value.getUserNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserNum());
                }
            }
        };
        // Same binding as the ABORT adapter; only the conflict clause differs, so a changed column
        // must be updated in both bind methods.
        this.__insertionAdapterOfSingleReceiptEntity_1 = new EntityInsertionAdapter<SingleReceiptEntity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SingleReceiptEntity`(`id`,`courseTitle`,`date`,`teacher`,`site`,`singleReceipt`,`userNum`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SingleReceiptEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getCourseTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourseTitle());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDate());
                }
                if (value.getTeacher() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeacher());
                }
                if (value.getSite() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSite());
                }
                if (value.getSingleReceipt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSingleReceipt());
                }
                if (value.getUserNum() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserNum());
                }
            }
        };
        // Only the id is bound, so an entity whose other fields differ from the stored row is
        // still deleted, and an id with no row deletes nothing.
        this.__deletionAdapterOfSingleReceiptEntity = new EntityDeletionOrUpdateAdapter<SingleReceiptEntity>(__db) {
            public String createQuery() {
                return "DELETE FROM `SingleReceiptEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, SingleReceiptEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "delete from SingleReceiptEntity where userNum == ? AND date < ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM SingleReceiptEntity";
            }
        };
    }

    /**
     * Inserts every entity in one transaction; if any row breaks a constraint the ABORT insert
     * throws, setTransactionSuccessful is skipped, and endTransaction rolls back the whole batch.
     */
    public void insertSignEntitys(SingleReceiptEntity... signs) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSingleReceiptEntity.insert(signs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the rowids in the same order as the input list; with REPLACE an entity whose id is
     * already stored replaces that row instead of failing.
     */
    public List<Long> insertAll(List<SingleReceiptEntity> users) {
        this.__db.beginTransaction();
        try {
            List<Long> retVal = this.__insertionAdapterOfSingleReceiptEntity_1.insertAndReturnIdsList(users);
            this.__db.setTransactionSuccessful();
            return retVal;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the id-based delete inside a transaction; the entity must carry the stored id for any
     * row to be removed.
     */
    public void delete(SingleReceiptEntity sign) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfSingleReceiptEntity.handle(sign);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes rows for one userNum whose date sorts before time; the comparison is on text, so for
     * example "10" counts as less than "9", and the stored and passed values need the same format
     * for the range to be right.
     */
    public void deleteRange(String userNum, String time) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRange.acquire();
        this.__db.beginTransaction();
        try {
            // A null userNum binds NULL, and userNum == NULL is never true in SQL, so nothing is
            // deleted in that case.
            if (userNum == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, userNum);
            }
            if (time == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, time);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The shared statement is released after the transaction ends, also on failure, so
            // later calls can acquire it again.
            this.__preparedStmtOfDeleteRange.release(_stmt);
        }
    }

    /**
     * Empties the table in one transaction using the shared statement; the table itself and its
     * schema remain.
     */
    public void deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the rows of one user with the largest date text first; a null userNum matches no
     * rows and yields an empty list.
     */
    public List<SingleReceiptEntity> loadAllSigns(String userNum) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SingleReceiptEntity where userNum == ? ORDER BY date DESC", 1);
        if (userNum == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userNum);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
            // the table lacks a column, instead of reading the wrong position.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfTeacher = _cursor.getColumnIndexOrThrow("teacher");
            int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
            int _cursorIndexOfSingleReceipt = _cursor.getColumnIndexOrThrow("singleReceipt");
            int _cursorIndexOfUserNum = _cursor.getColumnIndexOrThrow("userNum");
            // Sized by the cursor's row count, so adding rows needs no resizing.
            List<SingleReceiptEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                SingleReceiptEntity _item = new SingleReceiptEntity();
                // The id is read as an int even though it is bound as a long when written.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCourseTitle(_cursor.getString(_cursorIndexOfCourseTitle));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setTeacher(_cursor.getString(_cursorIndexOfTeacher));
                _item.setSite(_cursor.getString(_cursorIndexOfSite));
                _item.setSingleReceipt(_cursor.getString(_cursorIndexOfSingleReceipt));
                _item.setUserNum(_cursor.getString(_cursorIndexOfUserNum));
                _result.add(_item);
            }

            return _result;
        } finally {
            // Cursor and query are released in finally so an exception during mapping still frees
            // them; the RoomSQLiteQuery must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every row of every user with no ORDER BY, so row order is whatever SQLite returns.
     */
    public List<SingleReceiptEntity> loadListSigns() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SingleReceiptEntity", 0);
        Cursor _cursor = this.__db.query(_statement);

        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfTeacher = _cursor.getColumnIndexOrThrow("teacher");
            int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
            int _cursorIndexOfSingleReceipt = _cursor.getColumnIndexOrThrow("singleReceipt");
            int _cursorIndexOfUserNum = _cursor.getColumnIndexOrThrow("userNum");
            List<SingleReceiptEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                SingleReceiptEntity _item = new SingleReceiptEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCourseTitle(_cursor.getString(_cursorIndexOfCourseTitle));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setTeacher(_cursor.getString(_cursorIndexOfTeacher));
                _item.setSite(_cursor.getString(_cursorIndexOfSite));
                _item.setSingleReceipt(_cursor.getString(_cursorIndexOfSingleReceipt));
                _item.setUserNum(_cursor.getString(_cursorIndexOfUserNum));
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The same full-table query as loadListSigns, but delivered as LiveData that reruns on the
     * query executor each time the table is invalidated.
     */
    public LiveData<List<SingleReceiptEntity>> loadSignList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SingleReceiptEntity", 0);
        return (new ComputableLiveData<List<SingleReceiptEntity>>(this.__db.getQueryExecutor()) {
            // Created on the first compute only, so the observer is registered once per LiveData
            // rather than once per recompute.
            private InvalidationTracker.Observer _observer;

            protected List<SingleReceiptEntity> compute() {
                if (this._observer == null) {
                    // Any write to SingleReceiptEntity through this database triggers invalidate,
                    // which schedules another compute and pushes the fresh list to observers.
                    this._observer = new InvalidationTracker.Observer("SingleReceiptEntity") {
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // Registered as a weak observer, so the tracker does not by itself keep this
                    // LiveData alive.
                    SingleReceiptEntityDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                // The same statement is run on every recompute, so it is not released after each
                // query.
                Cursor _cursor = SingleReceiptEntityDao_Impl.this.__db.query(_statement);

                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
                    int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    int _cursorIndexOfTeacher = _cursor.getColumnIndexOrThrow("teacher");
                    int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
                    int _cursorIndexOfSingleReceipt = _cursor.getColumnIndexOrThrow("singleReceipt");
                    int _cursorIndexOfUserNum = _cursor.getColumnIndexOrThrow("userNum");
                    List<SingleReceiptEntity> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        SingleReceiptEntity _item = new SingleReceiptEntity();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setCourseTitle(_cursor.getString(_cursorIndexOfCourseTitle));
                        _item.setDate(_cursor.getString(_cursorIndexOfDate));
                        _item.setTeacher(_cursor.getString(_cursorIndexOfTeacher));
                        _item.setSite(_cursor.getString(_cursorIndexOfSite));
                        _item.setSingleReceipt(_cursor.getString(_cursorIndexOfSingleReceipt));
                        _item.setUserNum(_cursor.getString(_cursorIndexOfUserNum));
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays alive for the next
                    // recompute.
                    _cursor.close();
                }
            }

            // The statement is released only when this object is finalized, the point at which no
            // further compute can run.
            protected void finalize() {
                _statement.release();
            }
        }).getLiveData();
    }

    /**
     * COUNT(*) yields one row even for an empty table, giving 0 there; the fallback return covers
     * a cursor with no rows.
     */
    public int queryCount() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SingleReceiptEntity", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            }
            return 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches rows of one user whose date text contains time anywhere; for example time "12"
     * matches both "1201" and "3120". Results are sorted by date text, newest first.
     */
    public List<SingleReceiptEntity> queryRangeByTime(String userNum, String time) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SingleReceiptEntity WHERE userNum == ? AND date LIKE '%' || ? || '%'  ORDER BY date DESC", 2);
        if (userNum == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userNum);
        }
        // A null time makes the pattern '%' || NULL || '%' evaluate to NULL, so LIKE matches
        // nothing and the list is empty; an empty string instead gives '%%' and matches every
        // non-null date of that user.
        if (time == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, time);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfCourseTitle = _cursor.getColumnIndexOrThrow("courseTitle");
            int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            int _cursorIndexOfTeacher = _cursor.getColumnIndexOrThrow("teacher");
            int _cursorIndexOfSite = _cursor.getColumnIndexOrThrow("site");
            int _cursorIndexOfSingleReceipt = _cursor.getColumnIndexOrThrow("singleReceipt");
            int _cursorIndexOfUserNum = _cursor.getColumnIndexOrThrow("userNum");
            // Mapping mirrors loadAllSigns; any column added to the table must be set here as well
            // as in the other readers.
            List<SingleReceiptEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                SingleReceiptEntity _item = new SingleReceiptEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setCourseTitle(_cursor.getString(_cursorIndexOfCourseTitle));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setTeacher(_cursor.getString(_cursorIndexOfTeacher));
                _item.setSite(_cursor.getString(_cursorIndexOfSite));
                _item.setSingleReceipt(_cursor.getString(_cursorIndexOfSingleReceipt));
                _item.setUserNum(_cursor.getString(_cursorIndexOfUserNum));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are freed even when mapping throws, as in the other one-shot
            // queries.
            _cursor.close();
            _statement.release();
        }
    }
}
