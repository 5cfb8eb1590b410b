/*
 * Fills FriendFragment's three @Inject fields from providers. injectMembers calls get on each
 * provider once per call and assigns the presenter, the adapter and the layout manager, in that
 * order. The static inject methods each write one field directly, which works because those fields
 * are package-private and this class is in the same package.
 */
package com.dalrozo.android.ui.fragment.friend;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<FriendMvpPresenter<FriendMvpView>> mPresenterProvider;

  private final Provider<FriendShipAdapter> friendShipAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public FriendFragment_MembersInjector(
      Provider<FriendMvpPresenter<FriendMvpView>> mPresenterProvider,
      Provider<FriendShipAdapter> friendShipAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.friendShipAdapterProvider = friendShipAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the order presenter, adapter, layout
   * manager.
   */
  public static MembersInjector<FriendFragment> create(
      Provider<FriendMvpPresenter<FriendMvpView>> mPresenterProvider,
      Provider<FriendShipAdapter> friendShipAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new FriendFragment_MembersInjector(mPresenterProvider, friendShipAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectFriendShipAdapter(instance, friendShipAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(FriendFragment instance,
      FriendMvpPresenter<FriendMvpView> mPresenter) {
    // Because these are direct field writes, renaming any of these FriendFragment fields or making
    // it private breaks this class.
    instance.mPresenter = mPresenter;
  }

  public static void injectFriendShipAdapter(FriendFragment instance,
      FriendShipAdapter friendShipAdapter) {
    instance.friendShipAdapter = friendShipAdapter;
  }

  public static void injectMLayoutManager(FriendFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
