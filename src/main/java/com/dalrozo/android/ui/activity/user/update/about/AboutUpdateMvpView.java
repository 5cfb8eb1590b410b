/*
 * Marker view type for the about screen; it adds nothing to its parent.
 */
package com.dalrozo.android.ui.activity.user.update.about;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface AboutUpdateMvpView extends ProfileItemUpdateMvpView {

}
