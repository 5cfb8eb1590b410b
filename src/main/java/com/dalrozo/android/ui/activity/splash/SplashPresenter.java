/*
 * Decides where the app goes after launch. For a logged-in user, onUpdateToken sends the
 * notification token, then onCheckPremium reads the premium status from the purchase history,
 * stores it and calls decideNextActivity. A logged-out user goes straight to decideNextActivity.
 * Each network call runs on the io scheduler, delivers on the ui scheduler and is held in the
 * shared CompositeDisposable. Attaching also applies the stored dark-mode choice.
 */
package com.dalrozo.android.ui.activity.splash;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
    implements SplashMvpPresenter<V> {

  @Inject
  public SplashPresenter(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onAttach(V mvpView) {
    super.onAttach(mvpView);

    // setDefaultNightMode sets the night mode for the whole app, not just this screen.
    if (getDataManager().isDarkMode()){
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
  }

  @Override
  public void decideNextActivity() {
    // The public API header is updated before either route, since all routing goes through this
    // method.
    getDataManager().updatePublicApiHeader("successful");
    // Login is judged only by comparing the stored mode with the logged-out type; any other value
    // counts as logged in and opens MainActivity. isLogin uses the same comparison, so the two
    // always agree.
    if (getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
      getMvpView().openRegisterActivity();
    } else {
      getMvpView().openMainActivity();
    }
  }

  @Override
  public void onHandleUpdateToken(String notificationToken) {
    this.onUpdateToken(notificationToken);
  }

  @Override
  public boolean isLogin() {
    return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
  }


  public void onCheckPremium() {
    getCompositeDisposable().add(getDataManager()
        .doGetMyPurchaseHistoryApiCall()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
              if (response.getStatus().getIsSuccess()) {
                // The premium status arrives encrypted; it is decrypted and mapped through
                // ActiveStatus.fromString before being stored, and only this success branch routes
                // onward.
                DataManager.ActiveStatus status = DataManager.ActiveStatus.fromString(getAesDecryptValue(response.getData().getBalance().getPremiumStatus()));
                getDataManager().updatePremiumStatus(status);
                decideNextActivity();
              } else {
                // An error status or a throwable does not route from here; this endpoint name is
                // one that SplashActivity.authorizationSuccessful matches to restart from the
                // token update.
                handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
              }

              if (!isViewAttached()) {
                return;
              }

            }, throwable -> {
              if (!isViewAttached()) {
                return;
              }

            })
    );
  }

  /**
   * Goes on to the premium check, which routes, after both success and failure while the view is
   * attached. The token is stored locally only when the server reports success.
   */
  private void onUpdateToken(String notificationToken){
    getCompositeDisposable().add(getDataManager()
        .doSetUpdateNotificationApiCall(notificationToken)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
              if (response.getStatus().getIsSuccess()) {
                getDataManager().updateNotificationToken(notificationToken);
              } else {
                handleApiError("doSetUpdateNotificationApiCall", response.getStatus());
              }

              if (!isViewAttached()) {
                return;
              }

              onCheckPremium();
            }, throwable -> {
              if (!isViewAttached()) {
                return;
              }

              onCheckPremium();
            })
    );
  }
}
