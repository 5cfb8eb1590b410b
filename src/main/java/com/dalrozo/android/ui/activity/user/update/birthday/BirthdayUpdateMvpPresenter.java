/*
 * Presenter contract for the birthday screen: takes the formatted birthday and its derived
 * horoscope together.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface BirthdayUpdateMvpPresenter<V extends BirthdayUpdateMvpView> extends BaseMvpPresenter<V> {

    void onUpdateBirthday(String birthday, String horoscope);
}
