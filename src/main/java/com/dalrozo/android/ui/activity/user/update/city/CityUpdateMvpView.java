/*
 * View contract for city editing; adds nothing to ProfileItemUpdateMvpView.
 */
package com.dalrozo.android.ui.activity.user.update.city;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface CityUpdateMvpView extends ProfileItemUpdateMvpView {

}
