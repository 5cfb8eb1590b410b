/*
 * Callbacks the presenter makes to the like screen with a tab's list, the blur balance, and
 * success of a purchase spend.
 */
package com.dalrozo.android.ui.activity.menu.like;

import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface LikeMvpView extends BaseMvpView {

    void onResponseLike(List<InteractionResponse.Data> likeList);

    void isBlurStatus(boolean isInAppBlur, int tokensNoGiftRemaining);

    void executeProcess();
}
