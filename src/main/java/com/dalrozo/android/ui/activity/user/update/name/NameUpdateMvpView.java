/*
 * View contract for name editing; adds nothing to ProfileItemUpdateMvpView.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface NameUpdateMvpView extends ProfileItemUpdateMvpView {

}
