/*
 * Drives the chat room screen. Each request method usually shows progress on the attached view,
 * runs a DataManager call on the io scheduler, and handles the reply on the ui scheduler. There
 * the result either updates the view or goes to handleApiError (a non-success status) or to
 * handleApiCrash (a thrown error). Every subscription is added to the CompositeDisposable passed
 * to the base presenter. Outgoing values pass through getAesEncryptValue in the JSON and multipart
 * helpers at the bottom. Incoming token figures pass through getAesDecryptValue and
 * CommonUtils.validateAndConvertNumber before DataManager stores them.
 */
package com.dalrozo.android.ui.activity.chat;

import android.net.Uri;
import android.util.Log;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.ReportBad;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the view type, so any ChatRoomMvpView implementation can be driven. Every view call
 * goes through getMvpView(), which the base class serves after onAttach.
 */
public class ChatRoomPresenter<V extends ChatRoomMvpView> extends BasePresenter<V> implements ChatRoomMvpPresenter<V> {

    /**
     * Dagger builds this through ChatRoomPresenter_Factory. The three dependencies are passed
     * unchanged to the BasePresenter constructor.
     */
    @Inject
    public ChatRoomPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Adds nothing to the base attach. The view must be attached before most request methods run,
     * because they call getMvpView() synchronously before subscribing.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public String getCurrentUserId() {
        return getDataManager().getCurrentUserId();
    }

    /**
     * Premium means the stored status is exactly 1. Any other value, such as 0 or 2, counts as not
     * premium.
     */
    @Override
    public boolean isPremium() {
        return getDataManager().getCurrentPremiumStatus() == 1;
    }

    /**
     * Loads one page of the conversation with the other user. On a successful status, non-null
     * data goes to onResponseChat, while null data goes to onResponseChatEmpty. An empty
     * conversation is therefore reported on its own path and not as an error.
     */
    @Override
    public void requestChatList(String otherUserId, int pageNumber) {
        getMvpView().showLoading();
        // Adding the subscription to the composite means that clearing or disposing the composite
        // cancels the pending request and drops its callbacks.
        getCompositeDisposable().add(getDataManager()
                .doChatRoomApiCall(otherUserId, pageNumber)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    if (response.getStatus().getIsSuccess()) {
                        if (response.getData() != null) {
                            getMvpView().onResponseChat(response.getData());
                        } else {
                            getMvpView().onResponseChatEmpty();
                        }
                    } else {
                        handleApiError("doChatRoomApiCall", response.getStatus());
                    }

                    // The spinner is hidden last, after the result has been delivered, and only
                    // while a view is still attached.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Only the exception message is passed on, so a throwable with no message
                    // reaches handleApiCrash as null.
                    handleApiCrash("doChatRoomApiCall", throwable.getMessage());

                })
        );
    }

    /**
     * Sends a text message optimistically. The bubble is added to the adapter before the request
     * starts and is removed if the server rejects it or the call throws. No loading indicator is
     * shown for text sends.
     */
    @Override
    public void requestSendMessageText(String otherUserId, String message) {
        // Null or empty text is dropped before the view or the network is touched. Text made only
        // of whitespace passes this check and is sent.
        if (message == null || message.isEmpty()) {
            return;
        }

        // Added first so the message appears at once. Both failure paths below remove the last
        // adapter item, so they assume this item is still last when the reply arrives.
        getMvpView().adapterAddItem(getDataManager().getCurrentUserId(), otherUserId, message);

        // The body is the JSON from sendMessageTextToJSONString, with both the recipient id and
        // the text passed through getAesEncryptValue.
        getCompositeDisposable().add(
                getDataManager()
                        .doSetSendMessageTextUsingCoinsApiCall(sendMessageTextToJSONString(otherUserId, message))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (!response.getStatus().getIsSuccess()) {
                                // Every error code removes the added message. 16 shows the
                                // server's own text, 15 opens the token purchase screen, and any
                                // other code goes to the generic handler.
                                getMvpView().adapterRemoveLastItem();
                                if (response.getStatus().getError().getCode() == 16) {
                                    getMvpView().showMessage(response.getStatus().getError().getMessage());
                                } else if (response.getStatus().getError().getCode() == 15) {
                                    getMvpView().onOpenPayInAppTokenActivity();
                                } else {
                                    handleApiError("doSetSendMessageTextUsingCoinsApiCall", response.getStatus());
                                }
                            }

                            // On success nothing more happens, because the optimistic bubble
                            // already shows the message.
                            if (!isViewAttached()) {
                                return;
                            }

                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            // Undoes the optimistic add when the call throws instead of returning
                            // a status, matching the rejected-status path above.
                            getMvpView().adapterRemoveLastItem();

                            handleApiCrash("doSetSendMessageTextUsingCoinsApiCall", throwable.getMessage());

                        }));
    }

    /**
     * Uploads an image picked from the gallery. Unlike text, nothing is added locally until the
     * server confirms the upload.
     */
    @Override
    public void requestSendMessageImage(String otherUserId, Uri uri) {

        getMvpView().hideKeyboard();
        getMvpView().showLoading();

        getCompositeDisposable().add(
                getDataManager()
                        .doUploadMessageImageApiCall(toMultipartBodyFile(new File(uri.getPath())), toRequestBodyText(otherUserId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {
                                // The bubble is built from the server's response data, passed
                                // through getAesEncryptValue, not from the local file.
                                getMvpView().adapterAddItem(getDataManager().getCurrentUserId(), otherUserId, getAesEncryptValue(response.getData()));
                            } else {
                                // Code 16 shows the server's own message, and every other failure
                                // code goes to the generic handler. In both cases no item is
                                // added.
                                if (response.getStatus().getError().getCode() == 16) {
                                    getMvpView().showMessage(response.getStatus().getError().getMessage());
                                } else {
                                    handleApiError("doUploadMessageImageApiCall", response.getStatus());
                                }
                            }

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            handleApiCrash("doUploadMessageImageApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Same flow as the image upload, but the file goes to the video upload endpoint.
     */
    @Override
    public void requestSendMessageVideo(String otherUserId, Uri uri) {

        getMvpView().hideKeyboard();
        getMvpView().showLoading();

        getCompositeDisposable().add(
                getDataManager()
                        .doUploadMessageVideoApiCall(toMultipartBodyFile(new File(uri.getPath())), toRequestBodyText(otherUserId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().adapterAddItem(getDataManager().getCurrentUserId(), otherUserId, getAesEncryptValue(response.getData()));
                            } else {
                                if (response.getStatus().getError().getCode() == 16) {
                                    getMvpView().showMessage(response.getStatus().getError().getMessage());
                                } else {
                                    handleApiError("doUploadMessageVideoApiCall", response.getStatus());
                                }
                            }

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            handleApiCrash("doUploadMessageVideoApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Uploads a recorded voice file given as a plain filesystem path rather than a Uri. The
     * keyboard is not hidden here.
     */
    @Override
    public void requestSendMessageVoice(String otherUserId, String filePath) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .doUploadMessageVoiceApiCall(toMultipartBodyFile(new File(filePath)), toRequestBodyText(otherUserId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // In this upload the spinner is hidden at the start of the success
                            // handler. The image and video uploads hide it at the end, after the
                            // attached check.
                            getMvpView().hideLoading();

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().adapterAddItem(getDataManager().getCurrentUserId(), otherUserId, getAesEncryptValue(response.getData()));
                            } else {
                                if (response.getStatus().getError().getCode() == 16) {
                                    getMvpView().showMessage(response.getStatus().getError().getMessage());
                                } else {
                                    handleApiError("doUploadMessageVoiceApiCall", response.getStatus());
                                }
                            }

                            if (!isViewAttached()) {
                                return;
                            }

                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            handleApiCrash("doUploadMessageVoiceApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Spends giftCoinAmount coins as a GIFT consumption toward the other user. displayText is not
     * sent to the server; it is handed back to onSuccessfulGift once the server accepts. No
     * loading indicator is shown for this call.
     */
    @Override
    public void onHandleSendGiftCoin(String otherUserId, int giftCoinAmount, String displayText) {
        getCompositeDisposable().add(
                getDataManager()
                        .doSetInAppConsumptionApiCall(InAppConsumptionToJSONString(otherUserId, DataManager.ConsumptionType.GIFT, giftCoinAmount))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().onSuccessfulGift(displayText);
                            } else {
                                if (response.getStatus().getError().getCode() == 16) {
                                    getMvpView().showMessage(response.getStatus().getError().getMessage());
                                } else {
                                    handleApiError("doSetInAppConsumptionApiCall", response.getStatus());

                                }
                            }

                            if (!isViewAttached()) {
                                return;
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Unlike the other handlers, this passes throwable.toString(), which
                            // starts with the exception class name. For example, it gives
                            // "java.io.IOException: timeout" where the others pass just "timeout".
                            handleApiCrash("doSetInAppConsumptionApiCall", throwable.toString());
                        }));
    }

    /**
     * If the stored premium status equals the STATUS_PASSIVE type, the payment screen opens; any
     * other status opens the gallery. The comparison uses that enum's value, not the == 1 test in
     * isPremium.
     */
    @Override
    public void onAttachFile() {
        if (getDataManager().getCurrentPremiumStatus() == DataManager.VerifyStatus.STATUS_PASSIVE.getType()) {
            getMvpView().onOpenPayActivity();
        } else {
            getMvpView().onOpenGallery();
        }
    }

    /**
     * Pure pass-through to the view, with no premium check or network call.
     */
    @Override
    public void onCallPhoneNumber() {
        getMvpView().onCallPhoneNumber();

    }

    /**
     * Blocks the other user. On success the view is told through onHandleUserBlockSuccessful
     * first, then the confirmation string resource is shown.
     */
    @Override
    public void onHandleBlockUser(String otherUserId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .doSetUserBlockApiCall(otherUserId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            // Loading is hidden as soon as a reply arrives, before the status is
                            // examined.
                            getMvpView().hideLoading();

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().onHandleUserBlockSuccessful();
                                getMvpView().showMessage(R.string.user_block_successful);
                            } else {
                                handleApiError("doSetUserBlockApiCall", response.getStatus());
                            }

                            if (!isViewAttached()) {
                                return;
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            handleApiCrash("doSetUserBlockApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Same premium gate as onAttachFile: a passive status opens payment, and any other status
     * starts recording on the view.
     */
    @Override
    public void onRecordingStarted() {
        if (getDataManager().getCurrentPremiumStatus() == DataManager.VerifyStatus.STATUS_PASSIVE.getType()) {
            getMvpView().onOpenPayActivity();
        } else {
            getMvpView().onStartRecord();
        }
    }

    @Override
    public void onRecordingCompleted() {
        getMvpView().onCompletedRecord();
    }

    /**
     * Checks the coin balance before a paid action. The coins balance from the purchase history is
     * decrypted and parsed, and the view is then told to run consumptionType or to report that the
     * balance is too low.
     */
    @Override
    public void onHandleInAppProductBalance(DataManager.ConsumptionType consumptionType) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .doGetMyPurchaseHistoryApiCall()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {

                                int balance = CommonUtils.validateAndConvertNumber(getAesDecryptValue(response.getData().getBalance().getCoinsBalance()));

                                // The comparison is strict, so a balance equal to the cost counts
                                // as insufficient. If the cost were 10, a balance of 11 would call
                                // executeProcess, while a balance of exactly 10 would call
                                // insufficientBalance.
                                if (balance > AppConstants.VIDEO_AND_VOICE_CALL_COST) {

                                    getMvpView().executeProcess(consumptionType);

                                } else {

                                    getMvpView().insufficientBalance(consumptionType);

                                }

                            } else {
                                handleApiError("doGetMyPurchaseHistoryApiCall", response.getStatus());
                            }

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            handleApiCrash("doGetMyPurchaseHistoryApiCall", throwable.getMessage());

                        }));
    }

    /**
     * Removes the block on the other user. No loading indicator is shown, so the handlers only
     * report the outcome.
     */
    @Override
    public void onHandleDeleteBlockUser(String otherUserId) {
        getCompositeDisposable().add(
                getDataManager()
                        .doSetDeleteUserBlockApiCall(otherUserId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().onHandleDeleteUserBlockSuccessful();
                                getMvpView().showMessage(R.string.delete_user_block_successful);
                            } else {
                                handleApiError("doSetDeleteUserBlockApiCall", response.getStatus());
                            }

                            if (!isViewAttached()) {
                                return;
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            handleApiCrash("doSetDeleteUserBlockApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Reports the other user with the chosen complaint. The complaint travels as its getType()
     * value converted to text, and the result is shown through complaintSuccessful.
     */
    @Override
    public void onHandleUserReport(ReportBad.Complaint type, String otherUserId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .doSetUserReportApiCall(userReportToJSONString(type, otherUserId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            getMvpView().hideLoading();

                            if (response.getStatus().getIsSuccess()) {
                                getMvpView().complaintSuccessful();
                            } else {
                                handleApiError("doSetUserReportApiCall", response.getStatus());
                            }

                            if (!isViewAttached()) {
                                return;
                            }
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            handleApiCrash("doSetUserReportApiCall", throwable.getMessage());
                        }));
    }

    /**
     * Refreshes the user's token figures from the profile endpoint and caches them in DataManager.
     * The view then gets a map read back from that cache, not from the response itself.
     */
    @Override
    public void requestProfileInfo() {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .doGetProfileInfoApiCall()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {

                            if (response.getStatus().getIsSuccess()) {

                                // Each field arrives encrypted and is passed through
                                // getAesDecryptValue first. The token balance, gift balance and
                                // call fee are parsed to ints for storage, while tokenSpent is
                                // stored as the decrypted string.
                                String tokenBalance = getAesDecryptValue(response.getData().getTokenBalance());
                                String tokenGiftBalance = getAesDecryptValue(response.getData().getTokenGiftBalance());

                                String callUnitFee = getAesDecryptValue(response.getData().getCallUnitFee());

                                String tokenSpent = getAesDecryptValue(response.getData().getTokenSpent());

                                int tokenBalanceInt = CommonUtils.validateAndConvertNumber(tokenBalance);
                                int tokenGiftBalanceInt = CommonUtils.validateAndConvertNumber(tokenGiftBalance);
                                int callUnitFeeInt = CommonUtils.validateAndConvertNumber(callUnitFee);

                                Log.e("TAG", "requestProfileInfo: " + tokenBalance);
                                Log.e("TAG", "requestProfileInfo: " + tokenGiftBalance);
                                Log.e("TAG", "requestProfileInfo: " + callUnitFee);

                                // These stores must run before InitData(), because that map is
                                // read back from DataManager. Moving them after it would hand the
                                // view the previous values.
                                getDataManager().setCurrentTokenBalance(tokenBalanceInt);
                                getDataManager().setCurrentTokenGiftBalance(tokenGiftBalanceInt);
                                getDataManager().setCallUnitFee(callUnitFeeInt);
                                getDataManager().setTokenSpent(tokenSpent);

                                getMvpView().onLoadUserTokenInfo(InitData());

                            } else {
                                handleApiError("doGetProfileInfoApiCall", response.getStatus());
                            }

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                        }, throwable -> {

                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            handleApiCrash("doGetProfileInfoApiCall", throwable.getMessage());

                        }));
    }

    @Override
    public String getCurrentUserProfileImage() {
        return getDataManager().getCurrentProfileImage();
    }

    /**
     * Builds the map given to onLoadUserTokenInfo, with the keys tokenBalance, tokenGiftBalance,
     * callUnitFee and tokenSpent. The numbers go through String.valueOf, so a stored balance of 25
     * becomes "25". tokenSpent is put in as the stored string.
     */
    private HashMap<String, String> InitData() {
        HashMap<String, String> map = new HashMap<>();

        map.put("tokenBalance", String.valueOf(getDataManager().getCurrentTokenBalance()));
        map.put("tokenGiftBalance", String.valueOf(getDataManager().getCurrentTokenGiftBalance()));
        map.put("callUnitFee", String.valueOf(getDataManager().getCallUnitFee()));
        map.put("tokenSpent", getDataManager().getTokenSpent());

        return map;
    }

    /**
     * Builds the text-message body, passing each value through getAesEncryptValue before it is
     * inserted. If a JSONException occurs, the trace is printed and the partly filled object is
     * still serialised and returned.
     */
    public String sendMessageTextToJSONString(String otherUserId, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
            jsonObject.put("message", getAesEncryptValue(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds the consumption body. consumptionType uses the enum's getType() value, and amount
     * becomes a decimal string first, so 50 becomes "50" before encryption. Every field passes
     * through getAesEncryptValue.
     */
    public String InAppConsumptionToJSONString(String otherUserId, DataManager.ConsumptionType consumptionType, int amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consumptionType", getAesEncryptValue(consumptionType.getType()));
            jsonObject.put("amount", getAesEncryptValue(String.valueOf(amount)));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds the report body from the complaint's getType() value and the other user's id, each
     * passed through getAesEncryptValue.
     */
    public String userReportToJSONString(ReportBad.Complaint type, String otherUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reportType", getAesEncryptValue(String.valueOf(type.getType())));
            jsonObject.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Wraps a file as the multipart part named fileName and keeps the file's own name as the
     * filename. OkHttp reads the file when the request body is written, so the file must still
     * exist when the upload actually runs.
     */
    public MultipartBody.Part toMultipartBodyFile(File file) {
        RequestBody requestFileBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData("fileName", file.getName(), requestFileBody);
    }

    /**
     * Plain text part that carries the other user's id next to an uploaded file. Unlike the JSON
     * bodies, this value is not passed through getAesEncryptValue.
     */
    public RequestBody toRequestBodyText(String text) {
        return RequestBody.create(text, MediaType.parse("text/plain"));
    }
}
