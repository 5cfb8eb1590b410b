/*
 * Fills LikeActivity's injected fields from four providers. injectMembers first sets the presenter
 * field declared in BaseActivity through BaseActivity_MembersInjector, then the presenter, adapter
 * and layout manager declared in LikeActivity. As a result the activity holds two presenter
 * references that come from separate providers. The static inject methods write the fields
 * directly, so those fields must be reachable from this package.
 */
package com.dalrozo.android.ui.activity.menu.like;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeActivity_MembersInjector implements MembersInjector<LikeActivity> {
  /**
   * Feeds BaseActivity's presenter field, not the LikeMvpPresenter field declared in LikeActivity.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  private final Provider<LikeMvpPresenter<LikeMvpView>> likePresenterProvider;

  private final Provider<InteractionAdapter> interactionAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public LikeActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<LikeMvpPresenter<LikeMvpView>> likePresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.likePresenterProvider = likePresenterProvider;
    this.interactionAdapterProvider = interactionAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<LikeActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<LikeMvpPresenter<LikeMvpView>> likePresenterProvider,
      Provider<InteractionAdapter> interactionAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new LikeActivity_MembersInjector(mPresenterProvider, likePresenterProvider, interactionAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LikeActivity instance) {
    // Each provider's get is called once per injection; whether that yields a shared or a fresh
    // object depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, likePresenterProvider.get());
    injectInteractionAdapter(instance, interactionAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Despite the name, this sets the LikeActivity field typed LikeMvpPresenter; BaseActivity's
   * field is set separately in injectMembers.
   */
  public static void injectMPresenter(LikeActivity instance,
      LikeMvpPresenter<LikeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectInteractionAdapter(LikeActivity instance,
      InteractionAdapter interactionAdapter) {
    instance.interactionAdapter = interactionAdapter;
  }

  public static void injectMLayoutManager(LikeActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
