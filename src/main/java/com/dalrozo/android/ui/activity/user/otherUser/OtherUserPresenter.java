/*
 * Handles what a user does toward another user: loading their gallery, blocking and unblocking,
 * reporting, friendship requests, kisses and checks of coin balances. Each action sends one
 * request through the DataManager. The request runs on the IO scheduler and its result comes back
 * on the UI scheduler. Success is forwarded to the view, and failures go to handleApiError or
 * handleApiCrash, tagged with the API name. Request bodies come from the *ToJSONString helpers,
 * which pass each value through getAesEncryptValue; balance replies are decoded through
 * getAesDecryptValue and CommonUtils.validateAndConvertNumber. Every subscription is registered in
 * the CompositeDisposable given to the constructor.
 */
package com.dalrozo.android.ui.activity.user.otherUser;

import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.utils.CommonUtils;
import com.dalrozo.android.utils.ReportBad;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the view type V, so getMvpView() returns whichever OtherUserMvpView implementation
 * is bound to this presenter.
 */
public class OtherUserPresenter<V extends OtherUserMvpView> extends BasePresenter<V> implements OtherUserMvpPresenter<V>
{

    /**
     * Dagger builds this through OtherUserPresenter_Factory. All three dependencies go straight to
     * BasePresenter, and the methods below read them back through getDataManager,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public OtherUserPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable)
    {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Adds nothing to the base attach. Several methods below call getMvpView().showLoading()
     * synchronously, so they expect a view to be attached when they are invoked.
     */
    @Override
    public void onAttach(V mvpView)
    {
        super.onAttach(mvpView);
    }

    /**
     * Fetches the gallery for userId. On success the response data goes to onLoadGallery; a failed
     * status goes to handleApiError. No loading indicator is shown for this call.
     */
    @Override
    public void onHandleGalleryData(String userId)
    {
        // subscribeOn(io) runs the network call off the main thread, and observeOn(ui) brings both
        // callbacks back to the UI thread, where the view methods are called. Adding the
        // Disposable to the composite lets clearing that container cancel the pending request.
        getCompositeDisposable().add(getDataManager()
                                             .doGalleryApiCall(userId)
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                if (response.getStatus().getIsSuccess())
                    getMvpView().onLoadGallery(response.getData());
                else
                    handleApiError("doGalleryApiCall", response.getStatus());

                isViewAttached();

            }, e -> {

                // An error that arrives after the view has detached is dropped without being
                // reported.
                if (!isViewAttached())
                {
                    return;
                }

                // The stack trace is printed to stderr in addition to the message passed to
                // handleApiCrash.
                e.printStackTrace();
                handleApiCrash("doGalleryApiCall", e.getMessage());

            }));
    }

    /**
     * Blocks userId. It shows loading, sends a body with the encrypted otherUserId, and on success
     * notifies the view and shows a confirmation string.
     */
    @Override
    public void onHandleBlockUser(String userId)
    {
        // Called synchronously before subscribing, so the spinner appears before the request
        // starts.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                                             .doSetUserBlockApiCall(userBlockToJSONString(userId))
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 // hideLoading runs before the status branch, so the
                                                 // spinner clears on both success and an API error
                                                 // status.
                                                 getMvpView().hideLoading();

                                                 if (response.getStatus().getIsSuccess())
                                                 {
                                                     getMvpView().onHandleUserBlockSuccessful();
                                                     getMvpView().showMessage(R.string.user_block_successful);
                                                 } else

                                                     handleApiError("doSetUserBlockApiCall",
                                                                    response.getStatus());

                                                 isViewAttached();

                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }


                                                 handleApiCrash("doSetUserBlockApiCall",
                                                                e.getMessage());


                                             }));
    }

    /**
     * Unlike blocking, the raw userId is passed with no JSON wrapping or encryption, and no
     * loading indicator is shown.
     */
    @Override
    public void onHandleDeleteBlockUser(String userId)
    {
        getCompositeDisposable().add(getDataManager()
                                             .doSetDeleteUserBlockApiCall(userId)
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 if (response.getStatus().getIsSuccess())
                                                 {
                                                     getMvpView().onHandleDeleteUserBlockSuccessful();
                                                     getMvpView().showMessage(R.string.delete_user_block_successful);
                                                 } else
                                                     handleApiError("doSetDeleteUserBlockApiCall",
                                                                    response.getStatus());


                                                 isViewAttached();

                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 handleApiCrash("doSetDeleteUserBlockApiCall",
                                                                e.getMessage());
                                             }));
    }

    /**
     * Charges a SOCIAL consumption. socialType is never sent to the server; it is only echoed back
     * to onCallBackConsumptionForSocial together with the outcome.
     */
    @Override
    public void onHandleConsumptionForSocial(String socialType)
    {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                                             .doSetInAppConsumptionApiCall(socialConsumptionToJSONString())
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 // There are three outcomes. Success reports true. A
                                                 // failed status whose error code is 17 reports false
                                                 // and does not call handleApiError. Any other
                                                 // failure goes to handleApiError. Example: a failed
                                                 // status with code 17 leads to
                                                 // onCallBackConsumptionForSocial(socialType, false).
                                                 if (response.getStatus().getIsSuccess())
                                                     getMvpView().onCallBackConsumptionForSocial(socialType, true);
                                                 else if (response.getStatus().getError().getCode() == 17)
                                                     getMvpView().onCallBackConsumptionForSocial(socialType, false);
                                                 else
                                                     handleApiError("doSetInAppConsumptionApiCall",
                                                                    response.getStatus());

                                                 // hideLoading runs only if the view is still
                                                 // attached. The error callback below likewise only
                                                 // clears the spinner and does not call
                                                 // handleApiCrash.
                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                             }));

    }

    /**
     * Reports otherUserId together with the complaint's numeric type. The view receives
     * complaintSuccessful only when the status reports success.
     */
    @Override
    public void onHandleUserComplaint(ReportBad.Complaint complaint, String otherUserId)
    {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                                             .doSetUserReportApiCall(userReportToJSONString(complaint, otherUserId))
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 // The spinner clears before the status branch, so it
                                                 // clears for both outcomes.
                                                 getMvpView().hideLoading();

                                                 if (response.getStatus().getIsSuccess())
                                                     getMvpView().complaintSuccessful();
                                                 else
                                                     handleApiError("doSetUserReportApiCall",
                                                                    response.getStatus());

                                                 isViewAttached();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 handleApiCrash("doSetUserReportApiCall",
                                                                e.getMessage());

                                             }));
    }

    /**
     * Sends friendStatus for otherUserId. The view is not notified on success; only failures reach
     * the error handlers.
     */
    @Override
    public void onHandleRequestFriendShip(String otherUserId, int friendStatus)
    {

        getCompositeDisposable().add(getDataManager()
                                             .doSetFriendShipApiCall(requestFriendShipToJSONString(otherUserId,
                                                                                                   friendStatus))
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {
                                                 if (!response.getStatus().getIsSuccess())
                                                     handleApiError("doSetFriendShipApiCall",
                                                                    response.getStatus());

                                                 isViewAttached();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 handleApiCrash("doSetFriendShipApiCall",
                                                                e.getMessage());
                                             }));
    }

    /**
     * On success it shows the kiss_sent message. No loading indicator is used.
     */
    @Override
    public void sendKissToUser(String otherUserId)
    {
        getCompositeDisposable().add(getDataManager()
                                             .doSetKissingApiCall(kissingToJSONString(otherUserId))
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {
                                                 if (response.getStatus().getIsSuccess())
                                                     getMvpView().showMessage(R.string.kiss_sent);
                                                 else
                                                     handleApiError("doSetKissingApiCall",
                                                                    response.getStatus());

                                                 isViewAttached();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 handleApiCrash("doSetKissingApiCall",
                                                                e.getMessage());
                                             }));
    }

    /**
     * Only a stored premium status of exactly 1 returns true; any other value returns false.
     */
    @Override
    public boolean isPremium()
    {
        return getDataManager().getCurrentPremiumStatus() == 1;
    }

    /**
     * Loads the purchase history to check whether the coin balances cover a consumption of the
     * given type. It then tells the view either to proceed or that the balance is insufficient.
     */
    @Override
    public void getInAppProductBalance(DataManager.ConsumptionType consumptionType)
    {

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                                             .doGetMyPurchaseHistoryApiCall()
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 if (response.getStatus().getIsSuccess())
                                                 {
                                                     // Both balances arrive encrypted. Each is decrypted
                                                     // and then parsed by validateAndConvertNumber before
                                                     // any comparison.
                                                     String
                                                             coinsBalanceStringDecrypt =
                                                             getAesDecryptValue(response.getData()
                                                                                        .getBalance()
                                                                                        .getCoinsBalance());

                                                     String
                                                             coinsNoGiftBalanceStringDecrypt =
                                                             getAesDecryptValue(response.getData()
                                                                                        .getBalance()
                                                                                        .getCoinsNoGiftBalance());

                                                     int
                                                             coinsBalance =
                                                             CommonUtils.validateAndConvertNumber(
                                                                     coinsBalanceStringDecrypt);

                                                     int
                                                             coinsNoGiftBalance =
                                                             CommonUtils.validateAndConvertNumber(
                                                                     coinsNoGiftBalanceStringDecrypt);

                                                     // VIDEO_CALL and VOICE_CALL share one threshold on
                                                     // coinsBalance, while SOCIAL checks
                                                     // coinsNoGiftBalance instead. Any other
                                                     // ConsumptionType constant matches no case, so the
                                                     // view gets only hideLoading.
                                                     switch (consumptionType)
                                                     {
                                                         case VIDEO_CALL:
                                                         case VOICE_CALL:

                                                             // The comparison is inclusive. Example: a
                                                             // coinsBalance of 100 leads to executeProcess(type,
                                                             // ""), while 99 leads to InsufficientBalance(type).
                                                             if (coinsBalance >= 100)
                                                                 getMvpView().executeProcess(consumptionType, "");
                                                             else
                                                                 getMvpView().InsufficientBalance(consumptionType);

                                                             break;

                                                         case SOCIAL:
                                                             // Example: a coinsNoGiftBalance of 524 leads to
                                                             // InsufficientBalance. A value of 525 or more
                                                             // produces no view callback from this method besides
                                                             // hideLoading.
                                                             if (coinsNoGiftBalance < 525)
                                                                 getMvpView().InsufficientBalance(consumptionType);
                                                             break;
                                                     }

                                                 } else
                                                     handleApiError("doGetMyPurchaseHistoryApiCall",
                                                                    response.getStatus());

                                                 // hideLoading is skipped if the view detached while
                                                 // the request was running.
                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                                 // Unlike the SOCIAL consumption call, errors here
                                                 // are also passed to handleApiCrash after the
                                                 // spinner is cleared.
                                                 handleApiCrash("doGetMyPurchaseHistoryApiCall",
                                                                e.getMessage());

                                             }));

    }

    /**
     * Uses the same thresholds and view callbacks as getInAppProductBalance. The difference is
     * that the balances are decoded before the status check, whereas getInAppProductBalance
     * decodes them only on success.
     */
    @Override
    public void onHandleInAppProductBalance(DataManager.ConsumptionType consumptionType)
    {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                                             .doGetMyPurchaseHistoryApiCall()
                                             .subscribeOn(getSchedulerProvider().io())
                                             .observeOn(getSchedulerProvider().ui())
                                             .subscribe(response -> {

                                                 String
                                                         coinsBalanceStringDecrypt =
                                                         getAesDecryptValue(response.getData()
                                                                                    .getBalance()
                                                                                    .getCoinsBalance());

                                                 String
                                                         coinsNoGiftBalanceStringDecrypt =
                                                         getAesDecryptValue(response.getData()
                                                                                    .getBalance()
                                                                                    .getCoinsNoGiftBalance());

                                                 int
                                                         coinsBalance =
                                                         CommonUtils.validateAndConvertNumber(
                                                                 coinsBalanceStringDecrypt);

                                                 int
                                                         coinsNoGiftBalance =
                                                         CommonUtils.validateAndConvertNumber(
                                                                 coinsNoGiftBalanceStringDecrypt);

                                                 if (response.getStatus().getIsSuccess())
                                                 {
                                                     // Thresholds match getInAppProductBalance: 100 on
                                                     // coinsBalance for either call type, and 525 on
                                                     // coinsNoGiftBalance for SOCIAL.
                                                     switch (consumptionType)
                                                     {
                                                         case VIDEO_CALL:
                                                         case VOICE_CALL:

                                                             if (coinsBalance >= 100)
                                                                 getMvpView().executeProcess(consumptionType, "");
                                                             else
                                                                 getMvpView().InsufficientBalance(consumptionType);

                                                             break;

                                                         case SOCIAL:
                                                             if (coinsNoGiftBalance < 525)
                                                                 getMvpView().InsufficientBalance(consumptionType);

                                                             break;
                                                     }
                                                 } else
                                                     handleApiError("doGetMyPurchaseHistoryApiCall",
                                                                    response.getStatus());

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                             }, e -> {

                                                 if (!isViewAttached())
                                                 {
                                                     return;
                                                 }

                                                 getMvpView().hideLoading();
                                                 handleApiCrash("doGetMyPurchaseHistoryApiCall",
                                                                e.getMessage());

                                             }));
    }

    @Override
    public String getCurrentUserId()
    {
        return getDataManager().getCurrentUserId();
    }

    /**
     * Builds {"otherUserId": encrypted id}. On a JSONException the trace is printed and the object
     * is serialised as built so far, which here would be an empty object.
     */
    public String userBlockToJSONString(String otherUserId)
    {
        JSONObject object = new JSONObject();

        try
        {
            object.put("otherUserId", getAesEncryptValue(otherUserId));
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Both fields are stored as encrypted strings. The complaint type is first converted with
     * String.valueOf, so type 3 becomes "3" before encryption. If a put fails, keys added before
     * it remain in the output.
     */
    public String userReportToJSONString(ReportBad.Complaint complaint, String otherUserId)
    {
        JSONObject object = new JSONObject();

        try
        {
            object.put("reportType", getAesEncryptValue(String.valueOf(complaint.getType())));
            object.put("otherUserId", getAesEncryptValue(otherUserId));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * friendStatus is encrypted as its decimal text. For example, 2 becomes "2" and is then passed
     * to getAesEncryptValue.
     */
    public String requestFriendShipToJSONString(String otherUserId, int friendStatus)
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("otherUserId", getAesEncryptValue(otherUserId));
            object.put("friendStatus", getAesEncryptValue(String.valueOf(friendStatus)));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Same shape as the block body: a single encrypted otherUserId field.
     */
    public String kissingToJSONString(String otherUserId)
    {

        JSONObject object = new JSONObject();
        try
        {
            object.put("otherUserId", getAesEncryptValue(otherUserId));

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Encrypts three fields: the string from balanceType.getType(), the amount as decimal text,
     * and the other user's id. Example: a giftCoinAmount of 50 becomes "50" before encryption.
     */
    public String InAppConsumptionToJSONString(String userId, DataManager.ConsumptionType balanceType, int giftCoinAmount)
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("consumptionType", getAesEncryptValue(balanceType.getType()));
            object.put("amount", getAesEncryptValue(String.valueOf(giftCoinAmount)));
            object.put("otherUserId", getAesEncryptValue(userId));
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object.toString();

    }

    /**
     * A fixed body carrying only the encrypted SOCIAL type; no user id or amount is included.
     */
    public String socialConsumptionToJSONString()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("consumptionType", getAesEncryptValue(DataManager.ConsumptionType.SOCIAL.getType()));
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object.toString();
    }
}
