/*
 * View contract whose only addition is the callback for a saved update.
 */
package com.dalrozo.android.ui.activity.user.update;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface ProfileItemUpdateMvpView extends BaseMvpView {

    void onUpdated();
}
