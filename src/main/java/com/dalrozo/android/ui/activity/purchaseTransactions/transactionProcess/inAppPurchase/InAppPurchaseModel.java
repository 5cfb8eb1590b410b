/*
 * Holds one coin pack shown in the in-app purchase list. Each of its four values is set once in
 * the constructor and only read through getters afterwards.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import com.dalrozo.android.service.internal.billing.BillingHelper;

/**
 * One coin pack row. Name and prices are display text; the product id is what is bought.
 */
public class InAppPurchaseModel {

    private final String name;
    private final String oldPrice;
    private final String price;
    /**
     * An enum constant of the billing helper, so only the products that enum declares can be put
     * in a row.
     */
    private final BillingHelper.InAppProducts productId;

    public InAppPurchaseModel(String name, String oldPrice, String price, BillingHelper.InAppProducts productId) {
        this.name = name;
        this.oldPrice = oldPrice;
        this.price = price;
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public BillingHelper.InAppProducts getProductId() {
        return productId;
    }
}
