/*
 * Implements ApiHelper by forwarding every call to a Retrofit ApiEndPointService, built lazily and
 * kept for the life of this singleton. An OkHttp interceptor stamps four headers from ApiHeader's
 * protected set onto each outgoing request, reading them at send time, so token changes need no
 * rebuild. Plain strings are converted by the scalars converter and everything else by Gson. Each
 * method returns Retrofit's RxJava 2 Observable unchanged, leaving threading and error handling to
 * the subscriber.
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
import com.dalrozo.android.utils.AppConstants;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Calls the back end through ApiEndPointService. The service is built on the first call, with the
 * base URL of AppConstants.API_BASE_URL; the ApiHeader values are read again for every request.
 */
@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Shared with the rest of the app, so setters called elsewhere on its protected header reach
     * this class's requests.
     */
    private final ApiHeader mApiHeader;
    /**
     * Null until the first call; only getService assigns it, under the object's lock.
     */
    private ApiEndPointService mService;

    @Inject
    public AppApiHelper(ApiHeader apiHeader) {
        mApiHeader = apiHeader;
    }

    @Override
    public ApiHeader getApiHeader() {
        return mApiHeader;
    }

    /**
     * Being synchronized, concurrent first calls build only one service. Later calls still take
     * the lock but only return the cached instance.
     */
    private synchronized ApiEndPointService getService() {
        if (mService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The header object is fetched inside the interceptor on each request, so
                        // a token set after the client was built is still sent.
                        ApiHeader.ProtectedApiHeader header = mApiHeader.getProtectedApiHeader();
                        // header() replaces any header of the same name already on the request, so
                        // these four values override any set by the endpoint definition.
                        return chain.proceed(chain.request().newBuilder()
                                .header("Authorization", value(header.getAccessToken()))
                                .header("UserId", value(header.getUserId()))
                                .header("RefreshToken", value(header.getRefreshToken()))
                                .header("AnonymousUserId", value(header.getAnonymousUserId()))
                                .build());
                    })
                    .build();
            // Retrofit rejects a base URL without a trailing slash, so one is added when missing.
            // A base ending in /v1 becomes /v1/, and one already ending in / is used as is.
            String baseUrl = AppConstants.API_BASE_URL.endsWith("/") ? AppConstants.API_BASE_URL : AppConstants.API_BASE_URL + "/";
            // Scalars first: every body is a ready JSON String and must be sent as it is.
            mService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiEndPointService.class);
        }
        return mService;
    }

    /**
     * OkHttp does not accept a null header value, so unset header fields are sent as empty
     * strings.
     */
    private static String value(String value) {
        return value == null ? "" : value;
    }

    @Override
    public Observable<LoginResponse> doRegisterWithPhoneNumberApiCall(String json) {
        // The first call of any method builds the service. The returned Observable sends nothing
        // until it is subscribed, and then runs on the subscribing thread unless the caller sets a
        // scheduler.
        return getService().getEndPointRegisterWithPhoneNumberService(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithEmailAddressApiCall(String json) {
        return getService().getEndPointRegisterWithEmailAddressService(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithGoogleApiCall(String json) {
        return getService().getEndPointRegisterWithGoogleService(json);
    }

    @Override
    public Observable<LoginResponse> doRegisterWithFacebookApiCall(String json) {
        return getService().getEndPointRegisterWithFacebookService(json);
    }

    @Override
    public Observable<LoginResponse> doLoginWithPhoneNumberApiCall(String phoneNumber, String password, String notificationToken) {
        // Login credentials go to the endpoint as separate arguments, unlike registration, which
        // sends one JSON string.
        return getService().getEndPointLoginWithPhoneNumberService(phoneNumber, password, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithEmailAddressApiCall(String emailAddress, String password, String notificationToken) {
        return getService().getEndPointLoginWithEmailAddressService(emailAddress, password, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithGoogleApiCall(String emailAddress, String userId, String notificationToken) {
        return getService().getEndPointLoginWithGoogleService(emailAddress, userId, notificationToken);
    }

    @Override
    public Observable<LoginResponse> doLoginWithFacebookApiCall(String emailAddress, String userId, String notificationToken) {
        return getService().getEndPointLoginWithFacebookService(emailAddress, userId, notificationToken);
    }

    @Override
    public Observable<AuthResponse> doCreateAccessTokenApiCall(String json) {
        return getService().setEndPointCreateAccessTokenService(json);
    }

    @Override
    public Observable<AuthResponse> doNewAccessTokenApiCall() {
        // Takes no arguments: the refresh token and ids reach the server only through the
        // interceptor's headers, so the server sees whatever ApiHeader holds when the request is
        // sent.
        return getService().setEndPointNewAccessTokenService();
    }

    @Override
    public Observable<FeedResponse> doFeedApiCall(String subView, String gender, String city, int pageNumber) {
        // pageNumber is passed straight through. This class keeps no paging state, so callers
        // track which page comes next.
        return getService().getEndPointFeedService(subView, gender, city, pageNumber);
    }

    @Override
    public Observable<ChatResponse> doChatApiCall(int pageNumber) {
        return getService().getEndPointChatService(pageNumber);
    }

    @Override
    public Observable<ChatRoomResponse> doChatRoomApiCall(String otherUserId, int pageNumber) {
        return getService().getEndPointChatRoomService(otherUserId, pageNumber);
    }

    @Override
    public Observable<LoveGameResponse> doLoveGameApiCall(int pageNumber) {
        return getService().getEndPointLoveGamePlayService(pageNumber);
    }

    @Override
    public Observable<InteractionResponse> doInteractionsApiCall(String subView) {
        return getService().getEndPointInteractionsService(subView);
    }

    @Override
    public Observable<FriendshipResponse> doGetFriendShipApiCall(String subView, int pageNumber) {
        // Friendship listing combines a subView filter with a page number, both passed unchanged.
        return getService().getEndPointFriendShipService(subView, pageNumber);
    }

    @Override
    public Observable<NotificationResponse> doGetNotificationsApiCall() {
        return getService().getEndPointNotificationsService();
    }

    @Override
    public Observable<PublicResponse> doSetRegisterSecondStepApiCall(String json) {
        return getService().setEndPointRegisterSecondStepService(json);
    }

    @Override
    public Observable<PublicResponse> doSetUpdateNotificationApiCall(String token) {
        // Sends the notification token string itself, not a JSON object.
        return getService().setEndPointUpdateNotificationTokenService(token);
    }

    @Override
    public Observable<ProfileInfoResponse> doGetProfileInfoApiCall() {
        return getService().getEndPointProfileInfoService();
    }

    @Override
    public Observable<PublicResponse> doSetFriendShipApiCall(String json) {
        return getService().setEndPointFriendShipService(json);
    }

    @Override
    public Observable<PublicResponse> doSetProfileItemUpdateApiCall(String json) {
        return getService().setEndPointProfileItemUpdateService(json);
    }

    @Override
    public Observable<GalleryResponse> doGalleryApiCall(String userId) {
        // userId here is an argument, separate from the UserId header sent with every request.
        return getService().getEndPointGalleryService(userId);
    }

    @Override
    public Observable<PublicResponse> doUploadAlbumApiCall(MultipartBody.Part imageFile) {
        // The caller builds the multipart part; no file reading or media-type choice happens here.
        return getService().setEndPointUploadAlbumService(imageFile);
    }

    @Override
    public Observable<PublicResponse> doUploadStoryApiCall(MultipartBody.Part storyFile) {
        return getService().setEndPointUploadStoryService(storyFile);
    }

    @Override
    public Observable<PublicResponse> doSetMessageRemoveApiCall(String otherUserId) {
        // Only the other user's id is sent; the caller's identity travels in the headers.
        return getService().setEndPointMessageDeleteService(otherUserId);
    }

    @Override
    public Observable<PublicResponse> doSetDeleteUserBlockApiCall(String otherUserId) {
        return getService().setEndPointDeleteUserBlockService(otherUserId);
    }

    @Override
    public Observable<MyPurchaseHistoryResponse> doGetMyPurchaseHistoryApiCall() {
        return getService().getEndPointMyPurchaseHistoryService();
    }

    @Override
    public Observable<PublicResponse> doSetInAppPurchasedApiCall(String json) {
        return getService().setEndPointInAppPurchasedService(json);
    }

    @Override
    public Observable<MyPurchaseHistoryResponse> doSetInAppConsumptionApiCall(String json) {
        // Answers with MyPurchaseHistoryResponse rather than PublicResponse, so the caller gets a
        // history model back from this call.
        return getService().setEndPointInAppConsumptionService(json);
    }

    @Override
    public Observable<InAppPurchaseRestoreResponse> doSetInAppRestoreAllApiCall(String json) {
        return getService().setEndPointInAppRestoreAllService(json);
    }

    @Override
    public Observable<PublicResponse> doSetReportApiCall(String json) {
        return getService().setEndPointReportService(json);
    }

    @Override
    public Observable<StoryResponse> doGetStoryItemApiCall(String otherUserId, int readStatus) {
        // readStatus is sent as an int exactly as given; no range is checked here.
        return getService().getEndPointStoryService(otherUserId, readStatus);
    }

    @Override
    public Observable<PublicResponse> doUploadMessageImageApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        // otherUserId arrives as a RequestBody so it can travel as a part beside the file in the
        // same multipart request.
        return getService().setEndPointUploadMessageImageService(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doUploadMessageVideoApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        return getService().setEndPointUploadMessageVideoService(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doUploadMessageVoiceApiCall(MultipartBody.Part file, RequestBody otherUserId) {
        return getService().setEndPointUploadMessageVoiceService(file, otherUserId);
    }

    @Override
    public Observable<PublicResponse> doSetSendMessageTextUsingCoinsApiCall(String json) {
        // Sending a text with coins uses a JSON body, while the media message calls above use
        // multipart.
        return getService().setEndPointMessageTextUsingCoinsService(json);
    }

    @Override
    public Observable<CallResponse> doSetCallVideoApiCall(String json) {
        // Video and voice call setups share CallResponse, whose data holds the channel id and call
        // token.
        return getService().setEndPointCallVideoService(json);
    }

    @Override
    public Observable<CallResponse> doSetCallVoiceApiCall(String json) {
        return getService().setEndPointCallVoiceService(json);
    }

    @Override
    public Observable<PublicResponse> doSetKissingApiCall(String json) {
        return getService().setEndPointKissingService(json);
    }

    @Override
    public Observable<PublicResponse> doSetForgotPasswordApiCall(String json) {
        return getService().setEndPointForgotPasswordService(json);
    }

    @Override
    public Observable<PublicResponse> doSetTestNotificationApiCall() {
        // Nothing besides the headers is sent, as with doSetShowCaseApiCall and
        // doNewAccessTokenApiCall.
        return getService().setEndPointTestNotificationService();
    }

    @Override
    public Observable<PublicResponse> doSetPremiumApiCall(String json) {
        return getService().setEndPointPremiumService(json);
    }

    @Override
    public Observable<PublicResponse> doSetLoveGameApiCall(String json) {
        return getService().setEndPointLoveGamePlayService(json);
    }

    @Override
    public Observable<PublicResponse> doSetShowCaseApiCall() {
        return getService().setEndPointShowCaseService();
    }

    @Override
    public Observable<PublicResponse> doSetUserBlockApiCall(String json) {
        return getService().setEndPointUserBlockService(json);
    }

    @Override
    public Observable<PublicResponse> doSetUserReportApiCall(String json) {
        // Like every method here, this returns the Observable as Retrofit creates it, with no
        // retry, mapping or error handling added.
        return getService().setEndPointUserReportService(json);
    }
}
