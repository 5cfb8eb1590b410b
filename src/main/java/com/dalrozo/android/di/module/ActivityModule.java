/*
 * Supplies the object graph for one AppCompatActivity: RecyclerView layout managers, list
 * adapters, a gift dialog, RxJava helpers and presenters. Every object that needs a Context gets
 * the same wrapped activity, either through `mActivity` or through the AppCompatActivity binding
 * from `provideActivity`. Each presenter method only changes the static type of its argument from
 * the concrete class to its Mvp interface, so the concrete presenter's own construction decides
 * its dependencies. Dagger matches bindings by return type, generic arguments included, and never
 * by method name, so two methods here returning the same type would clash.
 */
package com.dalrozo.android.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.di.PerActivity;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpPresenter;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpView;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordPresenter;
import com.dalrozo.android.ui.activity.auth.login.LoginMvpPresenter;
import com.dalrozo.android.ui.activity.auth.login.LoginMvpView;
import com.dalrozo.android.ui.activity.auth.login.LoginPresenter;
import com.dalrozo.android.ui.activity.auth.register.RegisterMvpPresenter;
import com.dalrozo.android.ui.activity.auth.register.RegisterMvpView;
import com.dalrozo.android.ui.activity.auth.register.RegisterPresenter;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoPresenter;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoPresenter;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoicePresenter;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoicePresenter;
import com.dalrozo.android.ui.activity.chat.ChatRoomAdapter;
import com.dalrozo.android.ui.activity.chat.ChatRoomMvpPresenter;
import com.dalrozo.android.ui.activity.chat.ChatRoomMvpView;
import com.dalrozo.android.ui.activity.chat.ChatRoomPresenter;
import com.dalrozo.android.ui.activity.drawer.help.HelpMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.help.HelpMvpView;
import com.dalrozo.android.ui.activity.drawer.help.HelpPresenter;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpView;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextPresenter;
import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpView;
import com.dalrozo.android.ui.activity.drawer.main.DrawerPresenter;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpView;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyPresenter;
import com.dalrozo.android.ui.activity.drawer.report.ReportMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.report.ReportMvpView;
import com.dalrozo.android.ui.activity.drawer.report.ReportPresenter;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpView;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsPresenter;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpView;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyPresenter;
import com.dalrozo.android.ui.activity.menu.kissme.KissMvpPresenter;
import com.dalrozo.android.ui.activity.menu.kissme.KissMvpView;
import com.dalrozo.android.ui.activity.menu.kissme.KissPresenter;
import com.dalrozo.android.ui.activity.menu.like.LikeMvpPresenter;
import com.dalrozo.android.ui.activity.menu.like.LikeMvpView;
import com.dalrozo.android.ui.activity.menu.like.LikePresenter;
import com.dalrozo.android.ui.activity.menu.visit.VisitMvpPresenter;
import com.dalrozo.android.ui.activity.menu.visit.VisitMvpView;
import com.dalrozo.android.ui.activity.menu.visit.VisitPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryAdapter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseAdapter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchasePresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchasePresenter;
import com.dalrozo.android.ui.activity.splash.SplashMvpPresenter;
import com.dalrozo.android.ui.activity.splash.SplashMvpView;
import com.dalrozo.android.ui.activity.splash.SplashPresenter;
import com.dalrozo.android.ui.activity.user.otherUser.GalleryAdapter;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpPresenter;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpView;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserPresenter;
import com.dalrozo.android.ui.activity.user.profile.ProfileMvpPresenter;
import com.dalrozo.android.ui.activity.user.profile.ProfileMvpView;
import com.dalrozo.android.ui.activity.user.profile.ProfilePresenter;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdatePresenter;
import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpPresenter;
import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpView;
import com.dalrozo.android.ui.activity.user.zoom.ZoomPresenter;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.adapter.StoryViewAdapter;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.ui.dialog.GiftSendBottomSheetDialog;
import com.dalrozo.android.ui.fragment.chat.ChatAdapter;
import com.dalrozo.android.ui.fragment.chat.ChatMvpPresenter;
import com.dalrozo.android.ui.fragment.chat.ChatMvpView;
import com.dalrozo.android.ui.fragment.chat.ChatPresenter;
import com.dalrozo.android.ui.fragment.feed.FeedAdapter;
import com.dalrozo.android.ui.fragment.feed.FeedMvpPresenter;
import com.dalrozo.android.ui.fragment.feed.FeedMvpView;
import com.dalrozo.android.ui.fragment.feed.FeedPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendMvpPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendMvpView;
import com.dalrozo.android.ui.fragment.friend.FriendPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendShipAdapter;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpPresenter;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpView;
import com.dalrozo.android.ui.fragment.lovegame.LoveGamePresenter;
import com.dalrozo.android.ui.fragment.lovegame.adapter.LoveGameAdapter;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepPresenter;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepPresenter;
import com.dalrozo.android.ui.main.MainMvpPresenter;
import com.dalrozo.android.ui.main.MainMvpView;
import com.dalrozo.android.ui.main.MainPresenter;
import com.dalrozo.android.utils.ReportBad;
import com.dalrozo.android.utils.rx.AppSchedulerProvider;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Activity-level bindings. Adapters, dialogs and layout managers are unscoped: each injection
 * point gets a new one. Presenters are bound to their Mvp interfaces once per component.
 */
@Module
public class ActivityModule {

    /**
     * The activity this module was built with; it is never reassigned. Every Context-taking object
     * below holds a reference to it, so each of them keeps the activity reachable for as long as
     * that object lives.
     */
    private final AppCompatActivity mActivity;

    /**
     * The activity passed here becomes both the AppCompatActivity binding and the Context for the
     * adapters and the dialog. It is not null-checked.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Exposes the wrapped activity as a binding. The two layout-manager methods take it as a
     * parameter, so Dagger routes them through this method instead of the field.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * A new AppSchedulerProvider per injection. Consumers see only the SchedulerProvider
     * interface, so another implementation could be returned here without touching them.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * Span count 2 gives a vertical grid with two columns. Index 4, the fifth item, lands in row
     * 3, column 1. It is unscoped because one layout manager cannot be attached to two
     * RecyclerViews at once.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        return new GridLayoutManager(activity, 2);
    }

    /**
     * Default LinearLayoutManager: vertical and not reversed. A new one is made per injection for
     * the same one-RecyclerView-per-manager reason as the grid.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * Each adapter starts with its own new empty ArrayList, so it shows zero items until data is
     * supplied. Adapters from different injection sites never share a backing list.
     */
    @Provides
    ChatAdapter provideChatAdapter() {
        return new ChatAdapter(mActivity, new ArrayList<>());
    }

    /**
     * Same pattern: a new adapter bound to the wrapped activity, with an empty list, on every
     * injection.
     */
    @Provides
    ChatRoomAdapter provideChatRoomAdapter() {
        return new ChatRoomAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    FeedAdapter provideFeedAdapter() {
        return new FeedAdapter(mActivity, new ArrayList<>());
    }

    /**
     * Unscoped like the other adapters, so two screens injecting it get two independent adapters.
     */
    @Provides
    FriendShipAdapter provideFriendShipAdapter() {
        return new FriendShipAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    GalleryAdapter provideGalleryAdapter() {
        return new GalleryAdapter(mActivity, new ArrayList<>());
    }

    /**
     * The return type alone decides what this binds: it satisfies InAppPurchaseAdapter injection
     * sites whatever the method is called.
     */
    @Provides
    InAppPurchaseAdapter provideInAppTokenAdapter() {
        return new InAppPurchaseAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    InteractionAdapter provideInteractionAdapter() {
        return new InteractionAdapter(mActivity, new ArrayList<>());
    }

    @Provides
    LoveGameAdapter provideLoveGameAdapter() {
        return new LoveGameAdapter(mActivity, new ArrayList<>());
    }

    /**
     * Unlike the adapters above, this one receives only its empty list and no Context. It binds
     * TransactionHistoryAdapter, whatever the method name says.
     */
    @Provides
    TransactionHistoryAdapter provideMyPurchaseHistoryAdapter() {
        return new TransactionHistoryAdapter(new ArrayList<>());
    }

    /**
     * Also built without a Context, starting empty.
     */
    @Provides
    StoryViewAdapter provideStoryViewAdapter() {
        return new StoryViewAdapter(new ArrayList<>());
    }

    /**
     * A new dialog per injection, built for the wrapped activity. Two injection sites receive two
     * separate dialogs, so state set on one is not seen by the other.
     */
    @Provides
    GiftSendBottomSheetDialog provideGiftSendBottomSheetDialog() {
        return new GiftSendBottomSheetDialog(mActivity);
    }

    // ReportBad is a process-wide singleton that keeps the first Context it was given.
    @Provides
    ReportBad provideReportBad() {
        // Since the returned instance keeps the first Context it got, the activity passed here has
        // an effect only on the first call in the process.
        return ReportBad.getInstance(mActivity);
    }

    /**
     * Binds the base presenter under BaseMvpPresenter<BaseMvpView>. Keys include type arguments,
     * so this does not satisfy a request for a subtype interface such as MainMvpPresenter, or for
     * BaseMvpPresenter with another view type.
     */
    @Provides
    @PerActivity
    BaseMvpPresenter<BaseMvpView> provideBasePresenter(BasePresenter<BaseMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    /**
     * A component built for another activity has its own cache, so each activity instance gets its
     * own splash presenter.
     */
    @Provides
    @PerActivity
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete login presenter is resolved only on the first request in a component. Later
     * requests reuse the cached result without calling this method.
     */
    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * The feed presenter is cached per component but FeedAdapter above is not. Several injection
     * sites therefore share one presenter while each gets its own adapter.
     */
    @Provides
    @PerActivity
    FeedMvpPresenter<FeedMvpView> provideFeedPresenter(FeedPresenter<FeedMvpView> presenter) {
        return presenter;
    }

    /**
     * The view type argument must match the injection site exactly; a RegisterOneStepMvpPresenter
     * with any other view type is a different key.
     */
    @Provides
    @PerActivity
    RegisterOneStepMvpPresenter<RegisterOneStepMvpView> provideRegisterOneStepPresenter(RegisterOneStepPresenter<RegisterOneStepMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * ChatMvpPresenter and ChatRoomMvpPresenter further down are distinct keys, so they are cached
     * separately and never share an instance.
     */
    @Provides
    @PerActivity
    ChatMvpPresenter<ChatMvpView> provideChatPresenter(ChatPresenter<ChatMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    FriendMvpPresenter<FriendMvpView> provideFriendPresenter(FriendPresenter<FriendMvpView> presenter) {
        return presenter;
    }

    /**
     * Paired with the unscoped LoveGameAdapter: one presenter per component, one adapter per
     * injection site.
     */
    @Provides
    @PerActivity
    LoveGameMvpPresenter<LoveGameMvpView> provideLoveGamePresenter(LoveGamePresenter<LoveGameMvpView> presenter) {
        return presenter;
    }

    /**
     * One cached profile presenter per component, returned unchanged.
     */
    @Provides
    @PerActivity
    ProfileMvpPresenter<ProfileMvpView> provideProfilePresenter(ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }

    /**
     * The kiss, visit and like presenters that follow are three independent scoped bindings; each
     * is built once per component when first requested.
     */
    @Provides
    @PerActivity
    KissMvpPresenter<KissMvpView> provideKissPresenter(KissPresenter<KissMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    VisitMvpPresenter<VisitMvpView> provideVisitPresenter(VisitPresenter<VisitMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LikeMvpPresenter<LikeMvpView> provideLikePresenter(LikePresenter<LikeMvpView> presenter) {
        return presenter;
    }

    /**
     * The drawer presenter and the drawer pages below (help, privacy, report, settings) are bound
     * separately, so each keeps its own cached instance.
     */
    @Provides
    @PerActivity
    DrawerMvpPresenter<DrawerMvpView> provideDrawerPresenter(DrawerPresenter<DrawerMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    HelpMvpPresenter<HelpMvpView> provideHelpPresenter(HelpPresenter<HelpMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    PrivacyMvpPresenter<PrivacyMvpView> providePrivacyPresenter(PrivacyPresenter<PrivacyMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ReportMvpPresenter<ReportMvpView> provideReportPresenter(ReportPresenter<ReportMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SettingsMvpPresenter<SettingsMvpView> provideSettingsPresenter(SettingsPresenter<SettingsMvpView> presenter) {
        return presenter;
    }

    /**
     * Paired with the unscoped GalleryAdapter: the presenter is shared within the component, but
     * each injection gets its own adapter.
     */
    @Provides
    @PerActivity
    OtherUserMvpPresenter<OtherUserMvpView> provideOtherUserPresenter(OtherUserPresenter<OtherUserMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * The profile-update presenters from here on (about, birthday, city, gender, password, phone,
     * name, accounts) follow the same interface-to-concrete mapping, each cached once per
     * component.
     */
    @Provides
    @PerActivity
    AboutUpdateMvpPresenter<AboutUpdateMvpView> provideAboutUpdatePresenter(AboutUpdatePresenter<AboutUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView> provideBirthdayUpdatePresenter(BirthdayUpdatePresenter<BirthdayUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CityUpdateMvpPresenter<CityUpdateMvpView> provideCityUpdatePresenter(CityUpdatePresenter<CityUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    GenderUpdateMvpPresenter<GenderUpdateMvpView> provideGenderUpdatePresenter(GenderUpdatePresenter<GenderUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    PasswordUpdateMvpPresenter<PasswordUpdateMvpView> providePasswordUpdatePresenter(PasswordUpdatePresenter<PasswordUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    PhoneUpdateMvpPresenter<PhoneUpdateMvpView> providePhoneUpdatePresenter(PhoneUpdatePresenter<PhoneUpdateMvpView> presenter) {
        return presenter;
    }

    /**
     * Distinct from the chat presenter above even though both serve chat screens; each interface
     * has its own cached object.
     */
    @Provides
    @PerActivity
    ChatRoomMvpPresenter<ChatRoomMvpView> provideChatRoomPresenter(ChatRoomPresenter<ChatRoomMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds SubsPurchaseMvpPresenter whatever the method name suggests; renaming the method alone
     * changes no injection result.
     */
    @Provides
    @PerActivity
    SubsPurchaseMvpPresenter<SubsPurchaseMvpView> providePayPresenter(SubsPurchasePresenter<SubsPurchaseMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ZoomMvpPresenter<ZoomMvpView> provideZoomPresenter(ZoomPresenter<ZoomMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds SubsOrderSuccessMvpPresenter; the method name plays no part in matching.
     */
    @Provides
    @PerActivity
    SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView> providePurchasedPresenter(SubsOrderSuccessPresenter<SubsOrderSuccessMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    NameUpdateMvpPresenter<NameUpdateMvpView> provideNameUpdatePresenter(NameUpdatePresenter<NameUpdateMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView> provideRegisterZeroStepPresenter(RegisterZeroStepPresenter<RegisterZeroStepMvpView> presenter) {
        return presenter;
    }

    /**
     * The two accept-call and two call bindings are four separate scoped keys, so video and voice
     * screens in the same component do not share presenters.
     */
    @Provides
    @PerActivity
    AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView> provideAcceptCallVideoMvpPresenter(AcceptCallVideoPresenter<AcceptCallVideoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView> provideAcceptCallVoiceMvpPresenter(AcceptCallVoicePresenter<AcceptCallVoiceMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CallVideoMvpPresenter<CallVideoMvpView> provideCallVideoMvpPresenter(CallVideoPresenter<CallVideoMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    CallVoiceMvpPresenter<CallVoiceMvpView> provideCallVoiceMvpPresenter(CallVoicePresenter<CallVoiceMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UserPolicyMvpPresenter<UserPolicyMvpView> provideUserPolicyPresenter(UserPolicyPresenter<UserPolicyMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AccountsUpdateMvpPresenter<AccountsUpdateMvpView> provideAccountsUpdatePresenter(AccountsUpdatePresenter<AccountsUpdateMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds InAppPurchaseMvpPresenter, the presenter paired with InAppPurchaseAdapter above.
     */
    @Provides
    @PerActivity
    InAppPurchaseMvpPresenter<InAppPurchaseMvpView> providePayInAppTokenPresenter(InAppPurchasePresenter<InAppPurchaseMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the special one-offer presenter, a separate key from the all-offers binding below.
     */
    @Provides
    @PerActivity
    InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView> providePayInAppDiscountedTokenPresenter(InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds InAppOrderSuccessMvpPresenter, separate from the subscription order-success binding
     * above.
     */
    @Provides
    @PerActivity
    InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView> provideInAppPurchasedPresenter(InAppOrderSuccessPresenter<InAppOrderSuccessMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger does not need the provide prefix. ActivityModule_KVKKTextPresenterFactory calls this
     * method by this exact name.
     */
    @Provides
    @PerActivity
    KVKKTextMvpPresenter<KVKKTextMvpView> KVKKTextPresenter(KVKKTextPresenter<KVKKTextMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the special-offers presenter, cached once per component like the rest.
     */
    @Provides
    @PerActivity
    InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView> providePayInAppAllDiscountedTokenPresenter(InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView> presenter) {
        return presenter;
    }

    /**
     * Like every presenter method here it returns its argument unchanged, so the presenter Dagger
     * builds first is the one every TransactionHistoryMvpPresenter request in the component
     * receives.
     */
    @Provides
    @PerActivity
    TransactionHistoryMvpPresenter<TransactionHistoryMvpView> provideMyPurchaseHistoryPresenter(TransactionHistoryPresenter<TransactionHistoryMvpView> presenter) {
        return presenter;
    }
}
