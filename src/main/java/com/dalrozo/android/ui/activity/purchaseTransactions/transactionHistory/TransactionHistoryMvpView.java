/*
 * Callbacks the presenter uses to drive the history screen: loaded lists and balance, the outcome
 * of a restore, and payment confirmation states.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface TransactionHistoryMvpView extends BaseMvpView {

    void confirmationOfPaymentInProgress();

    void confirmationPurchased();

    void onLoadSubsData(List<MyPurchaseHistoryResponse.Product> subs);

    void onLoadInAppData(List<MyPurchaseHistoryResponse.Product> inAppPurchase);

    void onLoadBalanceData(MyPurchaseHistoryResponse.Balance balance);

    /**
     * The three strings arrive already decrypted, and the list is the same one that was sent for
     * restore.
     */
    void onPurchaseResponseOK(String premiumActive, String tokenActive, String tokenUsed, List<PurchaseHistory> purchaseHistoryList);

    void onResponseError();
}
