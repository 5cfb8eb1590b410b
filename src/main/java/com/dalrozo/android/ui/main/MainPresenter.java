/*
 * Presenter behind the main screen. On attach it checks the purchase history and may ask the view
 * to offer a discount. On request it loads the menu profile picture, fills the notification and
 * message badges, sends the second registration step, and routes call notifications to an answer
 * screen. Each network call subscribes on the io scheduler, delivers on the ui scheduler, and is
 * added to the shared CompositeDisposable. Each handler returns early once the view has detached;
 * server failures go to handleApiError and thrown errors go to handleApiCrash, both tagged with
 * the call name.
 */
package com.dalrozo.android.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.ui.dialog.RegisterSecondStepDialog;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // super.onAttach must run first, because the purchase handler drops its answer unless
        // isViewAttached() is true.
        super.onAttach(mvpView);
        onHandleDiscountedProduct();
    }

    /**
     * The discounted offer is made to a user who has not bought any tokens yet.
     */
    private void onHandleDiscountedProduct() {
        // Runs on every attach, so a view that attaches again while there are still no purchases
        // is asked to show the offer again.
        getCompositeDisposable().add(getDataManager().doGetMyPurchaseHistoryApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getStatus().getIsSuccess()) {
                        // A null list and an empty list both count as no purchases; a single entry
                        // is enough to suppress the dialog.
                        if (response.getData().getInAppPurchase() == null || response.getData().getInAppPurchase().isEmpty()) {
                            getMvpView().onHandleShowDiscountedProductDialog();
                        }
                    } else {
                        handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onHandleMenuProfileImage(Context context) {
        String profileImage = getDataManager().getCurrentProfileImage();
        // With no stored image name, the placeholder is set at once and Glide is skipped.
        // Otherwise a name such as "a.jpg" loads MEDIA_URL + "upload/images/a.jpg",
        // circle-cropped.
        if (profileImage == null || profileImage.isEmpty()) {
            getMvpView().setMenuProfileImage(ContextCompat.getDrawable(context, R.drawable.profile_image_placeholder_circle));
            return;
        }
        Glide.with(context)
                .load(AppConstants.MEDIA_URL + "upload/images/" + profileImage)
                .circleCrop()
                .error(R.drawable.profile_image_placeholder_circle)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Glide may deliver after the view has detached, so both result callbacks
                        // check isViewAttached() first.
                        if (isViewAttached()) getMvpView().setMenuProfileImage(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the placeholder passed to error(), so a failed load
                        // still shows the round placeholder.
                        if (isViewAttached()) getMvpView().setMenuProfileImage(errorDrawable);
                    }

                    // Left empty: this target keeps no reference to the drawable that would need
                    // releasing.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onHandleNotificationBadge() {
        // Also refreshes the message badge, so one call updates both badges. The two requests run
        // independently and may finish in either order.
        onHandleNotificationBadgeUpdate();
        getCompositeDisposable().add(getDataManager().doGetNotificationsApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getStatus().getIsSuccess()) {
                        // The badge value arrives encrypted. It is decrypted and then turned into
                        // a number by validateAndConvertNumber before it reaches the view.
                        getMvpView().setBadgeNotifications(CommonUtils.validateAndConvertNumber(
                                getAesDecryptValue(response.getData().getNotificationBadge())));
                    } else {
                        handleApiError("doGetNotificationsApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doGetNotificationsApiCall", throwable.getMessage());
                }));
    }

    /**
     * The message badge counts the unread messages of the conversations, as the live update adds
     * one per message.
     */
    @Override
    public void onHandleNotificationBadgeUpdate() {
        getCompositeDisposable().add(getDataManager().doChatApiCall(0)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    if (response.getStatus().getIsSuccess()) {
                        // Sums the decrypted unread count of each chat; for example, counts 2, 0
                        // and 3 give a badge of 5.
                        int unread = 0;
                        // A successful response with no data list sets the badge to 0.
                        if (response.getData() != null) {
                            for (ChatResponse.Data chat : response.getData()) {
                                unread += CommonUtils.validateAndConvertNumber(getAesDecryptValue(chat.getUnreadCount()));
                            }
                        }
                        getMvpView().setBadgeMessages(unread);
                    } else {
                        handleApiError("doChatApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    handleApiCrash("doChatApiCall", throwable.getMessage());
                }));
    }

    @Override
    public void onHandleCompleteRegistrationSecondStep(RegisterSecondStepDialog.RegisterSecondStepModel model) {
        // The zodiac of the chosen birthday, as the birthday edit screen computes it; the view is MainActivity.
        String horoscope = CommonUtils.calculatorZodiac((Context) getMvpView(), model.getBirthday());
        // The loading indicator shown here is hidden in both callbacks, but not when the view
        // detached before the answer arrived.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doSetRegisterSecondStepApiCall(secondStepToJSONString(model, horoscope))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (response.getStatus().getIsSuccess()) {
                        // Local profile values are overwritten only after the server accepts the
                        // step. The horoscope stored is the same value that was sent.
                        getDataManager().setCurrentUserName(model.getName());
                        getDataManager().setCurrentBirthday(model.getBirthday());
                        // Gender "1" maps to male; any other value, null included, maps to female.
                        getDataManager().setCurrentGender("1".equals(model.getGender())
                                ? DataManager.Gender.GENDER_MALE : DataManager.Gender.GENDER_FEMALE);
                        getDataManager().setCurrentCity(model.getCity());
                        getDataManager().setCurrentHoroscope(horoscope);
                        getMvpView().onSuccessfulRegistrationSecondStep();
                    } else {
                        handleApiError("doSetRegisterSecondStepApiCall", response.getStatus());
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    handleApiCrash("doSetRegisterSecondStepApiCall", throwable.getMessage());
                }));
    }

    /**
     * An incoming call accepted from its notification opens the matching answer screen.
     */
    @Override
    public void onNotificationState(String notificationType, String notificationChannelId, String notificationCallToken) {
        // Types other than voice or video call are ignored. The channel id and call token pass
        // through unchanged.
        if (DataManager.ConsumptionType.VOICE_CALL.getType().equals(notificationType)) {
            getMvpView().onHandleOpenAcceptCallVoice(notificationChannelId, notificationCallToken);
        } else if (DataManager.ConsumptionType.VIDEO_CALL.getType().equals(notificationType)) {
            getMvpView().onHandleOpenAcceptCallVideo(notificationChannelId, notificationCallToken);
        }
    }

    /**
     * Builds the request body: each of the five values is encrypted with getAesEncryptValue and
     * put under its server key, and the object is serialised with toString().
     */
    public String secondStepToJSONString(RegisterSecondStepDialog.RegisterSecondStepModel model, String horoscope) {
        JSONObject postDataParams = new JSONObject();
        try {
            postDataParams.put("username", getAesEncryptValue(model.getName()));
            postDataParams.put("birthday", getAesEncryptValue(model.getBirthday()));
            postDataParams.put("gender", getAesEncryptValue(model.getGender()));
            postDataParams.put("city", getAesEncryptValue(model.getCity()));
            postDataParams.put("horoscope", getAesEncryptValue(horoscope));
        } catch (JSONException e) {
            // The exception is only printed. Keys put before the failure stay, and the partial
            // object is still returned.
            e.printStackTrace();
        }
        return postDataParams.toString();
    }
}
