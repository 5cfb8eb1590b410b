/*
 * Room entity for the purchaseHistory table, written and read by PurchaseHistoryDao_Impl. A row is
 * built from the purchase data, status and type, and afterwards only its key and requestStatus can
 * change.
 */
package com.dalrozo.android.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A purchase kept on the device until the server has confirmed it (requestStatus 0, then 1).
 * type is "inApp" or "subs".
 */
@Entity(tableName = "purchaseHistory")
public class PurchaseHistory {

    /**
     * A new object keeps id 0 until it is saved. The insert binds that 0 and turns it into NULL,
     * so SQLite picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    private int id;
    private String orderId;
    private String productId;
    private String purchaseToken;
    private String price;
    private int requestStatus;
    private String type;

    /**
     * The key is not a constructor parameter, so rows read back get it through setId after
     * construction.
     */
    public PurchaseHistory(String orderId, String productId, String purchaseToken, String price, int requestStatus, String type) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.price = price;
        this.requestStatus = requestStatus;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPrice() {
        return price;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getType() {
        return type;
    }
}
