/*
 * Fills the injected fields of the history activity from four providers. injectMembers first sets
 * the presenter held by BaseActivity through that class's injector, then sets this activity's own
 * presenter, adapter and layout manager. Each value is taken from its provider at injection time.
 * The static inject methods each write one package-visible field and can be called on their own.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryActivity_MembersInjector implements MembersInjector<TransactionHistoryActivity> {
  /**
   * Supplies the base-class presenter, typed to the base MVP view. It is separate from the history
   * presenter written by injectMPresenter.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<TransactionHistoryMvpPresenter<TransactionHistoryMvpView>> transactionHistoryPresenterProvider;

  private final Provider<TransactionHistoryAdapter> transactionHistoryAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public TransactionHistoryActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<TransactionHistoryMvpPresenter<TransactionHistoryMvpView>> transactionHistoryPresenterProvider,
      Provider<TransactionHistoryAdapter> transactionHistoryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.transactionHistoryPresenterProvider = transactionHistoryPresenterProvider;
    this.transactionHistoryAdapterProvider = transactionHistoryAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Builds an injector from the same four providers by calling the constructor.
   */
  public static MembersInjector<TransactionHistoryActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<TransactionHistoryMvpPresenter<TransactionHistoryMvpView>> transactionHistoryPresenterProvider,
      Provider<TransactionHistoryAdapter> transactionHistoryAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new TransactionHistoryActivity_MembersInjector(mPresenterProvider, transactionHistoryPresenterProvider, transactionHistoryAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    // The base-class presenter is set first. The two presenter fields receive separate results
    // from separate providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, transactionHistoryPresenterProvider.get());
    injectTransactionHistoryAdapter(instance, transactionHistoryAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(TransactionHistoryActivity instance,
      TransactionHistoryMvpPresenter<TransactionHistoryMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectTransactionHistoryAdapter(TransactionHistoryActivity instance,
      TransactionHistoryAdapter transactionHistoryAdapter) {
    instance.transactionHistoryAdapter = transactionHistoryAdapter;
  }

  public static void injectMLayoutManager(TransactionHistoryActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
