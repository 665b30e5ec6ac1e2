/*
 * Builds this Room database's SQLite open helper, its invalidation tracker and its two DAOs.
 * createOpenHelper wraps a delegate at schema version 2 in a RoomOpenHelper. The delegate creates,
 * drops and validates the SignEntity and SingleReceiptEntity tables, and it passes create and open
 * events to any registered callbacks. The DAOs are built lazily and cached in volatile fields, and
 * clearAllTables empties both tables in one transaction.
 */
package com.common.module.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.common.module.database.room.dao.SignEntityDao;
import com.common.module.database.room.dao.SignEntityDao_Impl;
import com.common.module.database.room.dao.SingleReceiptEntityDao;
import com.common.module.database.room.dao.SingleReceiptEntityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that sees a non-null value in signDao's lock-free check also sees a
   * fully constructed DAO.
   */
  private volatile SignEntityDao signEntityDao;

  private volatile SingleReceiptEntityDao singleReceiptEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The first string passed after the delegate is the identity
    // hash, which is checked against the value stored in room_master_table when the database
    // opens; the second is a legacy hash that is also accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SignTime is the NOT NULL primary key, so two rows with the same SignTime conflict, while
        // the other three columns may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SignEntity` (`SignTime` TEXT NOT NULL, `TerminalCode` TEXT, `UserId` TEXT, `GroupId` TEXT, PRIMARY KEY(`SignTime`))");
        // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SingleReceiptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseTitle` TEXT, `date` TEXT, `teacher` TEXT, `site` TEXT, `singleReceipt` TEXT, `userNum` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single hash row instead of adding another each time the
        // tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5618ce2ab9d34bf8f11a1110457c4b27\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `SignEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SingleReceiptEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added when the database was built, so the loop
        // is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored before the tracker is set up and before the callbacks run,
        // so both see this database as open.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After a migration, each table's expected shape is built here and compared with
        // TableInfo.read from the real file. A column entry gives name, type, not-null flag and
        // primary-key position, so SignTime (TEXT, true, 1) is non-null and the first key column.
        // A migration that left SignTime nullable would throw the IllegalStateException below.
        final HashMap<String, TableInfo.Column> _columnsSignEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSignEntity.put("SignTime", new TableInfo.Column("SignTime", "TEXT", true, 1));
        _columnsSignEntity.put("TerminalCode", new TableInfo.Column("TerminalCode", "TEXT", false, 0));
        _columnsSignEntity.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsSignEntity.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0));
        // Both sets are empty, so an index or foreign key added to this table by a migration also
        // makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignEntity = new TableInfo("SignEntity", _columnsSignEntity, _foreignKeysSignEntity, _indicesSignEntity);
        final TableInfo _existingSignEntity = TableInfo.read(_db, "SignEntity");
        if (! _infoSignEntity.equals(_existingSignEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SignEntity(com.common.module.database.room.entity.SignEntity).\n"
                  + " Expected:\n" + _infoSignEntity + "\n"
                  + " Found:\n" + _existingSignEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSingleReceiptEntity = new HashMap<String, TableInfo.Column>(7);
        // Not null and key position 1, which matches the AUTOINCREMENT primary key in
        // createAllTables.
        _columnsSingleReceiptEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSingleReceiptEntity.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", false, 0));
        _columnsSingleReceiptEntity.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsSingleReceiptEntity.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0));
        _columnsSingleReceiptEntity.put("site", new TableInfo.Column("site", "TEXT", false, 0));
        _columnsSingleReceiptEntity.put("singleReceipt", new TableInfo.Column("singleReceipt", "TEXT", false, 0));
        _columnsSingleReceiptEntity.put("userNum", new TableInfo.Column("userNum", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleReceiptEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleReceiptEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleReceiptEntity = new TableInfo("SingleReceiptEntity", _columnsSingleReceiptEntity, _foreignKeysSingleReceiptEntity, _indicesSingleReceiptEntity);
        final TableInfo _existingSingleReceiptEntity = TableInfo.read(_db, "SingleReceiptEntity");
        if (! _infoSingleReceiptEntity.equals(_existingSingleReceiptEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SingleReceiptEntity(com.common.module.database.room.entity.SingleReceiptEntity).\n"
                  + " Expected:\n" + _infoSingleReceiptEntity + "\n"
                  + " Found:\n" + _existingSingleReceiptEntity);
        }
      }
    }, "5618ce2ab9d34bf8f11a1110457c4b27", "661e9698ff6ccf42245fbc20bff04c20");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory picks the concrete helper, and the configured name picks the
    // database file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "SignEntity","SingleReceiptEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SignEntity`");
      _db.execSQL("DELETE FROM `SingleReceiptEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and flushes the write-ahead log into the main file; the
      // cursor is closed at once because only the checkpoint matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction on the same connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SignEntityDao signDao() {
    // The lock is taken only while the field is still null. The second check inside the lock
    // ensures that two racing threads end up sharing one DAO.
    if (signEntityDao != null) {
      return signEntityDao;
    } else {
      synchronized(this) {
        if(signEntityDao == null) {
          signEntityDao = new SignEntityDao_Impl(this);
        }
        return signEntityDao;
      }
    }
  }

  @Override
  public SingleReceiptEntityDao singleReceiptDao() {
    // Same double-checked pattern as signDao, guarding the receipt DAO with the same lock on this
    // database.
    if (singleReceiptEntityDao != null) {
      return singleReceiptEntityDao;
    } else {
      synchronized(this) {
        if(singleReceiptEntityDao == null) {
          singleReceiptEntityDao = new SingleReceiptEntityDao_Impl(this);
        }
        return singleReceiptEntityDao;
      }
    }
  }
}
