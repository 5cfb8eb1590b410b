/*
 * Fills the two presenter fields of a KVKKTextActivity from two providers: the base-class
 * presenter first, then the KVKK presenter. LegalTextActivity's own presenter field is not set
 * here; it is filled later from attachPresenter. Each injectMembers call asks both providers for a
 * fresh value.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KVKKTextActivity_MembersInjector implements MembersInjector<KVKKTextActivity> {
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<KVKKTextMvpPresenter<KVKKTextMvpView>> kVKKTextMPresenterProvider;

  public KVKKTextActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<KVKKTextMvpPresenter<KVKKTextMvpView>> kVKKTextMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.kVKKTextMPresenterProvider = kVKKTextMPresenterProvider;
  }

  public static MembersInjector<KVKKTextActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<KVKKTextMvpPresenter<KVKKTextMvpView>> kVKKTextMPresenterProvider) {
    return new KVKKTextActivity_MembersInjector(baseMPresenterProvider, kVKKTextMPresenterProvider);
  }

  @Override
  public void injectMembers(KVKKTextActivity instance) {
    // The base-class field goes through BaseActivity's own injector, keeping it separate from the
    // subclass field of the same name.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, kVKKTextMPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain non-private and in this package.
   */
  public static void injectMPresenter(KVKKTextActivity instance,
      KVKKTextMvpPresenter<KVKKTextMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
