/*
 * Marker view type for the accounts screen; it adds nothing to its parent.
 */
package com.dalrozo.android.ui.activity.user.update.accounts;

import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateMvpView;

public interface AccountsUpdateMvpView extends ProfileItemUpdateMvpView {

}
