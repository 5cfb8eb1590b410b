/*
 * Operations the friendship screen asks of its presenter: loading a friendship page by tab and
 * zero-based page, updating a friendship, and reading or consuming an in-app product balance.
 */
package com.dalrozo.android.ui.fragment.friend;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface FriendMvpPresenter<V extends FriendMvpView> extends BaseMvpPresenter<V> {
    void requestFriendShipBackLoad(String selectedTab, int pageNumber);
    void requestFriendShipList(String selectedTab, int pageNumber);
    void onHandleRequestFriendShip(String otherUserId, int friendStatus);
    void InAppConsumption(DataManager.ConsumptionType balanceType);
    void getInAppProductBalance(DataManager.ConsumptionType balanceType);
}
