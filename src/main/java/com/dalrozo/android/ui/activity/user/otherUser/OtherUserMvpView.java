/*
 * Callbacks for another user's profile screen: delivering gallery items, closing the screen, and
 * confirming complaints, blocks and unblocks. It also reports an insufficient balance or a full
 * daily limit, and answers whether a social link may open.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface OtherUserMvpView extends BaseMvpView {

    void onLoadGallery(List<GalleryResponse.Data> gallery);

    void closeProfileActivity();

    void complaintSuccessful();

    void onHandleUserBlockSuccessful();

    void onHandleDeleteUserBlockSuccessful();

    void InsufficientBalance(DataManager.ConsumptionType consumptionType);

    void executeProcess(DataManager.ConsumptionType consumptionType, String tokenType);

    void showDailyLimitFull();

    void onCallBackConsumptionForSocial(String socialType, boolean shouldOpen);
}
