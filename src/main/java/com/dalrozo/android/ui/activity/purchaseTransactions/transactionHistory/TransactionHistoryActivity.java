/*
 * Shows the user's purchase history screen. On creation it attaches the presenter, loads the
 * locally stored purchase rows on a disk thread, and asks the presenter for the server history of
 * the selected tab. The presenter calls back through the view methods to fill the balance fields
 * and the list adapter, or to report the result of a restore. The restore link sends the locally
 * loaded rows to the presenter, and after a successful restore the same rows are marked with
 * request status 1 in the local database. selectedTab is shared by the segment listener, the first
 * request and the repeat request after authorization.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.data.db.AppExecutors;
import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.data.db.PurchaseHistoryDatabase;
import com.dalrozo.android.data.network.model.MyPurchaseHistoryResponse;
import com.dalrozo.android.service.internal.billing.AppBillingHelper;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.utils.ClickSpan;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.util.List;

import javax.inject.Inject;

public class TransactionHistoryActivity extends BaseActivity implements TransactionHistoryMvpView {

    @Inject
    TransactionHistoryMvpPresenter<TransactionHistoryMvpView> mPresenter;

    @Inject
    TransactionHistoryAdapter transactionHistoryAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbarCloseButton)
    ImageView toolbarCloseButton;

    @BindView(R.id.my_purchase_recyclerView)
    RecyclerView myPurchaseRecyclerView;

    @BindView(R.id.balance)
    TextView balanceTxt;

    @BindView(R.id.giftCoins)
    TextView giftCoinsTxt;

    @BindView(R.id.spentCoins)
    TextView spentCoinsTxt;

    @BindView(R.id.segment_control)
    SegmentControl segmentControl;

    @BindView(R.id.in_app_restore_all)
    TextView inAppRestoreAll;

    /**
     * Filled on the disk executor by selectPurchaseLocalDB and read on the UI thread when the
     * restore link is tapped.
     */
    private List<PurchaseHistory> purchaseHistoryList;

    private AppBillingHelper mAppBillingHelper;

    private PurchaseHistoryDatabase purchaseHistoryDB;

    private boolean isResponseUsed = false;

    /**
     * Either "subs" or "inApp". It is the type sent with every history request, and it starts as
     * "subs" to match setSelectedIndex(0) in setUp.
     */
    private String selectedTab = "subs";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, TransactionHistoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase_history);
        // Injection must run before onAttach and setUp, because mPresenter, the adapter and the
        // layout manager are null until then.
        getActivityComponent().inject(this);
        // Binding reads views from the content view set above, so setContentView has to come
        // first.
        setUnBinder(ButterKnife.bind(this));
        defaultStatusBar();

        mPresenter.onAttach(this);

        setUp();

        // The first request uses the default "subs" tab, and setUp has already attached the
        // adapter that will receive the result.
        mPresenter.onHandleMyPurchaseHistory(selectedTab);
    }

    @Override
    public void defaultStatusBar() {
        // Runs only on API 23 and above. Clearing the system UI flags to 0 also drops any
        // light-status-bar flag before the dark status bar colour is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                getWindow().getDecorView().setSystemUiVisibility(0);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.inAppStatusBarDark));
            } catch (NullPointerException e) { e.printStackTrace(); }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out animation is applied after the back navigation so that it matches the
        // close button.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void setUp() {

        //initialize local database
        purchaseHistoryDB = PurchaseHistoryDatabase.getInstance(this);

        //select purchase data when activity start
        selectPurchaseLocalDB();

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myPurchaseRecyclerView.setLayoutManager(mLayoutManager);
        myPurchaseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        myPurchaseRecyclerView.setAdapter(transactionHistoryAdapter);

        segmentControl.setSelectedIndex(0);
        // Every tap starts a new network request. An index other than 0 or 1 leaves selectedTab
        // unchanged and repeats the current tab's request.
        segmentControl.setOnSegmentControlClickListener(index -> {

            switch (index) {
                case 0:
                    selectedTab = "subs";
                    break;
                case 1:
                    selectedTab = "inApp";
                    break;
            }

            mPresenter.onHandleMyPurchaseHistory(selectedTab);
        });

        toolbarCloseButton.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        });

        // ClickSpan makes the restore text clickable and routes a tap to onHandleInAppRestore.
        ClickSpan.clickify(inAppRestoreAll, getString(R.string.restore_all), () -> onHandleInAppRestore());
    }

    void onHandleInAppRestore() {
        // Sends whatever rows selectPurchaseLocalDB has loaded so far. The presenter serializes
        // them and hands the same list back in onPurchaseResponseOK.
        mPresenter.onRequestInAppRestore(purchaseHistoryList);
    }

    //local db update and select operation start
    void selectPurchaseLocalDB() {
        // Runs on the disk I/O executor so the database query stays off the UI thread. The id,
        // request status and product id of each row are logged.
        AppExecutors.getInstance().diskIO().execute(() -> {

            purchaseHistoryList = purchaseHistoryDB.purchaseHistoryDao().getPurchaseHistoryList();

            for (final PurchaseHistory item : purchaseHistoryList) {
                Log.e("TAG", String.valueOf(item.getId()));
                Log.e("TAG",String.valueOf(item.getRequestStatus()));
                Log.e("TAG",String.valueOf(item.getProductId()));
            }
        });
    }

    /**
     * Sets request status 1 on every given row and writes each row back with updatePurchase, one
     * at a time on the disk executor. The list's objects are changed as well as the stored rows.
     */
    void updatePurchaseLocalDB(List<PurchaseHistory> purchaseHistoryList) {
        AppExecutors.getInstance().diskIO().execute(() -> {

            for (final PurchaseHistory updateItem : purchaseHistoryList) {
                updateItem.setRequestStatus(1);
                purchaseHistoryDB.purchaseHistoryDao().updatePurchase(updateItem);
            }
        });
    }
    //local db update and select operation end

    @Override
    public void confirmationOfPaymentInProgress() {
        showAlertDialog((dialog, which) -> dialog.dismiss(), R.string.premium_confirmation_progress);
    }

    @Override
    public void confirmationPurchased() {
        Intent intent = InAppOrderSuccessActivity.getStartIntent(this);
        // The success screen learns which screen launched it through the "activityName" extra.
        // This activity finishes after starting it, so back does not return here.
        intent.putExtra("activityName","InAppPurchaseActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        finish();
    }

    @Override
    public void onLoadSubsData(List<MyPurchaseHistoryResponse.Product> subs) {
        // The list is passed to the adapter with the tag "subs"; the in-app variant below passes
        // "inApp".
        transactionHistoryAdapter.addItems(subs, "subs");
    }

    @Override
    public void onLoadInAppData(List<MyPurchaseHistoryResponse.Product> inAppPurchase) {
        transactionHistoryAdapter.addItems(inAppPurchase, "inApp");
    }

    @Override
    public void onLoadBalanceData(MyPurchaseHistoryResponse.Balance balance) {

        // The server sends each balance figure encrypted, and each is decrypted through the
        // presenter before display.
        String coinsBalance = mPresenter.getAesDecryptValue(balance.getCoinsBalance());
        String giftCoinsBalance = mPresenter.getAesDecryptValue(balance.getCoinsGiftBalance());
        String spentCoins = mPresenter.getAesDecryptValue(balance.getSpentCoins());

        balanceTxt.setText(coinsBalance);
        giftCoinsTxt.setText(giftCoinsBalance);
        spentCoinsTxt.setText(spentCoins);
    }

    @Override
    public void onPurchaseResponseOK(String premiumActive, String tokenActive, String tokenUsed, List<PurchaseHistory> purchaseHistoryList) {
        String active = "";
        // premiumActive is compared with "1" after decryption, and any other value selects the
        // second message.
        if(premiumActive.equals("1")){
            active = "İşlem sonucunda PREMIUM üyeliğiniz yüklenmiştir.";
        } else {
            active = "İşlem sonucunda aktif olmayan premium üyeliğiniz bulunmamaktadır.";
        }
        // The dialog button's listener takes no action. tokenActive is appended at the end of the
        // message.
        showAlertDialog((dialog, which) -> {

        }, "Tüm satın alma işlemleriniz kontrol edildi.\n" + active + "\n" + "Aktif edilen paket sayınız: " + tokenActive);
        // Local rows are marked only on this path, which the presenter reaches only when the
        // server reports success.
        updatePurchaseLocalDB(purchaseHistoryList);
    }

    @Override
    public void onResponseError() {
    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets the presenter drop its view reference while the activity
        // still exists.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Once the base class has handled a successful authorization, the current tab is requested
        // again. callEndPoint itself is not checked here.
        mPresenter.onHandleMyPurchaseHistory(selectedTab);
    }
}
