/*
 * Dagger factory that builds OtherUserPresenter instances from three providers. create stores the
 * providers; get pulls one value from each and hands them to newInstance, which calls the
 * presenter's constructor. Each get call yields a new presenter, and whether the dependencies are
 * shared depends on how the providers are scoped.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtherUserPresenter_Factory<V extends OtherUserMvpView>
        implements Factory<OtherUserPresenter<V>> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public OtherUserPresenter_Factory(Provider<DataManager> mDataManagerProvider,
                                      Provider<SchedulerProvider> mSchedulerProvider,
                                      Provider<CompositeDisposable> mCompositeDisposableProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    /**
     * Values are passed in constructor order: DataManager, then SchedulerProvider, then
     * CompositeDisposable.
     */
    @Override
    public OtherUserPresenter<V> get() {
        return newInstance(mDataManagerProvider.get(), mSchedulerProvider.get(), mCompositeDisposableProvider.get());
    }

    public static <V extends OtherUserMvpView> OtherUserPresenter_Factory<V> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new OtherUserPresenter_Factory<V>(mDataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
    }

    /**
     * Builds a presenter directly from concrete dependencies, without going through providers.
     */
    public static <V extends OtherUserMvpView> OtherUserPresenter<V> newInstance(
            DataManager mDataManager,
            SchedulerProvider mSchedulerProvider,
            CompositeDisposable mCompositeDisposable) {
        return new OtherUserPresenter<V>(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }
}
