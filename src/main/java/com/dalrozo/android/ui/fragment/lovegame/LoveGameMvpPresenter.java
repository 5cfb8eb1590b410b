/*
 * Declares the calls the love game screen makes on its presenter: paging the card list, sending a
 * swipe, block, unblock and complaint requests about another user, and reading the current user
 * id.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.utils.ReportBad;

public interface LoveGameMvpPresenter<V extends LoveGameMvpView> extends BaseMvpPresenter<V> {

    String getCurrentUserId();

    void requestLoveGameList(int pageNumber);

    void requestSwipe(String otherUserId, int likeStatus);

    void onHandleUserComplaint(ReportBad.Complaint complaint, String otherUserId);

    void onHandleDeleteBlockUser(String otherUserId);

    void onHandleBlockUser(String otherUserId);
}
