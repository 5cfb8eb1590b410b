/*
 * Performs field injection for the one-offer activity. Each injectMembers call takes one value
 * from each provider: the base presenter goes into BaseActivity's field through
 * BaseActivity_MembersInjector, and the offer presenter goes into this activity's own mPresenter.
 * The activity calls inject(this) in onCreate before using mPresenter.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppPurchaseSpecialOneOfferActivity_MembersInjector implements MembersInjector<InAppPurchaseSpecialOneOfferActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView>> mPresenterProvider2;

  public InAppPurchaseSpecialOneOfferActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView>> mPresenterProvider2) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<InAppPurchaseSpecialOneOfferActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView>> mPresenterProvider2) {
    return new InAppPurchaseSpecialOneOfferActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(InAppPurchaseSpecialOneOfferActivity instance) {
    // The base field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
  }

  /**
   * Static, so a component can inject without an injector instance; it can write mPresenter
   * directly because that field is package-private and this class is in the same package.
   */
  public static void injectMPresenter(InAppPurchaseSpecialOneOfferActivity instance,
      InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
