/*
 * Screen for editing the profile name in a single text field. attachPresenter injects and attaches
 * the presenter. setUp fills the field from the intent. save trims the text and passes it on to
 * the presenter, which does the checking.
 */
package com.dalrozo.android.ui.activity.user.update.name;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.user.update.ProfileItemUpdateActivity;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

import javax.inject.Inject;

public class NameUpdateActivity extends ProfileItemUpdateActivity implements NameUpdateMvpView {

    @Inject
    NameUpdateMvpPresenter<NameUpdateMvpView> mPresenter;

    private EditText nameEdit;

    public NameUpdateActivity() {
        super(R.layout.activity_name_update);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NameUpdateActivity.class);
    }

    @Override
    protected BaseMvpPresenter<?> attachPresenter() {
        // Must run before onAttach, since the injected field is null until this call.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        return mPresenter;
    }

    @Override
    protected void setUp() {
        nameEdit = findViewById(R.id.nameEdit);
        // Starts the field with the intent's "value" extra, whatever the caller supplied.
        nameEdit.setText(getIntentStringData("value"));
    }

    @Override
    protected void save() {
        // Trimming here means input of only spaces reaches the presenter as an empty string and is
        // rejected there.
        mPresenter.onUpdateName(nameEdit.getText().toString().trim());
    }
}
