/*
 * Presenter for the chat screen that fetches paged chat lists and removes a user's messages
 * through DataManager API calls. Each call runs on the io scheduler, delivers on the ui scheduler,
 * and is added to the shared CompositeDisposable. requestChatList shows the loading indicator
 * first and requestChatBackLoad does not, but both go through onLoadChatList, which hides it
 * again. onLoadChatList sends page 0 or below to onResponseChat and any higher page to
 * onResponseChatPaginate. A response whose status is not successful goes to handleApiError, and a
 * thrown error goes to handleApiCrash.
 */
package com.dalrozo.android.ui.fragment.chat;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChatPresenter<V extends ChatMvpView> extends BasePresenter<V> implements
        ChatMvpPresenter<V> {


    @Inject
    public ChatPresenter(DataManager mDataManager,
                         SchedulerProvider mSchedulerProvider,
                         CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    /**
     * Loads a page without showing the loading indicator, yet onLoadChatList still calls
     * hideLoading when the page arrives.
     */
    @Override
    public void requestChatBackLoad(int pageNumber) {
        onLoadChatList(pageNumber);
    }

    /**
     * The user id is passed through getAesDecryptValue before the call, and a successful removal
     * triggers no view update.
     */
    @Override
    public void onHandleMessageRemove(String userId) {
        // A failed status is passed to handleApiError and a thrown error to handleApiCrash.
        getCompositeDisposable().add(getDataManager()
                .doSetMessageRemoveApiCall(getAesDecryptValue(userId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        //NOTHING
                    } else {
                        handleApiError("doSetMessageRemoveApiCall", response.getStatus());
                    }
                    if (!isViewAttached()) {
                        return;
                    }
                }, throwable -> {
                    // Crash reporting is skipped entirely while no view is attached.
                    if (!isViewAttached()) {
                        return;
                    }
                    handleApiCrash("doSetMessageRemoveApiCall", throwable.getMessage());
                }));
    }

    /**
     * Reads the id straight from DataManager, with no network call.
     */
    @Override
    public String getCurrentUserId() {
        return getDataManager().getCurrentUserId();
    }

    /**
     * Calls the view before loading, so the view must already be attached.
     */
    @Override
    public void requestChatList(int pageNumber) {
        getMvpView().showLoading();
        onLoadChatList(pageNumber);
    }

    /**
     * Page numbers pick the view callback: 0 goes to onResponseChat, and 2 goes to
     * onResponseChatPaginate so the page is added to the list already shown.
     */
    void onLoadChatList(int pageNumber) {
        getCompositeDisposable().add(getDataManager()
                .doChatApiCall(pageNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getStatus().getIsSuccess()) {
                        if (pageNumber > 0) {
                            getMvpView().onResponseChatPaginate(response.getData());
                        } else {
                            getMvpView().onResponseChat(response.getData());
                        }
                    } else {
                        //STATUS FALSE
                        handleApiError("doChatApiCall", response.getStatus());
                    }
                    // A failed status is reported even when the view is gone, but hideLoading runs
                    // only while a view is attached.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Hides the indicator before reporting, so the loading state ends even when
                    // the request fails.
                    getMvpView().hideLoading();
                    handleApiCrash("doChatApiCall", throwable.getMessage());
                }));
    }
}
