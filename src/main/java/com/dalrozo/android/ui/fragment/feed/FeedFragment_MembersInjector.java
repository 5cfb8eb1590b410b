/*
 * Fills FeedFragment's five @Inject fields from Providers given at construction. On each call,
 * injectMembers calls get() once on each provider and assigns the result through a static setter,
 * in this order: presenter, feed adapter, story adapter, grid layout manager, then linear layout
 * manager. The static setters write FeedFragment's package-private fields directly, so this class
 * must stay in the same package.
 */
package com.dalrozo.android.ui.fragment.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.ui.adapter.StoryViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider;

  private final Provider<FeedAdapter> feedAdapterProvider;

  private final Provider<StoryViewAdapter> storyAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public FeedFragment_MembersInjector(Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedAdapter> feedAdapterProvider, Provider<StoryViewAdapter> storyAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.storyAdapterProvider = storyAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<FeedMvpPresenter<FeedMvpView>> mPresenterProvider,
      Provider<FeedAdapter> feedAdapterProvider, Provider<StoryViewAdapter> storyAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new FeedFragment_MembersInjector(mPresenterProvider, feedAdapterProvider, storyAdapterProvider, mLayoutManagerProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Whether each get() returns a new object or a shared one depends on the scope of the binding
    // behind that provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectStoryAdapter(instance, storyAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Sets only the presenter field. It can be used alone without building an injector instance.
   */
  public static void injectMPresenter(FeedFragment instance,
      FeedMvpPresenter<FeedMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFeedAdapter(FeedFragment instance, FeedAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectStoryAdapter(FeedFragment instance, StoryViewAdapter storyAdapter) {
    instance.storyAdapter = storyAdapter;
  }

  public static void injectMLayoutManager(FeedFragment instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectLinearLayoutManager(FeedFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
