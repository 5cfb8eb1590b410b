/*
 * Help screen with a static layout. onCreate sets the layout, injects the presenter, attaches
 * itself and calls an empty setUp, and onDestroy detaches the presenter before the base teardown.
 */
package com.dalrozo.android.ui.activity.drawer.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows the help text of the string resource profile_help_text (set in the layout).
 */
public class HelpActivity extends BaseActivity implements HelpMvpView {

    @Inject
    HelpMvpPresenter<HelpMvpView> mPresenter;

    /**
     * Starts this screen; the intent carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Injection must come before onAttach, since mPresenter stays null until then.
        getActivityComponent().inject(this);
        mPresenter.onAttach(HelpActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
