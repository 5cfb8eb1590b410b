/*
 * Declares what the chat screen's presenter offers its view of type V: loading message history by
 * page, sending text, voice, video and image messages to another user, recording start and end,
 * profile and user-id lookups, phone calls, reporting, blocking and unblocking users, in-app
 * product balance handling and coin gifts. Implementations supply all behavior; the interface
 * fixes only the signatures.
 */
package com.dalrozo.android.ui.activity.chat;

import android.net.Uri;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.ReportBad;

public interface ChatRoomMvpPresenter<V extends ChatRoomMvpView> extends BaseMvpPresenter<V> {

    boolean isPremium();

    String getCurrentUserId();

    void onAttachFile();

    void requestChatList(String userID, int page);

    void requestSendMessageText(String otherID, String message);

    void requestSendMessageVoice(String otherID, String outputFileName);

    void requestSendMessageVideo(String otherID, Uri uri);

    void requestSendMessageImage(String otherID, Uri uri);

    void onRecordingStarted();

    void onRecordingCompleted();

    void requestProfileInfo();

    String getCurrentUserProfileImage();

    void onCallPhoneNumber();

    void onHandleUserReport(ReportBad.Complaint type, String otherUserId);

    void onHandleBlockUser(String otherUserId);

    void onHandleDeleteBlockUser(String otherUserId);

    void onHandleInAppProductBalance(DataManager.ConsumptionType type);

    /**
     * Sends a gift worth giftCoinAmount coins to otherUserId; displayText is shown once it is sent.
     */
    void onHandleSendGiftCoin(String otherUserId, int giftCoinAmount, String displayText);

}
