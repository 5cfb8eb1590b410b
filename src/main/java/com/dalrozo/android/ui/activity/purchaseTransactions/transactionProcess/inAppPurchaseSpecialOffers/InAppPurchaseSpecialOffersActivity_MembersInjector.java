/*
 * Dagger members injector for InAppPurchaseSpecialOffersActivity. It holds four providers.
 * injectMembers draws a fresh value from each and writes it into the activity's fields. Two
 * presenter providers exist because BaseActivity and this activity each declare a field named
 * mPresenter: the base one is filled through BaseActivity_MembersInjector, and the subclass one,
 * which hides it, is filled here.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseAdapter;
import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppPurchaseSpecialOffersActivity_MembersInjector implements MembersInjector<InAppPurchaseSpecialOffersActivity> {
  /**
   * Supplies the base activity's mPresenter field, not the one declared in
   * InAppPurchaseSpecialOffersActivity.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView>> mPresenterProvider2;

  private final Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public InAppPurchaseSpecialOffersActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView>> mPresenterProvider2,
      Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
    this.inAppPurchaseAdapterProvider = inAppPurchaseAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<InAppPurchaseSpecialOffersActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView>> mPresenterProvider2,
      Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new InAppPurchaseSpecialOffersActivity_MembersInjector(mPresenterProvider, mPresenterProvider2, inAppPurchaseAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(InAppPurchaseSpecialOffersActivity instance) {
    // The base class field is filled first, then the fields declared in the activity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
    injectInAppPurchaseAdapter(instance, inAppPurchaseAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(InAppPurchaseSpecialOffersActivity instance,
      InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView> mPresenter) {
    // Writes the package-private field directly, which works only because this class shares the
    // activity's package.
    instance.mPresenter = mPresenter;
  }

  public static void injectInAppPurchaseAdapter(InAppPurchaseSpecialOffersActivity instance,
      InAppPurchaseAdapter inAppPurchaseAdapter) {
    instance.inAppPurchaseAdapter = inAppPurchaseAdapter;
  }

  public static void injectMLayoutManager(InAppPurchaseSpecialOffersActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
