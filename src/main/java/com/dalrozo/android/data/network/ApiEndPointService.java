/*
 * Retrofit interface listing the app's HTTP calls, each returning an RxJava Observable of the
 * parsed response type. Retrofit resolves each relative path against its configured base URL, and
 * the request is made when the Observable is subscribed. Most writes take a caller-built String
 * body with a static JSON Content-Type header. Logins use form fields or query parameters, several
 * list reads page with an int page number, and file uploads go as multipart parts.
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiEndPointService {

    /**
     * The four register calls differ only in path; the caller serialises the registration fields
     * into the String body, which the header marks as JSON.
     */
    @POST("mobileAPI/registerPhone")
    @Headers("Content-Type: application/json")
    Observable<LoginResponse> getEndPointRegisterWithPhoneNumberService(@Body String register);

    @POST("mobileAPI/registerEmail")
    @Headers("Content-Type: application/json")
    Observable<LoginResponse> getEndPointRegisterWithEmailAddressService(@Body String register);

    @POST("mobileAPI/registerGoogle")
    @Headers("Content-Type: application/json")
    Observable<LoginResponse> getEndPointRegisterWithGoogleService(@Body String register);

    @POST("mobileAPI/registerFacebook")
    @Headers("Content-Type: application/json")
    Observable<LoginResponse> getEndPointRegisterWithFacebookService(@Body String register);

    @POST("mobileAPI/loginPhone")
    @FormUrlEncoded
    Observable<LoginResponse>  getEndPointLoginWithPhoneNumberService(@Field("phoneNumber") String username,
                                                                      @Field("password") String password,
                                                                      @Field("notificationToken") String notificationToken);

    @POST("mobileAPI/loginEmail")
    @FormUrlEncoded
    Observable<LoginResponse>  getEndPointLoginWithEmailAddressService(@Field("emailAddress") String username,
                                                                      @Field("password") String password,
                                                                       @Field("notificationToken") String notificationToken);

    /**
     * Google and Facebook logins are GET requests, so the email address, user id and notification
     * token travel as URL query parameters rather than in a body.
     */
    @GET("mobileAPI/loginGoogle")
    @Headers("Content-Type: application/email")
    Observable<LoginResponse>  getEndPointLoginWithGoogleService(@Query("emailAddress") String username,
                                                                 @Query("userId") String userId,
                                                                 @Query("notificationToken") String notificationToken);

    @GET("mobileAPI/loginFacebook")
    @Headers("Content-Type: application/json")
    Observable<LoginResponse>  getEndPointLoginWithFacebookService(@Query("emailAddress") String username,
                                                                              @Query("userId") String userId,
                                                                   @Query("notificationToken") String notificationToken);

    /**
     * Exchanges a caller-supplied token, sent as a JSON String body, for an AuthResponse.
     */
    @POST("auth/createAccessToken")
    @Headers("Content-Type: application/json")
    Observable<AuthResponse>  setEndPointCreateAccessTokenService(@Body String token);

    /**
     * Takes no parameters, so this POST sends an empty body and nothing from the caller beyond any
     * headers the client adds.
     */
    @POST("auth/newAccessToken")
    @Headers("Content-Type: application/json")
    Observable<AuthResponse>  setEndPointNewAccessTokenService();

    /**
     * Filters go as query parameters. pageNumber is an int, so it is always sent, while Retrofit
     * leaves a null String filter out of the URL.
     */
    @GET("mobileAPI/feedList")
    @Headers("Content-Type: application/json")
    Observable<FeedResponse>  getEndPointFeedService(@Query("subview") String subView,
                                                     @Query("gender") String gender,
                                                     @Query("city") String city,
                                                     @Query("pageNumber") int pageNumber);

    /**
     * Here the page number is part of the path; for example, page 2 requests mobileAPI/chatList/2.
     */
    @GET("mobileAPI/chatList/{pageNumber}")
    @Headers("Content-Type: application/json")
    Observable<ChatResponse>  getEndPointChatService(@Path("pageNumber") int pageNumber);

    /**
     * Fills two path segments: otherUserId "abc" with page 1 gives
     * mobileAPI/chatRoom/otherUserId/abc/page/1.
     */
    @GET("mobileAPI/chatRoom/otherUserId/{otherUserId}/page/{pageNumber}")
    @Headers("Content-Type: application/json")
    Observable<ChatRoomResponse>  getEndPointChatRoomService(@Path("otherUserId") String otherUserId,
                                                             @Path("pageNumber") int pageNumber);

    @GET("mobileAPI/loveGameList/{pageNumber}")
    @Headers("Content-Type: application/json")
    Observable<LoveGameResponse>  getEndPointLoveGamePlayService(@Path("pageNumber") int pageNumber);

    /**
     * Unlike friendList, which sends subview as a query parameter, this call puts it in the path
     * and takes no page number.
     */
    @GET("mobileAPI/InteractionsList/{subview}")
    @Headers("Content-Type: application/json")
    Observable<InteractionResponse>  getEndPointInteractionsService(@Path("subview") String subView);

    @GET("mobileAPI/friendList")
    @Headers("Content-Type: application/json")
    Observable<FriendshipResponse>  getEndPointFriendShipService(@Query("subview") String subView,
                                                                  @Query("pageNumber") int pageNumber);

    @GET("mobileAPI/notificationList")
    @Headers("Content-Type: application/json")
    Observable<NotificationResponse>  getEndPointNotificationsService();

    /**
     * PUT calls update existing server data from a JSON String body; this call and the profile
     * item update both return only the generic PublicResponse.
     */
    @PUT("mobileAPI/registerSecondStep")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse>  setEndPointRegisterSecondStepService(@Body String userInfo);

    @PUT("mobileAPI/notificationTokenUpdate")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse>  setEndPointUpdateNotificationTokenService(@Body String notificationToken);

    @GET("mobileAPI/profile")
    @Headers("Content-Type: application/json")
    Observable<ProfileInfoResponse>  getEndPointProfileInfoService();

    /**
     * Replying to a friend request posts a JSON String body, while reading the friend list uses
     * GET with query parameters.
     */
    @POST("mobileAPI/replyToFriendRequest")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse>  setEndPointFriendShipService(@Body String friendShipInfo);

    @PUT("mobileAPI/profileItemUpdate")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse>  setEndPointProfileItemUpdateService(@Body String profileInfo);

    /**
     * userId fills the path, so the caller chooses whose gallery is listed.
     */
    @GET("mobileAPI/galleryList/{userId}")
    @Headers("Content-Type: application/json")
    Observable<GalleryResponse>  getEndPointGalleryService(@Path("userId") String userId);

    /**
     * Multipart upload: the caller builds the MultipartBody.Part, which carries its own form name,
     * file name and content type, so no Content-Type header is set here and Retrofit adds the
     * multipart boundary.
     */
    @Multipart
    @POST("mobileAPI/uploadFile/album")
    Observable<PublicResponse>  setEndPointUploadAlbumService(@Part MultipartBody.Part imageFile);

    @Multipart
    @POST("mobileAPI/uploadFile/story")
    Observable<PublicResponse>  setEndPointUploadStoryService(@Part MultipartBody.Part storyFile);

    /**
     * This DELETE sends no body; the other user's id goes as a query parameter.
     */
    @DELETE("mobileAPI/messageDelete")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointMessageDeleteService(@Query("otherUserId") String otherUserId);

    @DELETE("mobileAPI/blockUserDelete")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointDeleteUserBlockService(@Query("otherUserId") String otherUserId);

    @POST("mobileAPI/notificationRead")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse>  setEndPointNotificationReadService(@Body String notificationInfo);

    @GET("mobileAPI/myPurchaseHistory")
    @Headers("Content-Type: application/json")
    Observable<MyPurchaseHistoryResponse>  getEndPointMyPurchaseHistoryService();

    @POST("mobileAPI/inAppPurchase")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointInAppPurchasedService(@Body String InAppPurchaseInfo);

    /**
     * Coin consumption answers with MyPurchaseHistoryResponse, the same type as the purchase
     * history read, not the generic PublicResponse.
     */
    @POST("mobileAPI/consumptionCoins")
    @Headers("Content-Type: application/json")
    Observable<MyPurchaseHistoryResponse> setEndPointInAppConsumptionService(@Body String InAppConsumptionInfo);

    @POST("mobileAPI/inAppRestoreAll")
    @Headers("Content-Type: application/json")
    Observable<InAppPurchaseRestoreResponse> setEndPointInAppRestoreAllService(@Body String InAppPurchaseRestoreInfo);

    @POST("mobileAPI/suggestionsAndComplaints")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointReportService(@Body String suggestionComplaints);

    /**
     * readStatus is an int placed in the path; for example, user "u1" with readStatus 1 requests
     * mobileAPI/storyDetails/u1/1.
     */
    @GET("mobileAPI/storyDetails/{otherUserId}/{readStatus}")
    @Headers("Content-Type: application/json")
    Observable<StoryResponse>  getEndPointStoryService(@Path("otherUserId") String otherUserId,
                                                       @Path("readStatus") int readStatus);

    @Multipart
    @POST("mobileAPI/uploadFile/messageImage")
    Observable<PublicResponse>  setEndPointUploadMessageImageService(@Part MultipartBody.Part imageFile, @Part("otherUserId") RequestBody otherUserId);

    @Multipart
    @POST("mobileAPI/uploadFile/messageVideo")
    Observable<PublicResponse>  setEndPointUploadMessageVideoService(@Part MultipartBody.Part videoFile, @Part("otherUserId") RequestBody otherUserId);

    @Multipart
    @POST("mobileAPI/uploadFile/messageVoice")
    Observable<PublicResponse>  setEndPointUploadMessageVoiceService(@Part MultipartBody.Part voiceFile, @Part("otherUserId") RequestBody otherUserId);

    /**
     * Plain and coin-paid text messages share the request shape and response type; only the path
     * differs.
     */
    @POST("mobileAPI/messageSend")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointMessageTextService(@Body String messageText);

    @POST("mobileAPI/messageSendUsingCoins")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointMessageTextUsingCoinsService(@Body String messageText);

    /**
     * Video and voice calls return CallResponse rather than the generic PublicResponse.
     */
    @POST("mobileAPI/callVideo")
    @Headers("Content-Type: application/json")
    Observable<CallResponse> setEndPointCallVideoService(@Body String callInfo);

    @POST("mobileAPI/callVoice")
    @Headers("Content-Type: application/json")
    Observable<CallResponse> setEndPointCallVoiceService(@Body String callInfo);

    @POST("mobileAPI/kissing")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointKissingService(@Body String kissingInfo);

    @POST("mobileAPI/forgotPass")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointForgotPasswordService(@Body String addressInfo);

    /**
     * Like showcase below, this POST has no parameters, so Retrofit sends an empty request body.
     */
    @POST("mobileAPI/notificationTest")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointTestNotificationService();

    @POST("mobileAPI/subscribe")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointPremiumService(@Body String premiumInfo);

    @POST("mobileAPI/loveGame")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointLoveGamePlayService(@Body String loveGameInfo);

    @POST("mobileAPI/showcase")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointShowCaseService();

    /**
     * Blocking posts a JSON String body, while unblocking goes through the DELETE blockUserDelete
     * call with otherUserId as a query parameter.
     */
    @POST("mobileAPI/blockUser")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointUserBlockService(@Body String blockInfo);

    @POST("mobileAPI/reportUser")
    @Headers("Content-Type: application/json")
    Observable<PublicResponse> setEndPointUserReportService(@Body String reportInfo);


}
