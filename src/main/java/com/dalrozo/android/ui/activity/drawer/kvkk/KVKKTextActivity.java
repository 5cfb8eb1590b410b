package com.dalrozo.android.ui.activity.drawer.kvkk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows a fixed legal text. Opened from the policy line of the login, sign-up and purchase screens.
 */
public class KVKKTextActivity extends BaseActivity implements KVKKTextMvpView {

    @Inject
    KVKKTextMvpPresenter<KVKKTextMvpView> mPresenter;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    @BindView(R.id.legalText)
    TextView legalText;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KVKKTextActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kvkk_text);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(KVKKTextActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        legalText.setText(R.string.legal_kvkk_text);
        toolbarCloseButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
