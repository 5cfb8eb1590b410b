/*
 * Marker view type for the birthday screen; it adds nothing to its parent.
 */
package com.dalrozo.android.ui.activity.user.update.birthday;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface BirthdayUpdateMvpView extends ProfileItemUpdateMvpView {

}
