/*
 * Presenter contract for the coin purchase confirmation screen: one call that loads the balance
 * into the view.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface InAppOrderSuccessMvpPresenter<V extends InAppOrderSuccessMvpView> extends BaseMvpPresenter<V> {

    void onHandleBalance();
}
