/*
 * Fills VisitActivity's injected fields from four providers. injectMembers first sets the base
 * activity's presenter through BaseActivity_MembersInjector. It then sets this activity's own
 * presenter, adapter and layout manager, calling each provider's get() once per injection. The
 * static inject methods write the package-private fields directly, so those fields must stay
 * non-private and this class must stay in the activity's package.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitActivity_MembersInjector implements MembersInjector<VisitActivity> {
  /**
   * This provider feeds the BaseActivity presenter slot and is separate from
   * visitPresenterProvider. Whether the two give the same presenter depends on the providers.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<VisitMvpPresenter<VisitMvpView>> visitPresenterProvider;

  private final Provider<InteractionAdapter> interactionAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public VisitActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<VisitMvpPresenter<VisitMvpView>> visitPresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.visitPresenterProvider = visitPresenterProvider;
    this.interactionAdapterProvider = interactionAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<VisitActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<VisitMvpPresenter<VisitMvpView>> visitPresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new VisitActivity_MembersInjector(mPresenterProvider, visitPresenterProvider, interactionAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(VisitActivity instance) {
    // The base class is filled first, then the subclass fields. The two presenter writes target
    // different classes even though both methods are named injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, visitPresenterProvider.get());
    injectInteractionAdapter(instance, interactionAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(VisitActivity instance,
      VisitMvpPresenter<VisitMvpView> mPresenter) {
    // Writes VisitActivity's own mPresenter, the one that onCreate attaches and uses.
    instance.mPresenter = mPresenter;
  }

  public static void injectInteractionAdapter(VisitActivity instance,
      InteractionAdapter interactionAdapter) {
    instance.interactionAdapter = interactionAdapter;
  }

  public static void injectMLayoutManager(VisitActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
