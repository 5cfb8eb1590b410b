/*
 * Base screen that shows one string resource in a layout with a close button. A subclass fixes
 * both resource ids through its constructor and supplies its presenter. onCreate sets the layout,
 * binds the two views, lets the subclass inject and attach its presenter, then fills the text.
 * onDestroy detaches that same presenter. The close button and the back key both leave with a
 * slide-down exit.
 */
package com.dalrozo.android.ui.activity.drawer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

/**
 * Shows a fixed legal text. Opened from the policy line of the login, sign-up and purchase screens.
 */
public abstract class LegalTextActivity extends BaseActivity {

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    @BindView(R.id.legalText)
    TextView legalText;

    private final int layoutId;

    private final int textId;

    private BaseMvpPresenter<?> presenter;

    protected LegalTextActivity(int layoutId, int textId) {
        this.layoutId = layoutId;
        this.textId = textId;
    }

    /**
     * Injects this screen and attaches its presenter, which it returns.
     */
    protected abstract BaseMvpPresenter<?> attachPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setUnBinder(ButterKnife.bind(this));
        // Must run after binding and before setUp; the returned presenter is kept so that
        // onDestroy can detach it.
        presenter = attachPresenter();
        setUp();
    }

    @Override
    protected void setUp() {
        legalText.setText(textId);
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
