/*
 * Presenter for the feed screen. Every request runs on the io scheduler and reports on the ui
 * scheduler. Each one is added to the composite disposable and returns early once the view is
 * detached, and failures go to handleApiError or handleApiCrash with the name of the DataManager
 * call. A first feed page is reshaped before the view sees it: the current user's card is put
 * first, and the user's own story is taken out of the strip. Paid boosts start with a balance
 * check, which reports to the view through onExecuteProcess or insufficientBalance.
 */
package com.dalrozo.android.ui.fragment.feed;

import android.net.Uri;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.AgeCalculatorUtils;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedPresenter<V extends FeedMvpView> extends BasePresenter<V> implements FeedMvpPresenter<V> {

    /**
     * Coins a story and a showcase cost; a smaller balance goes to the token store.
     */
    private static final int STORY_COST = 100;
    private static final int SHOWCASE_COST = 250;

    @Inject
    public FeedPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void requestFeedList(String tab, int page) {
        // The stored city is sent encrypted, or as null when none is stored.
        String city = getDataManager().getCurrentCity();
        // The feed offers no gender filter, so none is sent.
        getCompositeDisposable().add(getDataManager()
                .doFeedApiCall(tab, null, city == null ? null : getAesEncryptValue(city), page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Responses that arrive after the view detached are dropped.
                    if (!isViewAttached()) return;
                    if (response.getStatus().getIsSuccess()) {
                        // Page 0 replaces the list and refreshes the stories. A later page reaches
                        // the view only when it has entries, so an empty last page makes no view
                        // call.
                        if (page == 0) {
                            getMvpView().onResponseFeed(withOwnCardFirst(response.getData().getFeed()));
                            onHandleStories(response.getData().getStories());
                        } else if (response.getData().getFeed() != null && !response.getData().getFeed().isEmpty()) {
                            getMvpView().onResponseFeedPaginate(response.getData().getFeed());
                        }
                    } else {
                        handleApiError("doFeedApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doFeedApiCall", throwable.getMessage());
                }));
    }

    /**
     * FeedAdapter draws row 0 as the current user's own card, so the list must start with the
     * current user; an entry is added when the server's list does not.
     */
    private List<FeedResponse.Feed> withOwnCardFirst(List<FeedResponse.Feed> feed) {
        List<FeedResponse.Feed> list = new ArrayList<>();
        // Example: [B, C] with B not the current user gives [own, B, C]. [A, B] with A the current
        // user gives a copy [A, B], and null or empty gives [own].
        if (feed == null || feed.isEmpty() || !isCurrentUser(feed.get(0).getUserId())) {
            FeedResponse.Feed own = new FeedResponse.Feed();
            // The added card holds only the user id, encrypted to match the form of the server's
            // ids, which isCurrentUser decrypts.
            own.setUserId(getAesEncryptValue(getDataManager().getCurrentUserId()));
            list.add(own);
        }
        if (feed != null) list.addAll(feed);
        return list;
    }

    /**
     * The current user's own stories are played from the own tile of the strip, not from a row of
     * their own.
     */
    private void onHandleStories(List<FeedResponse.Stories> stories) {
        // Example: stories of A (the current user), B and C give the view [B, C] and then
        // onLoadedStory. A null list gives an empty one and no onLoadedStory.
        List<FeedResponse.Stories> others = new ArrayList<>();
        boolean ownStory = false;
        if (stories != null) {
            for (FeedResponse.Stories story : stories) {
                if (isCurrentUser(story.getUserId())) ownStory = true;
                else others.add(story);
            }
        }
        getMvpView().onResponseStories(others);
        if (ownStory) getMvpView().onLoadedStory();
    }

    private boolean isCurrentUser(String encryptedUserId) {
        String userId = getDataManager().getCurrentUserId();
        // Server ids are decrypted and compared with the stored plain id; with no stored id the
        // answer is always false.
        return userId != null && userId.equals(getAesDecryptValue(encryptedUserId));
    }

    @Override
    public void onHandlePremiumCheck() {
        // Read from stored state with no request; any stored value other than the active type
        // counts as passive.
        getMvpView().isPremium(getDataManager().getCurrentPremiumStatus() == DataManager.VerifyStatus.STATUS_ACTIVE.getType()
                ? DataManager.VerifyStatus.STATUS_ACTIVE : DataManager.VerifyStatus.STATUS_PASSIVE);
    }

    @Override
    public void getInAppProductBalance(BoostType boostType) {
        // Shown before the request and hidden in both callbacks before anything else.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        int balance = CommonUtils.validateAndConvertNumber(getAesDecryptValue(response.getData().getBalance().getCoinsBalance()));
                        // Example: a decrypted balance of 150 covers a story (100) but not a
                        // showcase (250), and a balance equal to the cost is enough.
                        if (balance >= (boostType == BoostType.BOOST_STORY ? STORY_COST : SHOWCASE_COST)) {
                            getMvpView().onExecuteProcess(boostType);
                        } else {
                            getMvpView().insufficientBalance();
                        }
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void requestStartShowCase() {
        // No balance is checked here; getInAppProductBalance is the step that compares the balance
        // with SHOWCASE_COST.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doSetShowCaseApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onResponseShowCase();
                    } else {
                        handleApiError("doSetShowCaseApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetShowCaseApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onUploadStory(Uri uri) {
        // The retry passes the last picked uri, which is null when nothing was picked.
        if (uri == null || uri.getPath() == null) return;
        // The file is read from the uri's path and sent as a multipart part named fileName that
        // carries the file's own name.
        File file = new File(uri.getPath());
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(),
                RequestBody.create(file, MediaType.parse("multipart/form-data")));
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doUploadStoryApiCall(part)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // Same callback as a first feed page that holds the user's own story.
                        getMvpView().onLoadedStory();
                    } else {
                        handleApiError("doUploadStoryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doUploadStoryApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void requestStoryItem(String userId, boolean readStatus) {
        getMvpView().showLoading();
        // The server takes the read status as 1 for true and 0 for false.
        getCompositeDisposable().add(getDataManager().doGetStoryItemApiCall(userId, readStatus ? 1 : 0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        getMvpView().onResponseStoryItem(response.getData());
                    } else {
                        handleApiError("doGetStoryItemApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doGetStoryItemApiCall", throwable.getMessage());
                }));
    }

    @Override
    public String getCurrentUserId() {
        // The plain stored id, not encrypted, which is the value isCurrentUser compares against.
        return getDataManager().getCurrentUserId();
    }

    @Override
    public String getCurrentUserName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public String getCurrentCity() {
        return getDataManager().getCurrentCity();
    }

    @Override
    public String getCurrentUserProfileImage() {
        return getDataManager().getCurrentProfileImage();
    }

    @Override
    public String getCurrentUserCityAndAge() {
        String city = getDataManager().getCurrentCity();
        String age = AgeCalculatorUtils.calculateAge(getDataManager().getCurrentBirthday());
        // Example: city Ankara and age 25 give Ankara 25. No city gives 25, because trim removes
        // the space left by the empty part.
        return ((city == null ? "" : city) + " " + age).trim();
    }
}
