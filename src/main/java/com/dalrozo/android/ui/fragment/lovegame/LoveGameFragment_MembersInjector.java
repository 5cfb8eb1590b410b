/*
 * Fills the fragment's three injected fields, the presenter, the report sheet helper and the card
 * adapter, from Dagger providers. injectMembers takes one value from each provider per call and
 * writes it straight into the matching field. These direct assignments need the fields to stay
 * non-private. The static inject methods also let a caller set one field at a time.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import com.dalrozo.android.ui.fragment.lovegame.adapter.LoveGameAdapter;
import com.dalrozo.android.utils.ReportBad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveGameFragment_MembersInjector implements MembersInjector<LoveGameFragment> {
  private final Provider<LoveGameMvpPresenter<LoveGameMvpView>> mPresenterProvider;

  private final Provider<ReportBad> reportBadProvider;

  private final Provider<LoveGameAdapter> loveGameAdapterProvider;

  public LoveGameFragment_MembersInjector(
      Provider<LoveGameMvpPresenter<LoveGameMvpView>> mPresenterProvider,
      Provider<ReportBad> reportBadProvider,
      Provider<LoveGameAdapter> loveGameAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reportBadProvider = reportBadProvider;
    this.loveGameAdapterProvider = loveGameAdapterProvider;
  }

  public static MembersInjector<LoveGameFragment> create(
      Provider<LoveGameMvpPresenter<LoveGameMvpView>> mPresenterProvider,
      Provider<ReportBad> reportBadProvider,
      Provider<LoveGameAdapter> loveGameAdapterProvider) {
    return new LoveGameFragment_MembersInjector(mPresenterProvider, reportBadProvider, loveGameAdapterProvider);
  }

  /**
   * Whether each get returns a new object or a shared one depends on the bindings behind the
   * providers, not on this class.
   */
  @Override
  public void injectMembers(LoveGameFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectReportBad(instance, reportBadProvider.get());
    injectLoveGameAdapter(instance, loveGameAdapterProvider.get());
  }

  public static void injectMPresenter(LoveGameFragment instance,
      LoveGameMvpPresenter<LoveGameMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectReportBad(LoveGameFragment instance, ReportBad reportBad) {
    instance.reportBad = reportBad;
  }

  public static void injectLoveGameAdapter(LoveGameFragment instance,
      LoveGameAdapter loveGameAdapter) {
    instance.loveGameAdapter = loveGameAdapter;
  }
}
