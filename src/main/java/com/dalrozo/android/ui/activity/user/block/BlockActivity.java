/*
 * Empty screen for the block feature: setUp and openMainActivity do nothing, and onDestroy only
 * defers to the base activity.
 */
package com.dalrozo.android.ui.activity.user.block;

import com.dalrozo.android.ui.base.BaseActivity;

public class BlockActivity extends BaseActivity implements BlockMvpView {


    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void openMainActivity() {

    }

}
