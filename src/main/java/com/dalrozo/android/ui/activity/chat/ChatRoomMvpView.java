/*
 * Lists the calls the chat presenter can make back into the chat screen: opening payment, gallery
 * and phone actions, starting and finishing a recording, delivering a page of messages or an empty
 * result, adding and removing a row, and reporting outcomes of complaints, blocks, gifts and
 * balance checks. adapterAddItem takes the same arguments as ChatRoomAdapter.addItem, and
 * adapterRemoveLastItem matches removeLastItem by name.
 */
package com.dalrozo.android.ui.activity.chat;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.HashMap;
import java.util.List;

public interface ChatRoomMvpView extends BaseMvpView {

    void onOpenPayActivity();

    void onOpenPayInAppTokenActivity();

    void onStartRecord();

    void onCompletedRecord();

    void onOpenGallery();

    void onCallPhoneNumber();

    void onResponseChat(List<ChatRoomResponse.Data> dataList);

    void onResponseChatEmpty();

    void adapterAddItem(String currentUserId, String otherUserId, String message);

    void adapterRemoveLastItem();

    void complaintSuccessful();

    void onLoadUserTokenInfo(HashMap<String, String> tokenInfo);

    void onHandleUserBlockSuccessful();

    void onHandleDeleteUserBlockSuccessful();

    void executeProcess(DataManager.ConsumptionType type);

    void insufficientBalance(DataManager.ConsumptionType type);

    void onHandleSendSuccessfulMessage(String message);

    void onErrorGift(String message);

    void onSuccessfulGift(String message);

}
