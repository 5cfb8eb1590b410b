/*
 * Fills KissActivity's injected fields from four providers. injectMembers first sets the
 * BaseActivity presenter field through BaseActivity_MembersInjector, then the activity's own
 * presenter, adapter and layout manager through the static inject methods. Each provider's get()
 * is called once per injectMembers call, and the static methods let each field be set on its own.
 * The KissActivity field named mPresenter is separate from the base-class presenter and has its
 * own provider, so the two may hold different objects.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KissActivity_MembersInjector implements MembersInjector<KissActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<KissMvpPresenter<KissMvpView>> kissPresenterProvider;

  private final Provider<InteractionAdapter> interactionAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  /**
   * The four providers are kept as given; nothing is fetched until injectMembers runs.
   */
  public KissActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<KissMvpPresenter<KissMvpView>> kissPresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.kissPresenterProvider = kissPresenterProvider;
    this.interactionAdapterProvider = interactionAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<KissActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<KissMvpPresenter<KissMvpView>> kissPresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new KissActivity_MembersInjector(
        mPresenterProvider,
        kissPresenterProvider,
        interactionAdapterProvider,
        mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(KissActivity instance) {
    // The base-class field is filled first from mPresenterProvider; the activity's own mPresenter
    // comes from kissPresenterProvider on the next line.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, kissPresenterProvider.get());
    injectInteractionAdapter(instance, interactionAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(KissActivity instance,
      KissMvpPresenter<KissMvpView> mPresenter) {
    // Assigns straight to the package-visible field, which is why KissActivity's injected fields
    // are not private.
    instance.mPresenter = mPresenter;
  }

  public static void injectInteractionAdapter(KissActivity instance,
      InteractionAdapter interactionAdapter) {
    instance.interactionAdapter = interactionAdapter;
  }

  public static void injectMLayoutManager(KissActivity instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
