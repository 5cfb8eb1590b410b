/*
 * Room DAO giving single-row insert, update and delete plus a read of every row of
 * purchaseHistory.
 */
package com.dalrozo.android.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PurchaseHistoryDao {

    @Insert
    void InsertPurchase(PurchaseHistory purchaseHistory);

    @Update
    void updatePurchase(PurchaseHistory purchaseHistory);

    @Delete
    void deletePurchase(PurchaseHistory purchaseHistory);

    /**
     * There is no WHERE or ORDER BY, so row order is unspecified, and an empty table gives an
     * empty list.
     */
    @Query("SELECT * FROM purchaseHistory")
    List<PurchaseHistory> getPurchaseHistoryList();

}
