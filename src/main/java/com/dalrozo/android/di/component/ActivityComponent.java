/*
 * Dagger component, scoped @PerActivity, that injects fields into the app's activities and
 * fragments. It lists ApplicationComponent as a dependency, so an instance is built from an
 * ApplicationComponent instance. Beyond ActivityModule's own bindings, it can only draw on what
 * that component exposes: the application Context, the Application and the DataManager. Objects
 * from @PerActivity bindings are created once per component instance and shared by everything that
 * instance injects.
 */
package com.dalrozo.android.di.component;

import com.dalrozo.android.di.PerActivity;
import com.dalrozo.android.di.module.ActivityModule;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoActivity;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoActivity;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.activity.drawer.help.HelpActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.main.DrawerActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.activity.menu.kissme.KissActivity;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity;
import com.dalrozo.android.ui.activity.menu.visit.VisitActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.activity.user.profile.ProfileActivity;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateActivity;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.fragment.chat.ChatFragment;
import com.dalrozo.android.ui.fragment.feed.FeedFragment;
import com.dalrozo.android.ui.fragment.friend.FriendFragment;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameFragment;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepFragment;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepFragment;
import com.dalrozo.android.ui.main.MainActivity;

import dagger.Component;

/**
 * A dependency component contributes only its provision methods, so a binding ApplicationComponent
 * does not expose cannot be injected here, even one present in ApplicationModule, unless
 * ActivityModule supplies it.
 */
@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface ActivityComponent {
    void inject(MainActivity activity);
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(ForgotPasswordActivity forgotPasswordActivity);
    void inject(FriendFragment friendFragment);
    void inject(ChatFragment chatFragment);
    void inject(FeedFragment feedFragment);
    void inject(RegisterZeroStepFragment registerZeroStepFragment);
    void inject(RegisterOneStepFragment registerOneStepFragment);
    void inject(LoveGameFragment loveGameFragment);
    void inject(ChatRoomActivity chatRoomActivity);

    /**
     * Each profile-field update screen needs its own overload, even if the screens share a base
     * class, because subclass fields are injected according to the declared parameter type.
     */
    void inject(GenderUpdateActivity genderUpdate);
    void inject(NameUpdateActivity nameUpdate);
    void inject(BirthdayUpdateActivity birthdayUpdate);
    void inject(CityUpdateActivity cityUpdate);
    void inject(AboutUpdateActivity aboutUpdate);
    void inject(PasswordUpdateActivity passwordUpdate);
    void inject(PhoneUpdateActivity phoneUpdate);
    void inject(AccountsUpdateActivity accountsUpdate);

    void inject(DrawerActivity drawerActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(PrivacyActivity privacyActivity);
    void inject(ZoomActivity zoomActivity);
    void inject(BaseActivity baseActivity);
    void inject(ProfileActivity profileActivity);
    void inject(CallVoiceActivity callVoiceActivity);
    void inject(CallVideoActivity callVideoActivity);
    void inject(AcceptCallVoiceActivity acceptCallVoiceActivity);
    void inject(AcceptCallVideoActivity acceptCallVideoActivity);

    void inject(VisitActivity visitActivity);
    void inject(LikeActivity likeActivity);
    void inject(KissActivity kissActivity);
    void inject(InAppPurchaseActivity inAppPurchaseActivity);
    void inject(OtherUserActivity otherUserActivity);
    void inject(ReportActivity reportActivity);
    void inject(SubsPurchaseActivity subsPurchaseActivity);
    void inject(InAppPurchaseSpecialOffersActivity inAppPurchaseSpecialOffersActivity);
    void inject(InAppPurchaseSpecialOneOfferActivity inAppPurchaseSpecialOneOfferActivity);
    void inject(KVKKTextActivity kVKKTextActivity);
    void inject(UserPolicyActivity userPolicyActivity);
    void inject(HelpActivity helpActivity);
    void inject(InAppOrderSuccessActivity inAppOrderSuccessActivity);
    void inject(SubsOrderSuccessActivity subsOrderSuccessActivity);
    void inject(TransactionHistoryActivity transactionHistoryActivity);

}
