/*
 * Callbacks the feed presenter makes on its screen: feed pages, stories, premium state, boost
 * balance checks, the showcase and story playback.
 */
package com.dalrozo.android.ui.fragment.feed;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.StoryResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface FeedMvpView extends BaseMvpView {

    void onResponseFeed(List<FeedResponse.Feed> feedList);

    void onResponseFeedPaginate(List<FeedResponse.Feed> data);

    void onResponseStories(List<FeedResponse.Stories> stories);

    void isPremium(DataManager.VerifyStatus status);

    /**
     * The balance covers the boost; the view asks for confirmation and goes on.
     */
    void onExecuteProcess(FeedMvpPresenter.BoostType boostType);

    void insufficientBalance();

    void onResponseShowCase();

    /**
     * Sent both when a first feed page holds the user's own story and after a story upload
     * succeeds.
     */
    void onLoadedStory();

    void onResponseStoryItem(List<StoryResponse.Data> data);
}
