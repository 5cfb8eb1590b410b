/*
 * View contract for the help screen, adding nothing to BaseMvpView.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface HelpMvpView extends BaseMvpView {

}
