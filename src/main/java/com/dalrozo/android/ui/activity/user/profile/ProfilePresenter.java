/*
 * Drives the profile screen over RxJava. Each request runs on the io scheduler, delivers on the ui
 * scheduler and is added to the shared CompositeDisposable. A successful album upload calls
 * requestProfile. That stores the profile image passed through getAesDecryptValue, hands the data
 * to the view and then calls requestGallery, so one upload refreshes both profile and gallery.
 * Each callback first checks isViewAttached and drops the result once the view is gone. Failures
 * go to handleApiError or handleApiCrash with the endpoint name as their label.
 */
package com.dalrozo.android.ui.activity.user.profile;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V> implements ProfileMvpPresenter<V> {

    @Inject
    public ProfilePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void requestProfile() {
        // The spinner shown here is hidden in both callbacks; requestGallery, chained on success,
        // runs without one.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doGetProfileInfoApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Without this check, a response arriving after detach would call into a view
                    // that is gone.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // The stored photo follows the server's, which the first album upload sets.
                        getDataManager().setCurrentProfileImage(getAesDecryptValue(response.getData().getProfileImage()));
                        getMvpView().onLoadProfile(response.getData());
                        // Chaining here means the gallery is fetched only after a successful
                        // profile load; a failed profile load leaves the gallery as it was.
                        requestGallery();
                    } else {
                        handleApiError("doGetProfileInfoApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doGetProfileInfoApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void requestGallery() {
        // Fetches the gallery for the stored current user id, not for anything passed in, and
        // shows no loading indicator of its own.
        getCompositeDisposable().add(getDataManager().doGalleryApiCall(getDataManager().getCurrentUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onLoadGallery(response.getData());
                    } else {
                        handleApiError("doGalleryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doGalleryApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onUploadAlbumImage(byte[] image) {
        // Same part name as the chat uploads.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", "album.jpg",
                RequestBody.create(image, MediaType.parse("multipart/form-data")));
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doUploadAlbumApiCall(part)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    // The spinner is hidden before requestProfile shows its own, so on success it
                    // goes off and on again while the profile reloads.
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // The first album photo also becomes the profile photo.
                        requestProfile();
                    } else {
                        handleApiError("doUploadAlbumApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doUploadAlbumApiCall", throwable.getMessage());
                }));
    }
}
