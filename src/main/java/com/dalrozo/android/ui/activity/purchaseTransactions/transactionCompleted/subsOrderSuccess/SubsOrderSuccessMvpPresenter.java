/*
 * Presenter contract for the premium screen: one call that loads status and start date into the
 * view.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface SubsOrderSuccessMvpPresenter<V extends SubsOrderSuccessMvpView> extends BaseMvpPresenter<V> {

    void onHandlePremiumInfo();
}
