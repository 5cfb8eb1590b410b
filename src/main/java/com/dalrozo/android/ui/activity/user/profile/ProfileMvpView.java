/*
 * Callbacks the profile presenter uses to hand the view the loaded profile data and the list of
 * gallery items.
 */
package com.dalrozo.android.ui.activity.user.profile;

import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.data.network.model.ProfileInfoResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface ProfileMvpView extends BaseMvpView {

    void onLoadProfile(ProfileInfoResponse.Data data);

    void onLoadGallery(List<GalleryResponse.Data> gallery);
}
