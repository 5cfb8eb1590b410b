package com.dalrozo.android.ui.activity.user.update;

import android.os.Bundle;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

/**
 * Base of the profile edit screens. The caller may put the value it shows under "value"; the
 * field starts with it. The save button sends the field; a refreshed token sends it again.
 */
public abstract class ProfileItemUpdateActivity extends BaseActivity implements ProfileItemUpdateMvpView {

    private final int layoutId;

    private BaseMvpPresenter<?> presenter;

    protected ProfileItemUpdateActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Injects this screen and attaches its presenter, which it returns.
     */
    protected abstract BaseMvpPresenter<?> attachPresenter();

    protected abstract void save();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        presenter = attachPresenter();
        setUp();
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    @Override
    public void onUpdated() {
        finish();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        if (callEndPoint.equals("doSetProfileItemUpdateApiCall")) {
            save();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
