/*
 * Injects SubsOrderSuccessActivity in two steps. First the base activity's presenter is set
 * through BaseActivity_MembersInjector from the first provider, then the activity's own presenter
 * from the second. Each provider is resolved once per call.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubsOrderSuccessActivity_MembersInjector implements MembersInjector<SubsOrderSuccessActivity> {
  /**
   * Serves the base class field only; this screen's own presenter comes from mPresenterProvider2.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView>> mPresenterProvider2;

  public SubsOrderSuccessActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<SubsOrderSuccessActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView>> mPresenterProvider2) {
    return new SubsOrderSuccessActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(SubsOrderSuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The order is base, then subclass. The two injectMPresenter helpers share a name but write
    // fields of different classes.
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  public static void injectMPresenter(SubsOrderSuccessActivity instance,
      SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView> mPresenter) {
    // Writes the package-private field directly, so that field cannot be made private.
    instance.mPresenter = mPresenter;
  }
}
