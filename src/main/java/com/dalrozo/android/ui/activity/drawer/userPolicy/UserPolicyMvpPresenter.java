/*
 * Presenter contract for the user policy screen, adding nothing beyond the base presenter
 * contract.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface UserPolicyMvpPresenter<V extends UserPolicyMvpView> extends BaseMvpPresenter<V> {

}
