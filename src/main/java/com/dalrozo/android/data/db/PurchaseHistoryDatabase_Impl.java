/*
 * Backs PurchaseHistoryDatabase for Room with the SQLite open helper, the invalidation tracker, a
 * full clear and a lazily made DAO. RoomOpenHelper drives the delegate below: createAllTables on a
 * new file, validateMigration after an upgrade, and onOpen on every open, which stores the
 * connection used afterwards.
 */
package com.dalrozo.android.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseHistoryDatabase_Impl extends PurchaseHistoryDatabase {
  // Volatile so that the unlocked read in purchaseHistoryDao sees a fully built DAO published by
  // another thread.
  private volatile PurchaseHistoryDao _purchaseHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 3 matches the annotation's version; the two hash strings are what
    // RoomOpenHelper compares with the value stored in room_master_table to detect a schema that
    // differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must stay equal to the expected TableInfo in validateMigration: Id and
        // requestStatus are NOT NULL and the TEXT columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchaseHistory` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT, `productId` TEXT, `purchaseToken` TEXT, `price` TEXT, `requestStatus` INTEGER NOT NULL, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"686cb13abf72c27492a538f15bcefa81\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `purchaseHistory`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first so that the tracker setup and user callbacks below run with the database
        // already recorded as open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the shape expected after any migration. The Column arguments are name, type,
        // NOT NULL flag and primary-key position, so Id is key column 1 and requestStatus is the
        // only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsPurchaseHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsPurchaseHistory.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsPurchaseHistory.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        _columnsPurchaseHistory.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        _columnsPurchaseHistory.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0));
        _columnsPurchaseHistory.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPurchaseHistory.put("requestStatus", new TableInfo.Column("requestStatus", "INTEGER", true, 0));
        _columnsPurchaseHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseHistory = new TableInfo("purchaseHistory", _columnsPurchaseHistory, _foreignKeysPurchaseHistory, _indicesPurchaseHistory);
        final TableInfo _existingPurchaseHistory = TableInfo.read(_db, "purchaseHistory");
        // Equality covers columns, foreign keys and indices. For example, a migration that leaves
        // requestStatus nullable fails here, and the message prints both shapes.
        if (! _infoPurchaseHistory.equals(_existingPurchaseHistory)) {
          throw new IllegalStateException("Migration didn't properly handle purchaseHistory(com.dalrozo.android.data.db.PurchaseHistory).\n"
                  + " Expected:\n" + _infoPurchaseHistory + "\n"
                  + " Found:\n" + _existingPurchaseHistory);
        }
      }
    }, "686cb13abf72c27492a538f15bcefa81", "0979a5bb1a7ab848ec4c2c316756bdb7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only purchaseHistory is tracked, so observers are notified about changes to that table
    // alone.
    return new InvalidationTracker(this, "purchaseHistory");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread, since the delete, checkpoint and VACUUM below all block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `purchaseHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the delete throws; the full checkpoint writes WAL
      // pages back into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PurchaseHistoryDao purchaseHistoryDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check under the
    // lock stops two threads from each building a DAO.
    if (_purchaseHistoryDao != null) {
      return _purchaseHistoryDao;
    } else {
      synchronized(this) {
        if(_purchaseHistoryDao == null) {
          _purchaseHistoryDao = new PurchaseHistoryDao_Impl(this);
        }
        return _purchaseHistoryDao;
      }
    }
  }
}
