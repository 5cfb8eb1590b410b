package com.dalrozo.android.ui.activity.call;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface BaseCallMvpPresenter<V extends BaseCallMvpView> extends BaseMvpPresenter<V> {

    /**
     * Asks the server to call the user; the first unit is paid by the call itself.
     */
    void onStartCall(String otherUserId);

    /**
     * Pays one more unit of the running call.
     */
    void onHandleCallUnit(String otherUserId);

    int getCallUnitFee();

    /**
     * The name onStartCall's endpoint reports errors under.
     */
    String getCallApiName();
}
