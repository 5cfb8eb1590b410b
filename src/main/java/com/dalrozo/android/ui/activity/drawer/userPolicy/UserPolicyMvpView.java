/*
 * View contract for the user policy screen, adding nothing beyond the base view contract.
 */
package com.dalrozo.android.ui.activity.drawer.userPolicy;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface UserPolicyMvpView extends BaseMvpView {

}
