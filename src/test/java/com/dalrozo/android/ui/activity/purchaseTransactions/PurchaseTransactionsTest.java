/*
 * Drives the purchase screens under Robolectric against the test server, with BillingConnector's
 * paid flag switched on or off, and checks what each purchase leaves behind. That covers the coin
 * balance on the success screen, the premium status and a referrer-named analytics event, and the
 * purchase ledger after a restore. Most tests follow the same order: create an account, set the
 * paid flag, build a screen, then tap a row or button. Afterwards they build the screen the app
 * started, from that same intent, and wait for its text. The paid flag is cleared after every
 * test. onDisk runs ledger work on the app's disk executor and waits for the result.
 */
package com.dalrozo.android.ui.activity.purchaseTransactions;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.coins;
import static com.dalrozo.android.ui.main.MainTestSupport.dec;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.nextDialog;
import static com.dalrozo.android.ui.main.MainTestSupport.premium;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.db.AppExecutors;
import com.dalrozo.android.data.db.PurchaseHistory;
import com.dalrozo.android.data.db.PurchaseHistoryDao;
import com.dalrozo.android.data.db.PurchaseHistoryDatabase;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.dialog.DiscountedProductDialog;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.ClickSpan;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sevenheaven.segmentcontrol.SegmentControl;

import games.moisoni.google_iab.BillingConnector;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTransactionsTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @After
    public void unpaid() {
        // The paid flag is set through a static method, so it lives past one test. Clearing it
        // here keeps a test that set it to true from changing the outcome of the next test's
        // purchase.
        BillingConnector.setPaidForTests(false);
    }

    /**
     * Wraps work in a FutureTask, hands it to the app's disk I/O executor and blocks the test
     * thread on the result. If work throws, get rethrows it wrapped in an ExecutionException. If
     * no result comes within 20 seconds, get throws a TimeoutException, so a stuck executor fails
     * the test instead of hanging it.
     */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        AppExecutors.getInstance().diskIO().execute(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    /** Fixture: a Play Store on the device that answers the given install referrer. */
    private static void playReferrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        // This one component, the store package plus its referrer service class, is used by all
        // three registrations below: the installed package, the resolve entry for the bind intent
        // and the bound service.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = service.getPackageName();
        store.versionCode = 80837300;
        // Installs the package into the shadow package manager, so looking up the store's package
        // name finds it with the application info set above.
        shadowOf(app.getPackageManager()).installPackage(store);
        ResolveInfo found = new ResolveInfo();
        found.serviceInfo = new ServiceInfo();
        found.serviceInfo.packageName = service.getPackageName();
        found.serviceInfo.name = service.getClassName();
        found.serviceInfo.applicationInfo = store.applicationInfo;
        // Ties the referrer bind action, aimed at this component, to the resolve entry, so
        // resolving that intent finds the service with this name and package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), found);
        // A bind to this component receives this stub. Its one override returns a new Bundle whose
        // install_referrer key holds the string passed in. In the subscription test that string is
        // "utm_source=kampanya…&utm_medium=cpc".
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }

    private static void tapRow(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the click waits for it. Calling itemView on a null holder would throw.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The success screen the purchase opens shows the coin balance the server now holds. */
    private static void assertCoinsShown(Activity from, int coins) {
        // started yields the intent that the purchase screen sent for the success screen. Building
        // from that intent gives the success screen the extras the app put there.
        Activity done = Robolectric.buildActivity(InAppOrderSuccessActivity.class, started(from, InAppOrderSuccessActivity.class)).setup().get();
        TextView balance = done.findViewById(R.id.order_balance);
        // The expected text is the order_success_balance format string with the coin count filled
        // in as text, for example 1500 becomes "1500". The balance view is polled until it matches
        // that text.
        String shown = done.getString(R.string.order_success_balance, String.valueOf(coins));
        await(() -> shown.equals(balance.getText().toString()));
    }

    @Test
    public void storeRefusesUnpaidPurchaseThenPaidPackReachesBalance() throws Exception {
        account("Alıcı" + unique(), "Van");
        InAppPurchaseActivity a = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        tapRow(a, R.id.inAppTokenRecyclerView, 0);
        // With the paid flag off, the first tap on row 0 only has to end in the not-paid toast.
        await(() -> a.getString(R.string.billing_purchase_not_paid).equals(ShadowToast.getTextOfLatestToast()));

        BillingConnector.setPaidForTests(true);
        // The same row is tapped again with the flag on. For the newly created account, the
        // balance it reaches is 1500.
        tapRow(a, R.id.inAppTokenRecyclerView, 0);
        assertCoinsShown(a, 1500);
    }

    @Test
    public void discountedPackCreditsItsCoins() throws Exception {
        account("Alıcı" + unique(), "Van");
        BillingConnector.setPaidForTests(true);
        InAppPurchaseSpecialOffersActivity a = Robolectric.buildActivity(InAppPurchaseSpecialOffersActivity.class).setup().get();
        // Row 1 of the special offers list is bought, and the success screen is expected to show
        // 3000.
        tapRow(a, R.id.inAppTokenRecyclerView, 1);
        assertCoinsShown(a, 3000);
    }

    @Test
    public void offerDialogOfMainScreenBuysTheOneOffer() throws Exception {
        account("Alıcı" + unique(), "Van");
        BillingConnector.setPaidForTests(true);
        MainActivity m = main();
        // The main screen puts up DiscountedProductDialog without any tap. The test waits until
        // that dialog is the latest one before it clicks the dialog's buy button.
        await(() -> ShadowDialog.getLatestDialog() instanceof DiscountedProductDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.in_app_buy).performClick();
        // The dialog's buy button starts the one-offer screen from main. That screen is built from
        // the started intent and its own buy button is pressed.
        Activity offer = Robolectric.buildActivity(InAppPurchaseSpecialOneOfferActivity.class,
                started(m, InAppPurchaseSpecialOneOfferActivity.class)).setup().get();
        offer.findViewById(R.id.in_app_buy).performClick();
        assertCoinsShown(offer, 1500);
    }

    @Test
    public void subscriptionFromReferredInstallMakesUserPremiumAndFeedButtonOpensMembership() throws Exception {
        account("Abone" + unique(), "Van");
        // The unique suffix makes the source name of this run part of the event name checked
        // below, so an event logged by another test does not match it.
        String source = "kampanya" + unique();
        playReferrer("utm_source=" + source + "&utm_medium=cpc");
        BillingConnector.setPaidForTests(true);
        SubsPurchaseActivity s = Robolectric.buildActivity(SubsPurchaseActivity.class).setup().get();
        // Runs the main-looper tasks posted during setup before subscribe is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        s.findViewById(R.id.subscribe).performClick();
        // Only checks that the success screen was started. The stored premium status is read right
        // after.
        started(s, SubsOrderSuccessActivity.class);
        assertEquals(DataManager.ActiveStatus.STATUS_ACTIVE.getType(), dataManager().getCurrentPremiumStatus());
        boolean logged = false;
        // Walks every logged event. The |= keeps logged true once any event_name equals "premium_"
        // plus the source, for example "premium_kampanya42".
        for (Bundle event : FirebaseAnalytics.getInstance(null).getLoggedEvents()) logged |= ("premium_" + source).equals(event.getString("event_name"));
        assertTrue(logged);

        MainActivity m = main();
        // The premium button is looked up until it exists, because it is not there straight after
        // main is built.
        await(() -> m.findViewById(R.id.btnPremium) != null);
        m.findViewById(R.id.btnPremium).performClick();
        Activity membership = Robolectric.buildActivity(SubsOrderSuccessActivity.class, started(m, SubsOrderSuccessActivity.class)).setup().get();
        TextView status = membership.findViewById(R.id.premium_status);
        // The membership screen, opened from main's premium button, is polled until its status
        // text is the active-premium string.
        await(() -> membership.getString(R.string.subs_order_premium_active).equals(status.getText().toString()));
    }

    @Test
    public void historyListsBothKindsWithBalanceAndRestoreAllCreditsAndMarksLedger() throws Exception {
        account("Alıcı" + unique(), "Van");
        // coins(1500) gives the 1500 expected on the history balance, and premium() gives the
        // premium_1_month row expected in the first tab.
        coins(1500);
        premium();
        // A purchase the app stored but the server never heard of, after a pending one that has no token yet.
        PurchaseHistoryDao dao = PurchaseHistoryDatabase.getInstance(RuntimeEnvironment.getApplication()).purchaseHistoryDao();
        onDisk(() -> {
            // Every stored entry is deleted first, so the ledger holds only the two rows inserted
            // next.
            for (PurchaseHistory old : dao.getPurchaseHistoryList()) dao.deletePurchase(old);
            dao.InsertPurchase(new PurchaseHistory("GPA." + unique() + unique(), "coins_1500", "", "", 0, "inApp"));
            // This entry carries a token and a price. It is the one the restore is expected to
            // credit: the starting 1500 plus its 3000 makes the 4500 checked at the end.
            dao.InsertPurchase(new PurchaseHistory("GPA." + unique() + unique(), "coins_3000", "t" + unique(), "369,99", 0, "inApp"));
            return null;
        });

        TransactionHistoryActivity h = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView list = h.findViewById(R.id.my_purchase_recyclerView);
        // The first tab lists one row, the subscription.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("premium_1_month", rowText(list, 0, R.id.history_product));
        assertEquals("1500", ((TextView) h.findViewById(R.id.balance)).getText().toString());
        ((SegmentControl) h.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        // Clicking segment child 1 switches the list, and row 0 then names coins_1500.
        await(() -> "coins_1500".equals(rowText(list, 0, R.id.history_product)));

        // Waiting for an empty task on the disk executor lets the disk work the history screen
        // queued ahead of it be reached before the restore link is used.
        onDisk(() -> null);
        TextView restore = h.findViewById(R.id.in_app_restore_all);
        Spanned text = (Spanned) restore.getText();
        // The restore text is a Spanned with a ClickSpan, and performClick on the TextView would
        // not reach the span. The first span's onClick is called directly, with the view.
        text.getSpans(0, text.length(), ClickSpan.class)[0].onClick(restore);
        // The dialog message ends with the number of packages activated, which here is 1 of the
        // two stored entries.
        assertTrue(shadowOf(nextDialog(null)).getMessage().toString().endsWith("Aktif edilen paket sayınız: 1"));
        // onDisk throws a checked exception that the await condition cannot pass on, so it is
        // rethrown as IllegalStateException. The first entry the DAO returns is polled until its
        // request status is 1.
        await(() -> {
            try {
                return onDisk(dao::getPurchaseHistoryList).get(0).getRequestStatus() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The server's coin balance is decoded with dec and must be 1500 + 3000 = 4500.
        assertEquals("4500", dec(call(dataManager().doGetMyPurchaseHistoryApiCall()).getData().getBalance().getCoinsBalance()));
    }
}
