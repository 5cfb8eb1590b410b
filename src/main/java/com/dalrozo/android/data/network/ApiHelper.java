/*
 * Contract for the app's back-end calls. Each method returns an RxJava Observable of a response
 * model for one endpoint, and getApiHeader gives access to the shared header values those requests
 * carry. Request data is passed in one of three ways: a ready JSON string, separate strings and
 * numbers, or multipart parts for uploads.
 */
package com.dalrozo.android.data.network;

import com.dalrozo.android.data.network.model.AuthResponse;
import com.dalrozo.android.data.network.model.CallResponse;
import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.data.network.model.ChatRoomResponse;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.data.network.model.FriendshipResponse;
import com.dalrozo.android.data.network.model.GalleryResponse;
import com.dalrozo.android.data.network.model.InAppPurchaseRestoreResponse;
import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.data.network.model.LoginResponse;
import com.dalrozo.android.data.network.model.LoveGameResponse;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.data.network.model.NotificationResponse;
import com.dalrozo.android.data.network.model.ProfileInfoResponse;
import com.dalrozo.android.data.network.model.PublicResponse;
import com.dalrozo.android.data.network.model.StoryResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One call per ApiEndPointService endpoint. The method names are the API names that presenters
 * report to handleApiError and that views retry in authorizationSuccessful.
 */
public interface ApiHelper {

    /**
     * Returns the same ApiHeader the requests read, so updating its values changes what later
     * calls send.
     */
    ApiHeader getApiHeader();

    /**
     * Registration calls take the whole request as one serialized JSON string. The login calls
     * below take the credentials and notification token as separate arguments.
     */
    Observable<LoginResponse> doRegisterWithPhoneNumberApiCall(String json);

    Observable<LoginResponse> doRegisterWithEmailAddressApiCall(String json);

    Observable<LoginResponse> doRegisterWithGoogleApiCall(String json);

    Observable<LoginResponse> doRegisterWithFacebookApiCall(String json);

    Observable<LoginResponse> doLoginWithPhoneNumberApiCall(String phoneNumber, String password, String notificationToken);

    Observable<LoginResponse> doLoginWithEmailAddressApiCall(String emailAddress, String password, String notificationToken);

    Observable<LoginResponse> doLoginWithGoogleApiCall(String emailAddress, String userId, String notificationToken);

    Observable<LoginResponse> doLoginWithFacebookApiCall(String emailAddress, String userId, String notificationToken);

    /**
     * Both token calls answer with an AuthResponse. The new-token call takes no argument, so it
     * depends only on the values already in the headers.
     */
    Observable<AuthResponse> doCreateAccessTokenApiCall(String json);

    Observable<AuthResponse> doNewAccessTokenApiCall();

    /**
     * Listing calls carry a pageNumber; subView, gender and city are passed through unchanged.
     */
    Observable<FeedResponse> doFeedApiCall(String subView, String gender, String city, int pageNumber);

    Observable<ChatResponse> doChatApiCall(int pageNumber);

    Observable<ChatRoomResponse> doChatRoomApiCall(String otherUserId, int pageNumber);

    Observable<LoveGameResponse> doLoveGameApiCall(int pageNumber);

    Observable<InteractionResponse> doInteractionsApiCall(String subView);

    Observable<FriendshipResponse> doGetFriendShipApiCall(String subView, int pageNumber);

    Observable<NotificationResponse> doGetNotificationsApiCall();

    Observable<PublicResponse> doSetRegisterSecondStepApiCall(String json);

    /**
     * Takes the bare notification token rather than a JSON body.
     */
    Observable<PublicResponse> doSetUpdateNotificationApiCall(String token);

    Observable<ProfileInfoResponse> doGetProfileInfoApiCall();

    Observable<PublicResponse> doSetFriendShipApiCall(String json);

    Observable<PublicResponse> doSetProfileItemUpdateApiCall(String json);

    Observable<GalleryResponse> doGalleryApiCall(String userId);

    /**
     * Uploads take an already built multipart part. The message uploads below also take
     * otherUserId as a separate RequestBody part.
     */
    Observable<PublicResponse> doUploadAlbumApiCall(MultipartBody.Part imageFile);

    Observable<PublicResponse> doUploadStoryApiCall(MultipartBody.Part storyFile);

    Observable<PublicResponse> doSetMessageRemoveApiCall(String otherUserId);

    Observable<PublicResponse> doSetDeleteUserBlockApiCall(String otherUserId);

    Observable<MyPurchaseHistoryResponse> doGetMyPurchaseHistoryApiCall();

    Observable<PublicResponse> doSetInAppPurchasedApiCall(String json);

    /**
     * Unlike the other in-app calls, consumption answers with the purchase history model, and
     * restore answers with its own restore model.
     */
    Observable<MyPurchaseHistoryResponse> doSetInAppConsumptionApiCall(String json);

    Observable<InAppPurchaseRestoreResponse> doSetInAppRestoreAllApiCall(String json);

    Observable<PublicResponse> doSetReportApiCall(String json);

    Observable<StoryResponse> doGetStoryItemApiCall(String otherUserId, int readStatus);

    Observable<PublicResponse> doUploadMessageImageApiCall(MultipartBody.Part file, RequestBody otherUserId);

    Observable<PublicResponse> doUploadMessageVideoApiCall(MultipartBody.Part file, RequestBody otherUserId);

    Observable<PublicResponse> doUploadMessageVoiceApiCall(MultipartBody.Part file, RequestBody otherUserId);

    Observable<PublicResponse> doSetSendMessageTextUsingCoinsApiCall(String json);

    /**
     * Both call setups answer with a CallResponse carrying a channel id and a call token, instead
     * of the generic PublicResponse.
     */
    Observable<CallResponse> doSetCallVideoApiCall(String json);

    Observable<CallResponse> doSetCallVoiceApiCall(String json);

    Observable<PublicResponse> doSetKissingApiCall(String json);

    Observable<PublicResponse> doSetForgotPasswordApiCall(String json);

    /**
     * Like doSetShowCaseApiCall, this takes no arguments; only the headers go with it.
     */
    Observable<PublicResponse> doSetTestNotificationApiCall();

    Observable<PublicResponse> doSetPremiumApiCall(String json);

    Observable<PublicResponse> doSetLoveGameApiCall(String json);

    Observable<PublicResponse> doSetShowCaseApiCall();

    /**
     * Blocking and reporting a user take JSON bodies, while unblocking above takes only the other
     * user's id.
     */
    Observable<PublicResponse> doSetUserBlockApiCall(String json);

    Observable<PublicResponse> doSetUserReportApiCall(String json);
}
