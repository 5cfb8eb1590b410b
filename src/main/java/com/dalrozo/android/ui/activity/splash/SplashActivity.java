/*
 * Startup screen that sends the user on to MainActivity or RegisterActivity. onCreate injects and
 * attaches the presenter, then reads the push notification token in setUp. For a logged-in user it
 * asks the presenter to update that token, which leads to the premium check and routing; otherwise
 * it routes at once. Both navigation methods clear the task so the splash screen can't be returned
 * to, and MainActivity also receives the notification extras.
 */
package com.dalrozo.android.ui.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

  @Inject
  SplashMvpPresenter<SplashMvpView> mPresenter;
  private String notificationUserId = "";

  public static Intent getStartIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // Injection must come before onAttach; otherwise onAttach would be called on a null
    // mPresenter.
    getActivityComponent().inject(this);

    transparentStatusBar();
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);

    // setUp runs before the branch so that notificationUserId holds the token rather than its ""
    // default when onHandleUpdateToken is called.
    setUp();

    if (mPresenter.isLogin()) {
      mPresenter.onHandleUpdateToken(this.notificationUserId);
    } else {
      mPresenter.decideNextActivity();
    }
  }

  @Override
  public void openMainActivity() {
    // The three notification extras are copied from the launching intent onto the MainActivity
    // intent under the same keys.
    String notificationData = getIntentStringData("type");
    String channelId = getIntentStringData("channelId");
    String callToken = getIntentStringData("callToken");
    Intent intent = MainActivity.getStartIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("type", notificationData);
    intent.putExtra("channelId", channelId);
    intent.putExtra("callToken", callToken);
    startActivity(intent);
    finish();
  }

  @Override
  public void openRegisterActivity() {
    Intent intent = RegisterActivity.getStartIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  protected void setUp() {
    this.notificationUserId = AppNotification.getInstance(this).getToken();
  }

  @Override
  public void authorizationSuccessful(String endpoint) {
    super.authorizationSuccessful(endpoint);
    // Both endpoints restart the same chain from the token update, so a retry after either call
    // also reruns the premium check and routing.
    if (endpoint.equals("doGetMyPurchaseHistoryApiCall")) {
      mPresenter.onHandleUpdateToken(this.notificationUserId);
    } else if (endpoint.equals("doSetUpdateNotificationApiCall")) {
      mPresenter.onHandleUpdateToken(this.notificationUserId);
    }
  }
}
