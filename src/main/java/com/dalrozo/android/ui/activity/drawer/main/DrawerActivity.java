/*
 * Menu screen with six entries, each opening one screen over it with a slide-up entrance while the
 * menu stays still. onCreate sets the layout, injects and attaches the presenter, then setUp wires
 * the click listeners, which requires the layout to be set already. onDestroy detaches the
 * presenter.
 */
package com.dalrozo.android.ui.activity.drawer.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.drawer.help.HelpActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The menu of the drawer screens, opened from the own profile.
 */
public class DrawerActivity extends BaseActivity implements DrawerMvpView {

    @Inject
    DrawerMvpPresenter<DrawerMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DrawerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        getActivityComponent().inject(this);
        mPresenter.onAttach(DrawerActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Each intent is built once here and reused by every click on its entry, so repeated taps
        // start the same target again.
        item(R.id.drawerSettings, SettingsActivity.getStartIntent(this));
        item(R.id.drawerHelp, HelpActivity.getStartIntent(this));
        item(R.id.drawerReport, ReportActivity.getStartIntent(this));
        item(R.id.drawerUserPolicy, UserPolicyActivity.getStartIntent(this));
        item(R.id.drawerPrivacy, PrivacyActivity.getStartIntent(this));
        item(R.id.drawerKvkk, KVKKTextActivity.getStartIntent(this));
    }

    private void item(int id, Intent intent) {
        // If the id is absent from the layout, findViewById returns null and this call throws.
        findViewById(id).setOnClickListener(v -> {
            startActivity(intent);
            // Pairs with the no_animation and slide_down exit in LegalTextActivity.onBackPressed,
            // for screens that extend it.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
