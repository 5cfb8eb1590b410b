/*
 * Declares the callbacks the presenter makes on the screen: the first and later pages of cards,
 * opening the purchase screen, and the results of complaint, block and unblock requests.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface LoveGameMvpView extends BaseMvpView {

    void onResponseLoveGame(List<LoveGameResponse.Data> data);

    void onResponseLoveGamePaginate(List<LoveGameResponse.Data> data);

    void onOpenPayActivity();

    void complaintSuccessful();

    void onHandleUserBlockSuccessful();

    void onHandleDeleteUserBlockSuccessful();
}
