/*
 * Fills an InAppPurchaseActivity's injected fields from four providers. injectMembers first sets
 * the presenter field declared in BaseActivity through BaseActivity_MembersInjector. It then sets
 * the activity's own presenter, adapter and layout manager. Each injection calls get() once on
 * each provider.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppPurchaseActivity_MembersInjector implements MembersInjector<InAppPurchaseActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  /**
   * A second presenter provider, because the activity declares its own mPresenter field separate
   * from BaseActivity's; both fields get filled.
   */
  private final Provider<InAppPurchaseMvpPresenter<InAppPurchaseMvpView>> mPresenterProvider2;

  private final Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public InAppPurchaseActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseMvpPresenter<InAppPurchaseMvpView>> mPresenterProvider2,
      Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
    this.inAppPurchaseAdapterProvider = inAppPurchaseAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<InAppPurchaseActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<InAppPurchaseMvpPresenter<InAppPurchaseMvpView>> mPresenterProvider2,
      Provider<InAppPurchaseAdapter> inAppPurchaseAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new InAppPurchaseActivity_MembersInjector(mPresenterProvider, mPresenterProvider2, inAppPurchaseAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(InAppPurchaseActivity instance) {
    // The base class field is filled first, then this activity's own fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
    injectInAppPurchaseAdapter(instance, inAppPurchaseAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly, so those fields
   * must stay visible from this package.
   */
  public static void injectMPresenter(InAppPurchaseActivity instance,
      InAppPurchaseMvpPresenter<InAppPurchaseMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectInAppPurchaseAdapter(InAppPurchaseActivity instance,
      InAppPurchaseAdapter inAppPurchaseAdapter) {
    instance.inAppPurchaseAdapter = inAppPurchaseAdapter;
  }

  public static void injectMLayoutManager(InAppPurchaseActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
