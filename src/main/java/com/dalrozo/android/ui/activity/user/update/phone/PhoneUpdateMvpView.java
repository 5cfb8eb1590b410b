/*
 * View contract for phone editing; adds nothing to ProfileItemUpdateMvpView.
 */
package com.dalrozo.android.ui.activity.user.update.phone;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface PhoneUpdateMvpView extends ProfileItemUpdateMvpView {

}
