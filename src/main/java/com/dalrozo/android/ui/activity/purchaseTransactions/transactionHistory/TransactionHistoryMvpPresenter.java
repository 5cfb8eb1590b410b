/*
 * Presenter contract for the history screen: load the server history for one tab type, and send
 * the local purchase rows for a bulk restore.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import java.util.List;

public interface TransactionHistoryMvpPresenter<V extends TransactionHistoryMvpView> extends BaseMvpPresenter<V> {

    void onHandleMyPurchaseHistory(String type);

    void onRequestInAppRestore(List<PurchaseHistory> purchaseHistoryList);
}
