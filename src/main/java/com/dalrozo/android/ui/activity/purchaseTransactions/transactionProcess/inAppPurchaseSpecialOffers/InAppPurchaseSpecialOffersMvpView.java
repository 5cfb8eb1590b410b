package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpView;

/**
 * The discounted packs confirm a purchase as the one-off offer does.
 */
public interface InAppPurchaseSpecialOffersMvpView extends InAppPurchaseSpecialOneOfferMvpView {
}
