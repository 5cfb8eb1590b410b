/*
 * View contract for the block screen, adding one navigation callback, openMainActivity.
 */
package com.dalrozo.android.ui.activity.user.block;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface BlockMvpView extends BaseMvpView {


    void openMainActivity();

}
