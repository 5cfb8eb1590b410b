/*
 * Presenter contract for another user's profile screen. It covers gallery loading, complaints,
 * blocking and unblocking, friend requests, kisses, and checking and consuming in-app product
 * balance, plus reads of premium status and the current user id.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.ReportBad;

public interface OtherUserMvpPresenter<V extends OtherUserMvpView> extends BaseMvpPresenter<V> {

    void onHandleGalleryData(String targetUserUid);

    void onHandleUserComplaint(ReportBad.Complaint complaint, String targetUid);

    boolean isPremium();

    String getCurrentUserId();

    void onHandleInAppProductBalance(DataManager.ConsumptionType consumptionType);

    void onHandleConsumptionForSocial(String socialType);

    void getInAppProductBalance(DataManager.ConsumptionType consumptionType);

    void onHandleRequestFriendShip(String targetUid, int friendStatus);

    void sendKissToUser(String targetUserId);

    void onHandleBlockUser(String targetUid);

    void onHandleDeleteBlockUser(String targetUid);
}
