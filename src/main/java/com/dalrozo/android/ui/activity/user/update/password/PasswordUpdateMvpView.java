/*
 * View contract for password editing; adds nothing to ProfileItemUpdateMvpView.
 */
package com.dalrozo.android.ui.activity.user.update.password;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface PasswordUpdateMvpView extends ProfileItemUpdateMvpView {

}
