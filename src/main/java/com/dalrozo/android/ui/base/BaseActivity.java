/*
 * Common base for the app's screens. In onCreate it builds a per-activity Dagger component that
 * subclasses use to inject themselves. It owns one progress dialog and a ButterKnife unbinder, and
 * turns presenter calls into toasts, dialogs and keyboard hiding. A failed token renewal leads
 * only to a fresh login task, and onDestroy dismisses the dialog and unbinds views before the
 * framework teardown.
 */
package com.dalrozo.android.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.dalrozo.android.MainApplication;
import com.dalrozo.android.R;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.di.component.DaggerActivityComponent;
import com.dalrozo.android.di.module.ActivityModule;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Base of every screen: builds the activity component, and is the view half of every presenter
 * call that BaseMvpView declares.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseMvpView {

    /**
     * Written by BaseActivity_MembersInjector when a component injects this activity; null until
     * then.
     */
    @Inject
    BaseMvpPresenter<BaseMvpView> mPresenter;

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the subclass's onCreate code, which injects itself right after this.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MainApplication) getApplication()).getComponent())
                .build();
    }

    /**
     * Null until BaseActivity.onCreate has run, so subclasses must call super.onCreate before
     * asking for it.
     */
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * Kept until onDestroy, which unbinds it. Only the last unbinder passed here is unbound.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public void transparentStatusBar() {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar, whose
        // color is then cleared.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void defaultStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all flags, so on API 23 and up this drops the
            // fullscreen layout flags set by transparentStatusBar and asks for dark status bar
            // icons. Below 23 those flags stay.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * Never null: a missing extra gives "".
     */
    public String getIntentStringData(String key) {
        String value = getIntent() != null ? getIntent().getStringExtra(key) : null;
        return value != null ? value : "";
    }

    /**
     * Returns the raw extra of any type, or null when there is no intent, no extras or no such
     * key.
     */
    public Object getIntentData(String key) {
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        return extras != null ? extras.get(key) : null;
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps a second showLoading from leaving an earlier dialog on screen
        // with no field pointing to it.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        // A null message shows no toast.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    public void showAlertDialog(DialogInterface.OnClickListener clickListener, String message) {
        CommonUtils.showAlertDialog(this, clickListener, message).show();
    }

    public void showAlertDialog(DialogInterface.OnClickListener clickListener, @StringRes int message) {
        CommonUtils.showAlertDialog(this, clickListener, message).show();
    }

    @Override
    public void hideKeyboard() {
        // The window token comes from the focused view. With nothing focused there is no token,
        // and the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Subclasses repeat the call named by callEndPoint.
     */
    @Override
    public void authorizationSuccessful(String callEndPoint) {
    }

    /**
     * The presenter has already logged the user out; only a new login can go on.
     */
    @Override
    public void failedToRefreshToken() {
        hideLoading();
        // Not cancelable and with one button, so the only way on is the login screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.base_login_again)
                .setCancelable(false)
                .setPositiveButton("Tamam", (dialog, which) -> openActivityOnTokenExpire())
                .show();
    }

    private void openActivityOnTokenExpire() {
        Intent intent = LoginActivity.getStartIntent(this);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to a
        // screen of the logged-out user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * A fragment that is done asks its host to drop it; subclasses do the removal.
     */
    public void onFragmentDetached(String tag) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a window that is
        // going away.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Nothing in this class calls it; each subclass decides when its views are ready to set up.
     */
    protected abstract void setUp();
}
