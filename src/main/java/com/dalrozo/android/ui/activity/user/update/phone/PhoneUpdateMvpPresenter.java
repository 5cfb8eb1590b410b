/*
 * Presenter contract for phone editing: a call taking country code and number as separate strings.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface PhoneUpdateMvpPresenter<V extends PhoneUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdatePhone(String countryCode, String phoneNumber);
}
