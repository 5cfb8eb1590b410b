/*
 * Dagger MembersInjector for the subscription activity. injectMembers first fills the base class
 * presenter through BaseActivity_MembersInjector, then the activity's own mPresenter field with
 * the subscription presenter, so one call sets both fields. Each call pulls fresh values from both
 * providers.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubsPurchaseActivity_MembersInjector implements MembersInjector<SubsPurchaseActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<SubsPurchaseMvpPresenter<SubsPurchaseMvpView>> mSubsPresenterProvider;

  public SubsPurchaseActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SubsPurchaseMvpPresenter<SubsPurchaseMvpView>> mSubsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSubsPresenterProvider = mSubsPresenterProvider;
  }

  public static MembersInjector<SubsPurchaseActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SubsPurchaseMvpPresenter<SubsPurchaseMvpView>> mSubsPresenterProvider) {
    return new SubsPurchaseActivity_MembersInjector(mPresenterProvider, mSubsPresenterProvider);
  }

  @Override
  public void injectMembers(SubsPurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This runs after the base injection, so the activity's own field is set last.
    injectMPresenter(instance, mSubsPresenterProvider.get());
  }

  public static void injectMPresenter(SubsPurchaseActivity instance,
      SubsPurchaseMvpPresenter<SubsPurchaseMvpView> mPresenter) {
    // Writes the package-private field directly, which only works from the same package.
    instance.mPresenter = mPresenter;
  }
}
