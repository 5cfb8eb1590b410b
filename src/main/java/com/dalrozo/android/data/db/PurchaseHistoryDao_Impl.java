/*
 * Room DAO over purchaseHistory. Three prepared adapters write single entities, each inside its
 * own transaction, and getPurchaseHistoryList reads the whole table back into PurchaseHistory
 * objects. The insert and update adapters share bindAll, so their column lists must keep the same
 * order as its bind positions. Every method first asserts that it is not inside a suspending
 * transaction.
 */
package com.dalrozo.android.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseHistoryDao_Impl implements PurchaseHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseHistory> __insertionAdapterOfPurchaseHistory;

  private final EntityDeletionOrUpdateAdapter<PurchaseHistory> __deletionAdapterOfPurchaseHistory;

  private final EntityDeletionOrUpdateAdapter<PurchaseHistory> __updateAdapterOfPurchaseHistory;

  public PurchaseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseHistory = new EntityInsertionAdapter<PurchaseHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL so SQLite generates the key. A nonzero
        // id is inserted as given, and OR ABORT makes a clash with an existing Id throw.
        return "INSERT OR ABORT INTO `purchaseHistory` (`Id`,`orderId`,`productId`,`purchaseToken`,`price`,`requestStatus`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseHistory value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfPurchaseHistory = new EntityDeletionOrUpdateAdapter<PurchaseHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `purchaseHistory` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseHistory value) {
        // Rows are matched by Id alone, so the other fields of the passed object play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPurchaseHistory = new EntityDeletionOrUpdateAdapter<PurchaseHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `purchaseHistory` SET `Id` = ?,`orderId` = ?,`productId` = ?,`purchaseToken` = ?,`price` = ?,`requestStatus` = ?,`type` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseHistory value) {
        bindAll(stmt, value);
        // Positions 1 to 7 fill the SET list through bindAll and position 8 fills the WHERE. An
        // object with id 5 rewrites every column of row 5.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Bind positions follow the column order of both the INSERT and the UPDATE SET list, with
  // position 1 being Id.
  private static void bindAll(SupportSQLiteStatement stmt, PurchaseHistory value) {
    stmt.bindLong(1, value.getId());
    bindString(stmt, 2, value.getOrderId());
    bindString(stmt, 3, value.getProductId());
    bindString(stmt, 4, value.getPurchaseToken());
    bindString(stmt, 5, value.getPrice());
    stmt.bindLong(6, value.getRequestStatus());
    bindString(stmt, 7, value.getType());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    // Null fields are bound as SQL NULL instead of being passed to bindString.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void InsertPurchase(final PurchaseHistory purchaseHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseHistory.insert(purchaseHistory);
      __db.setTransactionSuccessful();
    } finally {
      // Because it runs in finally, endTransaction rolls back whenever setTransactionSuccessful
      // was not reached, for example when the insert aborts on a duplicate Id.
      __db.endTransaction();
    }
  }

  @Override
  public void deletePurchase(final PurchaseHistory purchaseHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an id that has no row is
      // silent.
      __deletionAdapterOfPurchaseHistory.handle(purchaseHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePurchase(final PurchaseHistory purchaseHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update whose Id matches no row changes nothing and raises no error.
      __updateAdapterOfPurchaseHistory.handle(purchaseHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PurchaseHistory> getPurchaseHistoryList() {
    final String _sql = "SELECT * FROM purchaseHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a renamed column fails here rather
      // than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<PurchaseHistory> _result = new ArrayList<PurchaseHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseHistory _item = new PurchaseHistory(_cursor.getString(_cursorIndexOfOrderId),
            _cursor.getString(_cursorIndexOfProductId), _cursor.getString(_cursorIndexOfPurchaseToken),
            _cursor.getString(_cursorIndexOfPrice), _cursor.getInt(_cursorIndexOfRequestStatus),
            _cursor.getString(_cursorIndexOfType));
        // The key comes from setId because the constructor has no parameter for it.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
