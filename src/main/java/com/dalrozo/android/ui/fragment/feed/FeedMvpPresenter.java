package com.dalrozo.android.ui.fragment.feed;

import android.net.Uri;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface FeedMvpPresenter<V extends FeedMvpView> extends BaseMvpPresenter<V> {

    /**
     * The paid boosts the feed offers: adding a story, or putting the user in the showcase.
     */
    enum BoostType {
        BOOST_STORY,
        BOOST_SHOWCASE
    }

    /**
     * tab is "online", "featured" or "nearMe"; page 0 replaces the list, later pages are appended.
     */
    void requestFeedList(String tab, int page);

    void onHandlePremiumCheck();

    void getInAppProductBalance(BoostType boostType);

    void requestStartShowCase();

    void onUploadStory(Uri uri);

    /**
     * userId is plain; readStatus tells the server whether the stories were seen already.
     */
    void requestStoryItem(String userId, boolean readStatus);

    String getCurrentUserId();

    String getCurrentUserName();

    String getCurrentCity();

    String getCurrentUserProfileImage();

    String getCurrentUserCityAndAge();
}
