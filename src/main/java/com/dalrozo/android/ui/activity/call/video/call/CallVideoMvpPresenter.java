package com.dalrozo.android.ui.activity.call.video.call;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface CallVideoMvpPresenter<V extends CallVideoMvpView> extends BaseMvpPresenter<V> {

    /**
     * Asks the server to call the user; the first unit is paid by the call itself.
     */
    void onStartCall(String otherUserId);

    /**
     * Pays one more unit of the running call.
     */
    void onHandleCallUnit(String otherUserId);

    int getCallUnitFee();
}
