/*
 * Operations the like screen asks of its presenter: loading a tab's list, reading premium status,
 * fetching the purchase balance and spending a purchase.
 */
package com.dalrozo.android.ui.activity.menu.like;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface LikeMvpPresenter <V extends LikeMvpView> extends BaseMvpPresenter<V> {

    void requestLikeList(String name);

    boolean isPremium();

    void getInAppProductBalance(DataManager.ConsumptionType consumptionType);

    void InAppConsumption(DataManager.ConsumptionType consumptionType);
}
