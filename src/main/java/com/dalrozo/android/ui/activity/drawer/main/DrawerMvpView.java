/*
 * View contract for the drawer screen, with no methods beyond BaseMvpView.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface DrawerMvpView extends BaseMvpView {

}
