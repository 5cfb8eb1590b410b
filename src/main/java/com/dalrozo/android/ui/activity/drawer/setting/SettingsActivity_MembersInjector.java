/*
 * Dagger members injector for SettingsActivity: injectMembers first sets the base presenter
 * through BaseActivity_MembersInjector, then SettingsActivity's own mPresenter, pulling one value
 * from each provider per call.
 */
package com.dalrozo.android.ui.activity.drawer.setting;

import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Feeds the base presenter; settingsMPresenterProvider feeds the subclass field.
   */
  private final Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider;

  private final Provider<SettingsMvpPresenter<SettingsMvpView>> settingsMPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<SettingsMvpPresenter<SettingsMvpView>> settingsMPresenterProvider) {
    this.baseMPresenterProvider = baseMPresenterProvider;
    this.settingsMPresenterProvider = settingsMPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<BaseMvpPresenter<BaseMvpView>> baseMPresenterProvider,
      Provider<SettingsMvpPresenter<SettingsMvpView>> settingsMPresenterProvider) {
    return new SettingsActivity_MembersInjector(baseMPresenterProvider, settingsMPresenterProvider);
  }

  /**
   * The two presenters come from separate providers and may be different objects.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMPresenterProvider.get());
    injectMPresenter(instance, settingsMPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs mPresenter to stay package-private in this package.
   */
  public static void injectMPresenter(SettingsActivity instance,
      SettingsMvpPresenter<SettingsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
