package com.dalrozo.android.ui.activity.user.update.name;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

public class NameUpdateActivity extends BaseActivity implements NameUpdateMvpView {

    @Inject
    NameUpdateMvpPresenter<NameUpdateMvpView> mPresenter;

    private EditText nameEdit;

    /**
     * The caller may put the value it shows under "value"; the field starts with it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, NameUpdateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_update);
        getActivityComponent().inject(this);
        mPresenter.onAttach(NameUpdateActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        nameEdit = findViewById(R.id.nameEdit);
        nameEdit.setText(getIntentStringData("value"));
        findViewById(R.id.updateSaveButton).setOnClickListener(v -> save());
    }

    private void save() {
        mPresenter.onUpdateName(nameEdit.getText().toString().trim());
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
        mPresenter.onDetach();
        super.onDestroy();
    }
}
