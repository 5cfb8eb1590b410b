/*
 * Presenter contract for the profile screen: load the profile, load the gallery, and upload one
 * album image as bytes.
 */
package com.dalrozo.android.ui.activity.user.profile;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends BaseMvpPresenter<V> {

    void requestProfile();

    void requestGallery();

    void onUploadAlbumImage(byte[] image);
}
