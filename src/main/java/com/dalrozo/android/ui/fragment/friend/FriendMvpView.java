/*
 * Callbacks the presenter makes on the friendship screen: first-page and later-page results, a
 * finished consumption, and the blur status with the coin balance.
 */
package com.dalrozo.android.ui.fragment.friend;

import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface FriendMvpView extends BaseMvpView {
    void onResponseFriend(List<FriendshipResponse.Data> data);
    void onResponseFriendPaginate(List<FriendshipResponse.Data> data);
    void executeProcess();
    void isBlurStatus(boolean isBlur, int coinsNoGiftBalance);
}
