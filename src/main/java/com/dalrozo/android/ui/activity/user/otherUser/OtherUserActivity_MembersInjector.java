/*
 * Injects dependencies into an OtherUserActivity for Dagger. The five providers are stored once,
 * and injectMembers pulls one value from each and assigns them in a fixed order. The base
 * activity's presenter comes first, through BaseActivity_MembersInjector, followed by this
 * activity's own presenter, gallery adapter, grid layout manager and ReportBad. The static inject
 * methods write straight into the activity's fields, so those fields cannot be private.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.utils.ReportBad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherUserActivity_MembersInjector implements MembersInjector<OtherUserActivity> {
  /**
   * Supplies the presenter field declared on the base activity, typed with the base view.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider;

  /**
   * Supplies the activity's own presenter, typed with OtherUserMvpView; the 2 suffix separates it
   * from the base provider, since both feed an injectMPresenter method.
   */
  private final Provider<OtherUserMvpPresenter<OtherUserMvpView>> mPresenterProvider2;

  private final Provider<GalleryAdapter> galleryAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  private final Provider<ReportBad> reportBadProvider;

  public OtherUserActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<OtherUserMvpPresenter<OtherUserMvpView>> mPresenterProvider2,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<ReportBad> reportBadProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterProvider2 = mPresenterProvider2;
    this.galleryAdapterProvider = galleryAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.reportBadProvider = reportBadProvider;
  }

  public static MembersInjector<OtherUserActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> mPresenterProvider,
      Provider<OtherUserMvpPresenter<OtherUserMvpView>> mPresenterProvider2,
      Provider<GalleryAdapter> galleryAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider,
      Provider<ReportBad> reportBadProvider) {
    return new OtherUserActivity_MembersInjector(mPresenterProvider, mPresenterProvider2, galleryAdapterProvider, mLayoutManagerProvider, reportBadProvider);
  }

  @Override
  public void injectMembers(OtherUserActivity instance) {
    // Superclass members are injected before this class's own fields, so the base presenter is in
    // place before the subclass presenter is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider2.get());
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectReportBad(instance, reportBadProvider.get());
  }

  public static void injectMPresenter(OtherUserActivity instance,
      OtherUserMvpPresenter<OtherUserMvpView> mPresenter) {
    // Sets the activity's own mPresenter; the base activity's presenter is set separately by
    // BaseActivity_MembersInjector.
    instance.mPresenter = mPresenter;
  }

  public static void injectGalleryAdapter(OtherUserActivity instance, GalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }

  public static void injectMLayoutManager(OtherUserActivity instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectReportBad(OtherUserActivity instance, ReportBad reportBad) {
    instance.reportBad = reportBad;
  }
}
