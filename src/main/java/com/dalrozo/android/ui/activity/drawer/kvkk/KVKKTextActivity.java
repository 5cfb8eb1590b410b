/*
 * Legal-text screen bound to the activity_kvkk_text layout and the legal_kvkk_text string.
 * LegalTextActivity handles display and closing, and this class only adds the start intent and its
 * presenter.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import android.content.Context;
import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.drawer.LegalTextActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class KVKKTextActivity extends LegalTextActivity implements KVKKTextMvpView {

    @Inject
    KVKKTextMvpPresenter<KVKKTextMvpView> mPresenter;

    public KVKKTextActivity() {
        super(R.layout.activity_kvkk_text, R.string.legal_kvkk_text);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KVKKTextActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Injection must come first, since mPresenter is null until then; the base class detaches
        // the returned presenter in onDestroy.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }
}
