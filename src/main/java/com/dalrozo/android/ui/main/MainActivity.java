/*
 * Main screen with a bottom navigation bar bound to a NavController. It hands decisions to the
 * injected MainMvpPresenter and carries out the presenter's view callbacks: badges, the profile
 * icon, incoming-call screens, the registration second-step dialog and the discounted-product
 * dialog. onCreate requests notification permission, injects, binds views and attaches the
 * presenter before setUp, because setUp uses both the bound views and the presenter. Activity
 * results are passed on to a static callback, and an immediate in-app update is offered when one
 * is available.
 */
package com.dalrozo.android.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoActivity;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.dialog.DiscountedProductDialog;
import com.dalrozo.android.ui.dialog.RegisterSecondStepDialog;
import com.dalrozo.android.ui.fragment.chat.BottomNavMessageBadgeViewModel;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView {
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    private NavController navController;
    @BindView(R.id.nav_view)
    BottomNavigationView mNavigationView;
    /**
     * Static, so one callback serves every instance and stays set until setCallBack replaces it.
     */
    private static ResultCallback resultCallback;
    private BottomNavMessageBadgeViewModel badgeViewModel;
    /**
     * Assigned near the end of onCreate, and checkForAppUpdate hands it to the update manager; its
     * result callback does nothing.
     */
    private ActivityResultLauncher updateLauncher = null;
    private DiscountedProductDialog discountedProductDialog;
    private RegisterSecondStepDialog registerSecondStepDialog;
    /**
     * Registered as a field initializer, so it exists before the activity is created, which
     * registerForActivityResult requires; the grant result is ignored.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Ask only when not yet granted and no rationale needs to be shown
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                    && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // A denial reaches the empty callback above, so the screen behaves the same either
                // way.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Carries no extras, so getIntentStringData finds no withRegistration or notification values
     * in an activity started this way.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        askNotificationPermission();
        // Injection must come before onAttach below, and ButterKnife binding before setUp, which
        // uses mNavigationView.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(MainActivity.this);
        // Scoped to this activity, so anything else that obtains the ViewModel from this activity
        // shares the instance observed in setUp.
        badgeViewModel = new ViewModelProvider(this).get(BottomNavMessageBadgeViewModel.class);
        setUp();
        String withRegistration = getIntentStringData("withRegistration");
        // A non-empty withRegistration extra opens the second-step dialog; its callback passes the
        // filled model to the presenter.
        if (withRegistration != null && !withRegistration.isEmpty()) {
            registerSecondStepDialog = new RegisterSecondStepDialog(MainActivity.this);
            registerSecondStepDialog.setCallBack(registerSecondStepModel -> mPresenter.onHandleCompleteRegistrationSecondStep(registerSecondStepModel));
            registerSecondStepDialog.show();
        }
        checkForAppUpdate();
        // The update launcher is registered while still in onCreate, as registerForActivityResult
        // requires.
        updateLauncher =
                registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                        result -> {
                        });
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        // Needs the nav host fragment from activity_main to exist, so setContentView must already
        // have run.
        navController = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(mNavigationView, navController);
        mPresenter.onHandleMenuProfileImage(MainActivity.this);
        onUpdateNotification();
        // A null tint list shows each menu icon in its own colors, so the profile drawable set
        // later keeps its look.
        mNavigationView.setItemIconTintList(null);
        // The notification extras are passed to the presenter as they are; it decides whether an
        // incoming-call screen opens.
        String notificationType = getIntentStringData("type");
        String notificationChannelId = getIntentStringData("channelId");
        String notificationCallToken = getIntentStringData("callToken");
        mPresenter.onNotificationState(notificationType, notificationChannelId, notificationCallToken);
        // Increase bumps the chat badge locally, for example from 3 to 4, while refresh asks the
        // presenter to fetch the counts again.
        Observer<BottomNavMessageBadgeViewModel.Operation> messageBadgeObserver = operation -> {
            if (operation == BottomNavMessageBadgeViewModel.Operation.Increase) {
                BadgeDrawable badge = mNavigationView.getOrCreateBadge(R.id.ChatFragment);
                badge.setVisible(true);
                badge.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                badge.setNumber(badge.getNumber() + 1);
            } else if (operation == BottomNavMessageBadgeViewModel.Operation.refresh) {
                mPresenter.onHandleNotificationBadgeUpdate();
            }
        };
        // Observed with this activity as lifecycle owner, so updates arrive only while the
        // activity is active.
        badgeViewModel.getBottomNavigationMessageBadgeCount().observe(this, messageBadgeObserver);
    }

    @Override
    public void setMenuProfileImage(Drawable drawable) {
        // Replaces the profile menu item's icon; with the null tint list it is shown unaltered.
        mNavigationView.getMenu().findItem(R.id.profileActivity).setIcon(drawable);
    }

    public interface ResultCallback {
        void onActivityResultCallback(int requestCode, int resultCode, Intent data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first to the static callback, if one is set, and then to the normal handling
        // in super.
        if (resultCallback != null) {
            resultCallback.onActivityResultCallback(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passing null turns forwarding off, since onActivityResult checks for null.
     */
    public static void setCallBack(ResultCallback callback) {
        resultCallback = callback;
    }

    @Override
    public void onHandleOpenAcceptCallVideo(String channelId, String callToken) {
        // The call screen reads channelId and callToken from these extras, and it slides up over
        // this activity.
        Intent intent = AcceptCallVideoActivity.getStartIntent(MainActivity.this);
        intent.putExtra("channelId", channelId);
        intent.putExtra("callToken", callToken);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void onHandleOpenAcceptCallVoice(String channelId, String callToken) {
        Intent intent = AcceptCallVoiceActivity.getStartIntent(MainActivity.this);
        intent.putExtra("channelId", channelId);
        intent.putExtra("callToken", callToken);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    @Override
    public void setBadgeMessages(int messageBadge) {
        // A non-zero count shows the badge with that number, for example 5; zero hides it and
        // clears its number.
        BadgeDrawable badge = mNavigationView.getOrCreateBadge(R.id.ChatFragment);
        if (badge != null) {
            if (messageBadge != 0) {
                badge.setVisible(true);
                badge.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                badge.setNumber(messageBadge);
            } else {
                badge.setVisible(false);
                badge.clearNumber();
            }
        }
    }

    @Override
    public void setBadgeNotifications(int notificationBadge) {
        // Works like setBadgeMessages, but on the friends tab.
        BadgeDrawable badge = mNavigationView.getOrCreateBadge(R.id.FriendFragment);
        if (badge != null) {
            if (notificationBadge != 0) {
                badge.setVisible(true);
                badge.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                badge.setNumber(notificationBadge);
            } else {
                badge.setVisible(false);
                badge.clearNumber();
            }
        }
    }

    @Override
    public void onSuccessfulRegistrationSecondStep() {
        // registerSecondStepDialog is only created when onCreate saw a non-empty withRegistration
        // extra, so this must only run in that case.
        registerSecondStepDialog.dismiss();
        navController.navigate(R.id.FeedFragment);
    }

    @Override
    public void onHandleShowDiscountedProductDialog() {
        // The offer is shown only when the extra is empty, so it is skipped whenever onCreate
        // showed the registration dialog; the value must be non-null here.
        String withRegistration = getIntentStringData("withRegistration");
        if (withRegistration.isEmpty()) {
            discountedProductDialog = new DiscountedProductDialog(MainActivity.this);
            discountedProductDialog.setOnClickInAppBuy(() -> {
                startActivity(InAppPurchaseSpecialOneOfferActivity.getStartIntent(this));
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            });
            discountedProductDialog.show();
        }
    }

    @Override
    public void onFragmentDetached(String tag) {
        super.onFragmentDetached(tag);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is removed at once with commitNow, which can't be combined with adding to
        // the back stack, hence disallowAddToBackStack.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.disallowAddToBackStack();
            ft.remove(fragment).commitNow();
        }
    }

    private void checkForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only an available update that allows the IMMEDIATE type starts the full-screen
            // update flow.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                );
            }
        });
    }

    private void onUpdateNotification() {
        mPresenter.onHandleNotificationBadge();
    }
}
