/*
 * View contract for gender editing; adds nothing to ProfileItemUpdateMvpView.
 */
package com.dalrozo.android.ui.activity.user.update.gender;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface GenderUpdateMvpView extends ProfileItemUpdateMvpView {

}
