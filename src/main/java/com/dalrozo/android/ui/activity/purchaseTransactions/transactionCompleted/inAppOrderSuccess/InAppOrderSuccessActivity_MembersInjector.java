/*
 * Injects InAppOrderSuccessActivity. The base activity's presenter comes from the first provider
 * through BaseActivity_MembersInjector, and this activity's own presenter comes from the second.
 * Each injectMembers call resolves both providers once.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppOrderSuccessActivity_MembersInjector implements MembersInjector<InAppOrderSuccessActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  /**
   * Provides the subclass presenter; the 2 suffix only separates it from the base provider field.
   */
  private final Provider<InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView>> mPresenterProvider2;

  public InAppOrderSuccessActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<InAppOrderSuccessActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView>> mPresenterProvider2) {
    return new InAppOrderSuccessActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(InAppOrderSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The base field is set first, then the subclass field. Both static helpers are named
    // injectMPresenter but write fields of different classes.
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMPresenter(InAppOrderSuccessActivity instance,
      InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView> mPresenter) {
    // This is a direct write, so mPresenter must remain non-private in the activity.
    instance.mPresenter = mPresenter;
  }
}
