/*
 * View contract for the privacy screen, with no methods beyond BaseMvpView.
 */
package com.dalrozo.android.ui.activity.drawer.privacy;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface PrivacyMvpView extends BaseMvpView {

}
