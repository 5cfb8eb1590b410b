/*
 * View contract for settings; openRegisterActivity runs after logout.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface SettingsMvpView extends BaseMvpView {

    void openRegisterActivity();
}
