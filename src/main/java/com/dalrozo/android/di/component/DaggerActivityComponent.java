/*
 * Builds the dependency graph for the app's screens and fills each activity's or fragment's fields
 * with presenters, list adapters, layout managers and dialogs. A caller gets a Builder, gives it
 * both an ActivityModule and an ApplicationComponent, then calls build(), which creates a
 * component and wires all its providers once, in initialize, before any injection can run. Each
 * screen presenter is built from three shared inputs (the DataManager from the application
 * component, plus a SchedulerProvider and a CompositeDisposable from the module), passed through
 * an ActivityModule method, and cached, so one component hands out at most one presenter per
 * screen type. The inject overloads pick the screen by the argument's static type; activity types
 * also get the shared base presenter first, while fragments get only their own members. Adapters,
 * layout managers and dialogs are not cached and are asked from the module again at every
 * injection.
 */
package com.dalrozo.android.di.component;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.module.ActivityModule;
import com.dalrozo.android.di.module.ActivityModule_KVKKTextPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideAboutUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideAccountsUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideActivityFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideBasePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideBirthdayUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideCallVideoMvpPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideCallVoiceMvpPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideChatAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideChatPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideChatRoomAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideChatRoomPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideCityUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideDrawerPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideFeedAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideFeedPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideFriendPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideFriendShipAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideGalleryAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideGenderUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideGiftSendBottomSheetDialogFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideGridLayoutManagerFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideHelpPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideInAppPurchasedPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideInAppTokenAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideInteractionAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideKissPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideLikePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideLoveGameAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideLoveGamePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideMyPurchaseHistoryAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideMyPurchaseHistoryPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideNameUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideOtherUserPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePasswordUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePayInAppTokenPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePayPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePhoneUpdatePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePrivacyPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvidePurchasedPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideRegisterOneStepPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideRegisterZeroStepPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideReportBadFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideReportPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideSettingsPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideStoryViewAdapterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideUserPolicyPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideVisitPresenterFactory;
import com.dalrozo.android.di.module.ActivityModule_ProvideZoomPresenterFactory;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordActivity_MembersInjector;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpPresenter;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordMvpView;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordPresenter;
import com.dalrozo.android.ui.activity.auth.forgotPassword.ForgotPasswordPresenter_Factory;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity_MembersInjector;
import com.dalrozo.android.ui.activity.auth.login.LoginMvpPresenter;
import com.dalrozo.android.ui.activity.auth.login.LoginMvpView;
import com.dalrozo.android.ui.activity.auth.login.LoginPresenter;
import com.dalrozo.android.ui.activity.auth.login.LoginPresenter_Factory;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity;
import com.dalrozo.android.ui.activity.auth.register.RegisterActivity_MembersInjector;
import com.dalrozo.android.ui.activity.auth.register.RegisterMvpPresenter;
import com.dalrozo.android.ui.activity.auth.register.RegisterMvpView;
import com.dalrozo.android.ui.activity.auth.register.RegisterPresenter;
import com.dalrozo.android.ui.activity.auth.register.RegisterPresenter_Factory;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoActivity;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoActivity_MembersInjector;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoPresenter;
import com.dalrozo.android.ui.activity.call.video.accept.AcceptCallVideoPresenter_Factory;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoActivity;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoActivity_MembersInjector;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpPresenter;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoMvpView;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoPresenter;
import com.dalrozo.android.ui.activity.call.video.call.CallVideoPresenter_Factory;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceActivity_MembersInjector;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoicePresenter;
import com.dalrozo.android.ui.activity.call.voice.accept.AcceptCallVoicePresenter_Factory;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceActivity_MembersInjector;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpPresenter;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoiceMvpView;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoicePresenter;
import com.dalrozo.android.ui.activity.call.voice.call.CallVoicePresenter_Factory;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity_MembersInjector;
import com.dalrozo.android.ui.activity.chat.ChatRoomMvpPresenter;
import com.dalrozo.android.ui.activity.chat.ChatRoomMvpView;
import com.dalrozo.android.ui.activity.chat.ChatRoomPresenter;
import com.dalrozo.android.ui.activity.chat.ChatRoomPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.help.HelpActivity;
import com.dalrozo.android.ui.activity.drawer.help.HelpActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.help.HelpMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.help.HelpMvpView;
import com.dalrozo.android.ui.activity.drawer.help.HelpPresenter;
import com.dalrozo.android.ui.activity.drawer.help.HelpPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextMvpView;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextPresenter;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.main.DrawerActivity;
import com.dalrozo.android.ui.activity.drawer.main.DrawerActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.main.DrawerMvpView;
import com.dalrozo.android.ui.activity.drawer.main.DrawerPresenter;
import com.dalrozo.android.ui.activity.drawer.main.DrawerPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyMvpView;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyPresenter;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity;
import com.dalrozo.android.ui.activity.drawer.report.ReportActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.report.ReportMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.report.ReportMvpView;
import com.dalrozo.android.ui.activity.drawer.report.ReportPresenter;
import com.dalrozo.android.ui.activity.drawer.report.ReportPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsActivity;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsMvpView;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsPresenter;
import com.dalrozo.android.ui.activity.drawer.setting.SettingsPresenter_Factory;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity_MembersInjector;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpPresenter;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyMvpView;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyPresenter;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyPresenter_Factory;
import com.dalrozo.android.ui.activity.menu.kissme.KissActivity;
import com.dalrozo.android.ui.activity.menu.kissme.KissActivity_MembersInjector;
import com.dalrozo.android.ui.activity.menu.kissme.KissMvpPresenter;
import com.dalrozo.android.ui.activity.menu.kissme.KissMvpView;
import com.dalrozo.android.ui.activity.menu.kissme.KissPresenter;
import com.dalrozo.android.ui.activity.menu.kissme.KissPresenter_Factory;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity;
import com.dalrozo.android.ui.activity.menu.like.LikeActivity_MembersInjector;
import com.dalrozo.android.ui.activity.menu.like.LikeMvpPresenter;
import com.dalrozo.android.ui.activity.menu.like.LikeMvpView;
import com.dalrozo.android.ui.activity.menu.like.LikePresenter;
import com.dalrozo.android.ui.activity.menu.like.LikePresenter_Factory;
import com.dalrozo.android.ui.activity.menu.visit.VisitActivity;
import com.dalrozo.android.ui.activity.menu.visit.VisitActivity_MembersInjector;
import com.dalrozo.android.ui.activity.menu.visit.VisitMvpPresenter;
import com.dalrozo.android.ui.activity.menu.visit.VisitMvpView;
import com.dalrozo.android.ui.activity.menu.visit.VisitPresenter;
import com.dalrozo.android.ui.activity.menu.visit.VisitPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.inAppOrderSuccess.InAppOrderSuccessPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionCompleted.subsOrderSuccess.SubsOrderSuccessPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionHistory.TransactionHistoryPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchasePresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchase.InAppPurchasePresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOffers.InAppPurchaseSpecialOffersPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.inAppPurchaseSpecialOneOffer.InAppPurchaseSpecialOneOfferPresenter_Factory;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseActivity_MembersInjector;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpPresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchaseMvpView;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchasePresenter;
import com.dalrozo.android.ui.activity.purchaseTransactions.transactionProcess.subsPurchase.SubsPurchasePresenter_Factory;
import com.dalrozo.android.ui.activity.splash.SplashActivity;
import com.dalrozo.android.ui.activity.splash.SplashActivity_MembersInjector;
import com.dalrozo.android.ui.activity.splash.SplashMvpPresenter;
import com.dalrozo.android.ui.activity.splash.SplashMvpView;
import com.dalrozo.android.ui.activity.splash.SplashPresenter;
import com.dalrozo.android.ui.activity.splash.SplashPresenter_Factory;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpPresenter;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserMvpView;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserPresenter;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserPresenter_Factory;
import com.dalrozo.android.ui.activity.user.profile.ProfileActivity;
import com.dalrozo.android.ui.activity.user.profile.ProfileActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.profile.ProfileMvpPresenter;
import com.dalrozo.android.ui.activity.user.profile.ProfileMvpView;
import com.dalrozo.android.ui.activity.user.profile.ProfilePresenter;
import com.dalrozo.android.ui.activity.user.profile.ProfilePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.about.AboutUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.accounts.AccountsUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.birthday.BirthdayUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.city.CityUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.gender.GenderUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.name.NameUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.password.PasswordUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateActivity;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpPresenter;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdateMvpView;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdatePresenter;
import com.dalrozo.android.ui.activity.user.update.phone.PhoneUpdatePresenter_Factory;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity;
import com.dalrozo.android.ui.activity.user.zoom.ZoomActivity_MembersInjector;
import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpPresenter;
import com.dalrozo.android.ui.activity.user.zoom.ZoomMvpView;
import com.dalrozo.android.ui.activity.user.zoom.ZoomPresenter;
import com.dalrozo.android.ui.activity.user.zoom.ZoomPresenter_Factory;
import com.dalrozo.android.ui.base.BaseActivity;
import com.dalrozo.android.ui.base.BaseActivity_MembersInjector;
import com.dalrozo.android.ui.base.BaseMvpPresenter;
import com.dalrozo.android.ui.base.BaseMvpView;
import com.dalrozo.android.ui.base.BasePresenter;
import com.dalrozo.android.ui.base.BasePresenter_Factory;
import com.dalrozo.android.ui.fragment.chat.ChatFragment;
import com.dalrozo.android.ui.fragment.chat.ChatFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.chat.ChatMvpPresenter;
import com.dalrozo.android.ui.fragment.chat.ChatMvpView;
import com.dalrozo.android.ui.fragment.chat.ChatPresenter;
import com.dalrozo.android.ui.fragment.chat.ChatPresenter_Factory;
import com.dalrozo.android.ui.fragment.feed.FeedFragment;
import com.dalrozo.android.ui.fragment.feed.FeedFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.feed.FeedMvpPresenter;
import com.dalrozo.android.ui.fragment.feed.FeedMvpView;
import com.dalrozo.android.ui.fragment.feed.FeedPresenter;
import com.dalrozo.android.ui.fragment.feed.FeedPresenter_Factory;
import com.dalrozo.android.ui.fragment.friend.FriendFragment;
import com.dalrozo.android.ui.fragment.friend.FriendFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.friend.FriendMvpPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendMvpView;
import com.dalrozo.android.ui.fragment.friend.FriendPresenter;
import com.dalrozo.android.ui.fragment.friend.FriendPresenter_Factory;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameFragment;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpPresenter;
import com.dalrozo.android.ui.fragment.lovegame.LoveGameMvpView;
import com.dalrozo.android.ui.fragment.lovegame.LoveGamePresenter;
import com.dalrozo.android.ui.fragment.lovegame.LoveGamePresenter_Factory;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepFragment;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepPresenter;
import com.dalrozo.android.ui.fragment.register.registerOne.RegisterOneStepPresenter_Factory;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepFragment;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepFragment_MembersInjector;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpPresenter;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepMvpView;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepPresenter;
import com.dalrozo.android.ui.fragment.register.registerZero.RegisterZeroStepPresenter_Factory;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.ui.main.MainActivity_MembersInjector;
import com.dalrozo.android.ui.main.MainMvpPresenter;
import com.dalrozo.android.ui.main.MainMvpView;
import com.dalrozo.android.ui.main.MainPresenter;
import com.dalrozo.android.ui.main.MainPresenter_Factory;
import com.dalrozo.android.utils.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Private and empty, so the class is never instantiated; the static builder() is the only way
  // in.
  private DaggerActivityComponent() {
  }

  // Each call returns a new, empty Builder, so two callers building components at the same time
  // never see each other's settings.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. The setters may be called in any order, and calling one
  // again replaces the earlier value, because each setter simply overwrites its field.
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called, as applicationComponent below does until its
     * setter runs; build() checks both before creating anything.
     */
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a missing module
     * shows up at the call site rather than later inside build(). Returns this so the setters can
     * be chained before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule. The component is not used by the builder itself; it is
     * handed on so GetDataManagerProvider can ask it for the DataManager when a presenter is
     * built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both setters are preconditions: checkBuilderRequirement throws an IllegalStateException
     * naming the missing class if either was skipped. Each call creates a separate
     * ActivityComponentImpl with its own presenter caches, so calling build() twice on one Builder
     * gives two components that share only the module and application component passed in, and a
     * presenter cached in one is never seen by the other.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  // Holds one Provider per binding, all assigned in initialize. Fields typed with a concrete
  // presenter build a new object on each get(). The interface-typed fields wrap those in
  // DoubleCheck, so the first get() fixes the instance for the rest of this component's life.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Goes to the application component on every get(). Any caching of the DataManager is up to
     * that component, not this one.
     */
    private Provider<DataManager> getDataManagerProvider;

    /**
     * Not cached here: each get() calls the module's scheduler method again, and every presenter
     * construction makes one such call.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;

    /**
     * Also not cached here. Whether presenters share one CompositeDisposable depends on whether
     * ActivityModule returns the same object on each call, because each presenter construction
     * asks once.
     */
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    /**
     * Builds a new BasePresenter on each get(). It is read only by the cached wrapper below. Once
     * that wrapper has resolved it is not called again, so in practice it runs at most once per
     * component.
     */
    private Provider<BasePresenter<BaseMvpView>> basePresenterProvider;

    /**
     * Cached base presenter handed to every activity this component injects. For example,
     * injecting a MainActivity and then a LoginActivity with the same component gives both the
     * same object.
     */
    private Provider<BaseMvpPresenter<BaseMvpView>> provideBasePresenterProvider;

    /**
     * Concrete provider for MainActivity's presenter. Like every field here assigned from a
     * _Factory create call, it is read only in initialize, as input to the cached wrapper declared
     * next.
     */
    private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

    /**
     * Interface-typed, cached main presenter; injectMainActivity is its only reader.
     */
    private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

    private Provider<SplashPresenter<SplashMvpView>> splashPresenterProvider;

    /**
     * Cached splash presenter, read by injectSplashActivity.
     */
    private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

    private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

    /**
     * Cached login presenter, read by injectLoginActivity.
     */
    private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

    private Provider<FeedPresenter<FeedMvpView>> feedPresenterProvider;

    /**
     * Cached feed presenter, read by injectFeedFragment. If the same component injects two
     * FeedFragment instances, they share this one presenter.
     */
    private Provider<FeedMvpPresenter<FeedMvpView>> provideFeedPresenterProvider;

    private Provider<RegisterOneStepPresenter<RegisterOneStepMvpView>> registerOneStepPresenterProvider;

    /**
     * Cached presenter for RegisterOneStepFragment. It is separate from the zero-step and activity
     * registration presenters, so the steps do not share presenter state through this component.
     */
    private Provider<RegisterOneStepMvpPresenter<RegisterOneStepMvpView>> provideRegisterOneStepPresenterProvider;

    private Provider<RegisterPresenter<RegisterMvpView>> registerPresenterProvider;

    /**
     * Cached presenter for RegisterActivity.
     */
    private Provider<RegisterMvpPresenter<RegisterMvpView>> provideRegisterPresenterProvider;

    private Provider<ChatPresenter<ChatMvpView>> chatPresenterProvider;

    /**
     * Cached presenter for ChatFragment.
     */
    private Provider<ChatMvpPresenter<ChatMvpView>> provideChatPresenterProvider;

    private Provider<FriendPresenter<FriendMvpView>> friendPresenterProvider;

    /**
     * Cached presenter for FriendFragment.
     */
    private Provider<FriendMvpPresenter<FriendMvpView>> provideFriendPresenterProvider;

    private Provider<LoveGamePresenter<LoveGameMvpView>> loveGamePresenterProvider;

    /**
     * Cached presenter for LoveGameFragment.
     */
    private Provider<LoveGameMvpPresenter<LoveGameMvpView>> provideLoveGamePresenterProvider;

    private Provider<ProfilePresenter<ProfileMvpView>> profilePresenterProvider;

    /**
     * Cached presenter for ProfileActivity.
     */
    private Provider<ProfileMvpPresenter<ProfileMvpView>> provideProfilePresenterProvider;

    private Provider<KissPresenter<KissMvpView>> kissPresenterProvider;

    /**
     * Cached presenter for KissActivity. KissActivity, VisitActivity and LikeActivity share the
     * interaction adapter type but each has its own presenter field.
     */
    private Provider<KissMvpPresenter<KissMvpView>> provideKissPresenterProvider;

    private Provider<VisitPresenter<VisitMvpView>> visitPresenterProvider;

    /**
     * Cached presenter for VisitActivity.
     */
    private Provider<VisitMvpPresenter<VisitMvpView>> provideVisitPresenterProvider;

    private Provider<LikePresenter<LikeMvpView>> likePresenterProvider;

    /**
     * Cached presenter for LikeActivity.
     */
    private Provider<LikeMvpPresenter<LikeMvpView>> provideLikePresenterProvider;

    private Provider<DrawerPresenter<DrawerMvpView>> drawerPresenterProvider;

    /**
     * Cached presenter for DrawerActivity.
     */
    private Provider<DrawerMvpPresenter<DrawerMvpView>> provideDrawerPresenterProvider;

    private Provider<HelpPresenter<HelpMvpView>> helpPresenterProvider;

    /**
     * Cached presenter for HelpActivity.
     */
    private Provider<HelpMvpPresenter<HelpMvpView>> provideHelpPresenterProvider;

    private Provider<PrivacyPresenter<PrivacyMvpView>> privacyPresenterProvider;

    /**
     * Cached presenter for PrivacyActivity.
     */
    private Provider<PrivacyMvpPresenter<PrivacyMvpView>> providePrivacyPresenterProvider;

    private Provider<ReportPresenter<ReportMvpView>> reportPresenterProvider;

    /**
     * Cached presenter for ReportActivity.
     */
    private Provider<ReportMvpPresenter<ReportMvpView>> provideReportPresenterProvider;

    private Provider<SettingsPresenter<SettingsMvpView>> settingsPresenterProvider;

    /**
     * Cached presenter for SettingsActivity.
     */
    private Provider<SettingsMvpPresenter<SettingsMvpView>> provideSettingsPresenterProvider;

    private Provider<OtherUserPresenter<OtherUserMvpView>> otherUserPresenterProvider;

    /**
     * Cached presenter for OtherUserActivity.
     */
    private Provider<OtherUserMvpPresenter<OtherUserMvpView>> provideOtherUserPresenterProvider;

    private Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> forgotPasswordPresenterProvider;

    /**
     * Cached presenter for ForgotPasswordActivity.
     */
    private Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> provideForgotPasswordPresenterProvider;

    private Provider<AboutUpdatePresenter<AboutUpdateMvpView>> aboutUpdatePresenterProvider;

    /**
     * Cached presenter for AboutUpdateActivity. Each profile-field update screen (about, birthday,
     * city, gender, password, phone, name, accounts) has its own pair of providers.
     */
    private Provider<AboutUpdateMvpPresenter<AboutUpdateMvpView>> provideAboutUpdatePresenterProvider;

    private Provider<BirthdayUpdatePresenter<BirthdayUpdateMvpView>> birthdayUpdatePresenterProvider;

    /**
     * Cached presenter for BirthdayUpdateActivity.
     */
    private Provider<BirthdayUpdateMvpPresenter<BirthdayUpdateMvpView>> provideBirthdayUpdatePresenterProvider;

    private Provider<CityUpdatePresenter<CityUpdateMvpView>> cityUpdatePresenterProvider;

    /**
     * Cached presenter for CityUpdateActivity.
     */
    private Provider<CityUpdateMvpPresenter<CityUpdateMvpView>> provideCityUpdatePresenterProvider;

    private Provider<GenderUpdatePresenter<GenderUpdateMvpView>> genderUpdatePresenterProvider;

    /**
     * Cached presenter for GenderUpdateActivity.
     */
    private Provider<GenderUpdateMvpPresenter<GenderUpdateMvpView>> provideGenderUpdatePresenterProvider;

    private Provider<PasswordUpdatePresenter<PasswordUpdateMvpView>> passwordUpdatePresenterProvider;

    /**
     * Cached presenter for PasswordUpdateActivity.
     */
    private Provider<PasswordUpdateMvpPresenter<PasswordUpdateMvpView>> providePasswordUpdatePresenterProvider;

    private Provider<PhoneUpdatePresenter<PhoneUpdateMvpView>> phoneUpdatePresenterProvider;

    /**
     * Cached presenter for PhoneUpdateActivity.
     */
    private Provider<PhoneUpdateMvpPresenter<PhoneUpdateMvpView>> providePhoneUpdatePresenterProvider;

    private Provider<ChatRoomPresenter<ChatRoomMvpView>> chatRoomPresenterProvider;

    /**
     * Cached presenter for ChatRoomActivity.
     */
    private Provider<ChatRoomMvpPresenter<ChatRoomMvpView>> provideChatRoomPresenterProvider;

    private Provider<SubsPurchasePresenter<SubsPurchaseMvpView>> subsPurchasePresenterProvider;

    /**
     * Despite its name, this holds the SubsPurchase presenter; injectSubsPurchaseActivity reads
     * it.
     */
    private Provider<SubsPurchaseMvpPresenter<SubsPurchaseMvpView>> providePayPresenterProvider;

    private Provider<ZoomPresenter<ZoomMvpView>> zoomPresenterProvider;

    /**
     * Cached presenter for ZoomActivity.
     */
    private Provider<ZoomMvpPresenter<ZoomMvpView>> provideZoomPresenterProvider;

    private Provider<SubsOrderSuccessPresenter<SubsOrderSuccessMvpView>> subsOrderSuccessPresenterProvider;

    /**
     * Holds the SubsOrderSuccess presenter, read by injectSubsOrderSuccessActivity.
     */
    private Provider<SubsOrderSuccessMvpPresenter<SubsOrderSuccessMvpView>> providePurchasedPresenterProvider;

    private Provider<NameUpdatePresenter<NameUpdateMvpView>> nameUpdatePresenterProvider;

    /**
     * Cached presenter for NameUpdateActivity.
     */
    private Provider<NameUpdateMvpPresenter<NameUpdateMvpView>> provideNameUpdatePresenterProvider;

    private Provider<RegisterZeroStepPresenter<RegisterZeroStepMvpView>> registerZeroStepPresenterProvider;

    /**
     * Cached presenter for RegisterZeroStepFragment.
     */
    private Provider<RegisterZeroStepMvpPresenter<RegisterZeroStepMvpView>> provideRegisterZeroStepPresenterProvider;

    private Provider<AcceptCallVideoPresenter<AcceptCallVideoMvpView>> acceptCallVideoPresenterProvider;

    /**
     * Cached presenter for AcceptCallVideoActivity.
     */
    private Provider<AcceptCallVideoMvpPresenter<AcceptCallVideoMvpView>> provideAcceptCallVideoMvpPresenterProvider;

    private Provider<AcceptCallVoicePresenter<AcceptCallVoiceMvpView>> acceptCallVoicePresenterProvider;

    /**
     * Cached presenter for AcceptCallVoiceActivity.
     */
    private Provider<AcceptCallVoiceMvpPresenter<AcceptCallVoiceMvpView>> provideAcceptCallVoiceMvpPresenterProvider;

    private Provider<CallVideoPresenter<CallVideoMvpView>> callVideoPresenterProvider;

    /**
     * Cached presenter for CallVideoActivity.
     */
    private Provider<CallVideoMvpPresenter<CallVideoMvpView>> provideCallVideoMvpPresenterProvider;

    private Provider<CallVoicePresenter<CallVoiceMvpView>> callVoicePresenterProvider;

    /**
     * Cached presenter for CallVoiceActivity.
     */
    private Provider<CallVoiceMvpPresenter<CallVoiceMvpView>> provideCallVoiceMvpPresenterProvider;

    private Provider<UserPolicyPresenter<UserPolicyMvpView>> userPolicyPresenterProvider;

    /**
     * Cached presenter for UserPolicyActivity.
     */
    private Provider<UserPolicyMvpPresenter<UserPolicyMvpView>> provideUserPolicyPresenterProvider;

    private Provider<AccountsUpdatePresenter<AccountsUpdateMvpView>> accountsUpdatePresenterProvider;

    /**
     * Cached presenter for AccountsUpdateActivity.
     */
    private Provider<AccountsUpdateMvpPresenter<AccountsUpdateMvpView>> provideAccountsUpdatePresenterProvider;

    private Provider<InAppPurchasePresenter<InAppPurchaseMvpView>> inAppPurchasePresenterProvider;

    /**
     * Holds the InAppPurchase presenter, read by injectInAppPurchaseActivity.
     */
    private Provider<InAppPurchaseMvpPresenter<InAppPurchaseMvpView>> providePayInAppTokenPresenterProvider;

    private Provider<InAppPurchaseSpecialOneOfferPresenter<InAppPurchaseSpecialOneOfferMvpView>> inAppPurchaseSpecialOneOfferPresenterProvider;

    /**
     * Holds the InAppPurchaseSpecialOneOffer presenter, read by
     * injectInAppPurchaseSpecialOneOfferActivity.
     */
    private Provider<InAppPurchaseSpecialOneOfferMvpPresenter<InAppPurchaseSpecialOneOfferMvpView>> providePayInAppDiscountedTokenPresenterProvider;

    private Provider<InAppOrderSuccessPresenter<InAppOrderSuccessMvpView>> inAppOrderSuccessPresenterProvider;

    /**
     * Holds the InAppOrderSuccess presenter, read by injectInAppOrderSuccessActivity.
     */
    private Provider<InAppOrderSuccessMvpPresenter<InAppOrderSuccessMvpView>> provideInAppPurchasedPresenterProvider;

    /**
     * Concrete KVKKText presenter provider. Java names are case-sensitive, so this lowercase-k
     * field and the capital-K field below are two distinct fields.
     */
    private Provider<KVKKTextPresenter<KVKKTextMvpView>> kVKKTextPresenterProvider;

    /**
     * Cached KVKKText presenter, read by injectKVKKTextActivity. Swapping it with the lowercase-k
     * field would inject an uncached presenter on every call.
     */
    private Provider<KVKKTextMvpPresenter<KVKKTextMvpView>> KVKKTextPresenterProvider;

    private Provider<InAppPurchaseSpecialOffersPresenter<InAppPurchaseSpecialOffersMvpView>> inAppPurchaseSpecialOffersPresenterProvider;

    /**
     * Holds the InAppPurchaseSpecialOffers presenter, read by
     * injectInAppPurchaseSpecialOffersActivity.
     */
    private Provider<InAppPurchaseSpecialOffersMvpPresenter<InAppPurchaseSpecialOffersMvpView>> providePayInAppAllDiscountedTokenPresenterProvider;

    private Provider<TransactionHistoryPresenter<TransactionHistoryMvpView>> transactionHistoryPresenterProvider;

    /**
     * Holds the TransactionHistory presenter, read by injectTransactionHistoryActivity.
     */
    private Provider<TransactionHistoryMvpPresenter<TransactionHistoryMvpView>> provideMyPurchaseHistoryPresenterProvider;

    /**
     * Kept after construction because the layout-manager helpers and the adapter, dialog and
     * ReportBad calls in the inject methods go to the module at injection time, not at build time.
     */
    private final ActivityModule activityModule;

    /**
     * Stores the module before initialize runs. The application component is not stored on this
     * class; only GetDataManagerProvider keeps a reference to it.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam, applicationComponentParam);
    }

    /**
     * Asks the module for its activity and then for a grid layout manager built from that
     * activity, on every call, with no caching. FeedFragment, KissActivity, VisitActivity,
     * LikeActivity and OtherUserActivity each trigger one call per injection. A RecyclerView
     * layout manager cannot serve two RecyclerViews at once, so a fresh call per screen matters,
     * provided the module builds a new manager each time.
     */
    private GridLayoutManager gridLayoutManager() {
      return ActivityModule_ProvideGridLayoutManagerFactory.provideGridLayoutManager(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Same pattern with a linear layout manager; ChatFragment, FriendFragment, FeedFragment,
     * ChatRoomActivity, both in-app purchase list screens and TransactionHistoryActivity call it.
     * FeedFragment calls both helpers and so gets two separate managers, one grid and one linear.
     */
    private LinearLayoutManager linearLayoutManager() {
      return ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * The order of assignment matters. Each create call captures the provider objects it is given
     * at that moment, so the three shared providers must be set before any presenter factory, and
     * each concrete presenter provider before the DoubleCheck wrapper that takes it. Swapping a
     * pair would capture null instead of a provider. Nothing is constructed here; presenters come
     * into being only when an inject method calls get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Wraps the application component so the DataManager is looked up lazily, once per presenter
      // construction, rather than once here.
      this.getDataManagerProvider = new GetDataManagerProvider(applicationComponentParam);
      // Providers backed by the module itself. The module is asked for a scheduler or disposable
      // only when a presenter is actually constructed, not during initialize.
      this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
      this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
      // Every concrete presenter factory below takes the same three providers in the same order:
      // data manager, scheduler provider, composite disposable. A presenter whose constructor
      // needs something else would need its own wiring here.
      this.basePresenterProvider = BasePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // DoubleCheck caches the module method's result using thread-safe double-checked locking.
      // The base presenter is created on the first get(), and that same instance is returned for
      // every later activity injection by this component.
      this.provideBasePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideBasePresenterFactory.create(activityModuleParam, basePresenterProvider));
      // From here on the lines come in pairs: a factory that constructs the concrete presenter,
      // then a cached wrapper that passes it through the matching ActivityModule method. That
      // module method is what fixes the interface type the screen receives.
      this.mainPresenterProvider = MainPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideMainPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMainPresenterFactory.create(activityModuleParam, mainPresenterProvider));
      this.splashPresenterProvider = SplashPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideSplashPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSplashPresenterFactory.create(activityModuleParam, splashPresenterProvider));
      this.loginPresenterProvider = LoginPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideLoginPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoginPresenterFactory.create(activityModuleParam, loginPresenterProvider));
      this.feedPresenterProvider = FeedPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // FeedFragment's presenter pair. Its first get() happens in injectFeedFragment, which is
      // also when the feed presenter's DataManager is first fetched.
      this.provideFeedPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideFeedPresenterFactory.create(activityModuleParam, feedPresenterProvider));
      this.registerOneStepPresenterProvider = RegisterOneStepPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideRegisterOneStepPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideRegisterOneStepPresenterFactory.create(activityModuleParam, registerOneStepPresenterProvider));
      this.registerPresenterProvider = RegisterPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideRegisterPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideRegisterPresenterFactory.create(activityModuleParam, registerPresenterProvider));
      this.chatPresenterProvider = ChatPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideChatPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChatPresenterFactory.create(activityModuleParam, chatPresenterProvider));
      this.friendPresenterProvider = FriendPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideFriendPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideFriendPresenterFactory.create(activityModuleParam, friendPresenterProvider));
      this.loveGamePresenterProvider = LoveGamePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideLoveGamePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLoveGamePresenterFactory.create(activityModuleParam, loveGamePresenterProvider));
      this.profilePresenterProvider = ProfilePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideProfilePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideProfilePresenterFactory.create(activityModuleParam, profilePresenterProvider));
      this.kissPresenterProvider = KissPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideKissPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideKissPresenterFactory.create(activityModuleParam, kissPresenterProvider));
      this.visitPresenterProvider = VisitPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideVisitPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideVisitPresenterFactory.create(activityModuleParam, visitPresenterProvider));
      this.likePresenterProvider = LikePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideLikePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideLikePresenterFactory.create(activityModuleParam, likePresenterProvider));
      this.drawerPresenterProvider = DrawerPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideDrawerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDrawerPresenterFactory.create(activityModuleParam, drawerPresenterProvider));
      this.helpPresenterProvider = HelpPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideHelpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHelpPresenterFactory.create(activityModuleParam, helpPresenterProvider));
      this.privacyPresenterProvider = PrivacyPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.providePrivacyPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePrivacyPresenterFactory.create(activityModuleParam, privacyPresenterProvider));
      this.reportPresenterProvider = ReportPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideReportPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideReportPresenterFactory.create(activityModuleParam, reportPresenterProvider));
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideSettingsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSettingsPresenterFactory.create(activityModuleParam, settingsPresenterProvider));
      this.otherUserPresenterProvider = OtherUserPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideOtherUserPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideOtherUserPresenterFactory.create(activityModuleParam, otherUserPresenterProvider));
      this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideForgotPasswordPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideForgotPasswordPresenterFactory.create(activityModuleParam, forgotPasswordPresenterProvider));
      this.aboutUpdatePresenterProvider = AboutUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideAboutUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAboutUpdatePresenterFactory.create(activityModuleParam, aboutUpdatePresenterProvider));
      this.birthdayUpdatePresenterProvider = BirthdayUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideBirthdayUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideBirthdayUpdatePresenterFactory.create(activityModuleParam, birthdayUpdatePresenterProvider));
      this.cityUpdatePresenterProvider = CityUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideCityUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCityUpdatePresenterFactory.create(activityModuleParam, cityUpdatePresenterProvider));
      this.genderUpdatePresenterProvider = GenderUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideGenderUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideGenderUpdatePresenterFactory.create(activityModuleParam, genderUpdatePresenterProvider));
      this.passwordUpdatePresenterProvider = PasswordUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.providePasswordUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePasswordUpdatePresenterFactory.create(activityModuleParam, passwordUpdatePresenterProvider));
      this.phoneUpdatePresenterProvider = PhoneUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.providePhoneUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePhoneUpdatePresenterFactory.create(activityModuleParam, phoneUpdatePresenterProvider));
      this.chatRoomPresenterProvider = ChatRoomPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideChatRoomPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChatRoomPresenterFactory.create(activityModuleParam, chatRoomPresenterProvider));
      this.subsPurchasePresenterProvider = SubsPurchasePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // The SubsPurchase presenter is wired into the field named providePayPresenterProvider,
      // through the module's pay-presenter method. Renaming either side alone would break the
      // injectSubsPurchaseActivity wiring.
      this.providePayPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePayPresenterFactory.create(activityModuleParam, subsPurchasePresenterProvider));
      this.zoomPresenterProvider = ZoomPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideZoomPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideZoomPresenterFactory.create(activityModuleParam, zoomPresenterProvider));
      this.subsOrderSuccessPresenterProvider = SubsOrderSuccessPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // SubsOrderSuccess goes through the module's purchased-presenter method into
      // providePurchasedPresenterProvider.
      this.providePurchasedPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePurchasedPresenterFactory.create(activityModuleParam, subsOrderSuccessPresenterProvider));
      this.nameUpdatePresenterProvider = NameUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideNameUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNameUpdatePresenterFactory.create(activityModuleParam, nameUpdatePresenterProvider));
      this.registerZeroStepPresenterProvider = RegisterZeroStepPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideRegisterZeroStepPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideRegisterZeroStepPresenterFactory.create(activityModuleParam, registerZeroStepPresenterProvider));
      this.acceptCallVideoPresenterProvider = AcceptCallVideoPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideAcceptCallVideoMvpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAcceptCallVideoMvpPresenterFactory.create(activityModuleParam, acceptCallVideoPresenterProvider));
      this.acceptCallVoicePresenterProvider = AcceptCallVoicePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideAcceptCallVoiceMvpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAcceptCallVoiceMvpPresenterFactory.create(activityModuleParam, acceptCallVoicePresenterProvider));
      this.callVideoPresenterProvider = CallVideoPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideCallVideoMvpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCallVideoMvpPresenterFactory.create(activityModuleParam, callVideoPresenterProvider));
      this.callVoicePresenterProvider = CallVoicePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideCallVoiceMvpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideCallVoiceMvpPresenterFactory.create(activityModuleParam, callVoicePresenterProvider));
      this.userPolicyPresenterProvider = UserPolicyPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideUserPolicyPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideUserPolicyPresenterFactory.create(activityModuleParam, userPolicyPresenterProvider));
      this.accountsUpdatePresenterProvider = AccountsUpdatePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideAccountsUpdatePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideAccountsUpdatePresenterFactory.create(activityModuleParam, accountsUpdatePresenterProvider));
      this.inAppPurchasePresenterProvider = InAppPurchasePresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // InAppPurchase goes through the module's pay-in-app-token method into
      // providePayInAppTokenPresenterProvider.
      this.providePayInAppTokenPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePayInAppTokenPresenterFactory.create(activityModuleParam, inAppPurchasePresenterProvider));
      this.inAppPurchaseSpecialOneOfferPresenterProvider = InAppPurchaseSpecialOneOfferPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // InAppPurchaseSpecialOneOffer goes through the discounted-token module method into
      // providePayInAppDiscountedTokenPresenterProvider.
      this.providePayInAppDiscountedTokenPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePayInAppDiscountedTokenPresenterFactory.create(activityModuleParam, inAppPurchaseSpecialOneOfferPresenterProvider));
      this.inAppOrderSuccessPresenterProvider = InAppOrderSuccessPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // InAppOrderSuccess goes through the in-app-purchased module method into
      // provideInAppPurchasedPresenterProvider.
      this.provideInAppPurchasedPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideInAppPurchasedPresenterFactory.create(activityModuleParam, inAppOrderSuccessPresenterProvider));
      this.kVKKTextPresenterProvider = KVKKTextPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // The module method used here is KVKKTextPresenter, without a provide prefix. The cached
      // result goes into the capital-K field, and the lowercase-k concrete field is what it
      // consumes.
      this.KVKKTextPresenterProvider = DoubleCheck.provider(ActivityModule_KVKKTextPresenterFactory.create(activityModuleParam, kVKKTextPresenterProvider));
      this.inAppPurchaseSpecialOffersPresenterProvider = InAppPurchaseSpecialOffersPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // InAppPurchaseSpecialOffers goes through the all-discounted-token module method into
      // providePayInAppAllDiscountedTokenPresenterProvider.
      this.providePayInAppAllDiscountedTokenPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePayInAppAllDiscountedTokenPresenterFactory.create(activityModuleParam, inAppPurchaseSpecialOffersPresenterProvider));
      this.transactionHistoryPresenterProvider = TransactionHistoryPresenter_Factory.create(getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // TransactionHistory goes through the my-purchase-history module method; this is the last
      // assignment, so after it every field declared above is non-null.
      this.provideMyPurchaseHistoryPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMyPurchaseHistoryPresenterFactory.create(activityModuleParam, transactionHistoryPresenterProvider));
    }

    /**
     * Overloads are chosen by the argument's compile-time type. A MainActivity held in a
     * BaseActivity variable resolves to inject(BaseActivity) and receives only the base presenter,
     * not its main presenter.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      // The private helper returns the instance, but this void overload discards it; injection
      // works purely by setting fields on the object passed in.
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Fragment overloads skip the base presenter entirely; only the fragment's own members are
     * set.
     */
    @Override
    public void inject(FeedFragment feedFragment) {
      injectFeedFragment(feedFragment);
    }

    /**
     * Registration fragments receive only their step presenter, with no adapter or layout manager.
     */
    @Override
    public void inject(RegisterOneStepFragment registerOneStepFragment) {
      injectRegisterOneStepFragment(registerOneStepFragment);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    @Override
    public void inject(FriendFragment friendFragment) {
      injectFriendFragment(friendFragment);
    }

    @Override
    public void inject(LoveGameFragment loveGameFragment) {
      injectLoveGameFragment(loveGameFragment);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(KissActivity kissActivity) {
      injectKissActivity(kissActivity);
    }

    @Override
    public void inject(VisitActivity visitActivity) {
      injectVisitActivity(visitActivity);
    }

    @Override
    public void inject(LikeActivity likeActivity) {
      injectLikeActivity(likeActivity);
    }

    @Override
    public void inject(DrawerActivity drawerActivity) {
      injectDrawerActivity(drawerActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    @Override
    public void inject(PrivacyActivity privacyActivity) {
      injectPrivacyActivity(privacyActivity);
    }

    @Override
    public void inject(ReportActivity reportActivity) {
      injectReportActivity(reportActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(OtherUserActivity otherUserActivity) {
      injectOtherUserActivity(otherUserActivity);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(AboutUpdateActivity aboutUpdateActivity) {
      injectAboutUpdateActivity(aboutUpdateActivity);
    }

    @Override
    public void inject(BirthdayUpdateActivity birthdayUpdateActivity) {
      injectBirthdayUpdateActivity(birthdayUpdateActivity);
    }

    @Override
    public void inject(CityUpdateActivity cityUpdateActivity) {
      injectCityUpdateActivity(cityUpdateActivity);
    }

    @Override
    public void inject(GenderUpdateActivity genderUpdateActivity) {
      injectGenderUpdateActivity(genderUpdateActivity);
    }

    @Override
    public void inject(PasswordUpdateActivity passwordUpdateActivity) {
      injectPasswordUpdateActivity(passwordUpdateActivity);
    }

    @Override
    public void inject(PhoneUpdateActivity phoneUpdateActivity) {
      injectPhoneUpdateActivity(phoneUpdateActivity);
    }

    @Override
    public void inject(ChatRoomActivity chatRoomActivity) {
      injectChatRoomActivity(chatRoomActivity);
    }

    @Override
    public void inject(SubsPurchaseActivity subsPurchaseActivity) {
      injectSubsPurchaseActivity(subsPurchaseActivity);
    }

    @Override
    public void inject(ZoomActivity zoomActivity) {
      injectZoomActivity(zoomActivity);
    }

    @Override
    public void inject(SubsOrderSuccessActivity subsOrderSuccessActivity) {
      injectSubsOrderSuccessActivity(subsOrderSuccessActivity);
    }

    @Override
    public void inject(NameUpdateActivity nameUpdateActivity) {
      injectNameUpdateActivity(nameUpdateActivity);
    }

    /**
     * Like the one-step fragment, only its presenter is set.
     */
    @Override
    public void inject(RegisterZeroStepFragment registerZeroStepFragment) {
      injectRegisterZeroStepFragment(registerZeroStepFragment);
    }

    @Override
    public void inject(AcceptCallVideoActivity acceptCallVideoActivity) {
      injectAcceptCallVideoActivity(acceptCallVideoActivity);
    }

    @Override
    public void inject(AcceptCallVoiceActivity acceptCallVoiceActivity) {
      injectAcceptCallVoiceActivity(acceptCallVoiceActivity);
    }

    @Override
    public void inject(CallVideoActivity callVideoActivity) {
      injectCallVideoActivity(callVideoActivity);
    }

    @Override
    public void inject(CallVoiceActivity callVoiceActivity) {
      injectCallVoiceActivity(callVoiceActivity);
    }

    @Override
    public void inject(UserPolicyActivity userPolicyActivity) {
      injectUserPolicyActivity(userPolicyActivity);
    }

    @Override
    public void inject(AccountsUpdateActivity accountsUpdateActivity) {
      injectAccountsUpdateActivity(accountsUpdateActivity);
    }

    @Override
    public void inject(InAppPurchaseActivity inAppPurchaseActivity) {
      injectInAppPurchaseActivity(inAppPurchaseActivity);
    }

    @Override
    public void inject(InAppPurchaseSpecialOneOfferActivity inAppPurchaseSpecialOneOfferActivity) {
      injectInAppPurchaseSpecialOneOfferActivity(inAppPurchaseSpecialOneOfferActivity);
    }

    @Override
    public void inject(InAppOrderSuccessActivity inAppOrderSuccessActivity) {
      injectInAppOrderSuccessActivity(inAppOrderSuccessActivity);
    }

    @Override
    public void inject(KVKKTextActivity kvkkTextActivity) {
      injectKVKKTextActivity(kvkkTextActivity);
    }

    @Override
    public void inject(InAppPurchaseSpecialOffersActivity inAppPurchaseSpecialOffersActivity) {
      injectInAppPurchaseSpecialOffersActivity(inAppPurchaseSpecialOffersActivity);
    }

    @Override
    public void inject(TransactionHistoryActivity transactionHistoryActivity) {
      injectTransactionHistoryActivity(transactionHistoryActivity);
    }

    /**
     * Fallback for an object typed as BaseActivity; it sets only the base presenter field, even
     * when the runtime object is a more specific screen.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * The base presenter is set before the screen's own presenter, so both fields are filled when
     * this returns. Passing the instance to BaseActivity_MembersInjector requires MainActivity to
     * be accepted as a BaseActivity. On first use, each get() may construct a presenter, pulling a
     * DataManager, SchedulerProvider and CompositeDisposable at that moment.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
      return instance;
    }

    /**
     * Same two-step order as MainActivity: shared base presenter, then the cached splash
     * presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      SplashActivity_MembersInjector.injectMPresenter(instance, provideSplashPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached login presenter; a second LoginActivity injected by this
     * component gets both same instances again.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      LoginActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }

    /**
     * Sets five members. The presenter is cached, but the feed adapter and story adapter come from
     * fresh module calls, and so do the two layout managers. Re-injecting the same fragment
     * therefore replaces its adapters and managers while keeping its presenter.
     */
    private FeedFragment injectFeedFragment(FeedFragment instance) {
      FeedFragment_MembersInjector.injectMPresenter(instance, provideFeedPresenterProvider.get());
      FeedFragment_MembersInjector.injectFeedAdapter(instance, ActivityModule_ProvideFeedAdapterFactory.provideFeedAdapter(activityModule));
      FeedFragment_MembersInjector.injectStoryAdapter(instance, ActivityModule_ProvideStoryViewAdapterFactory.provideStoryViewAdapter(activityModule));
      // The grid manager and the linear manager on the next line come from two separate helper
      // calls, so each list view can hold its own manager.
      FeedFragment_MembersInjector.injectMLayoutManager(instance, gridLayoutManager());
      FeedFragment_MembersInjector.injectLinearLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Only the step presenter; nothing list-related is injected for this fragment.
     */
    private RegisterOneStepFragment injectRegisterOneStepFragment(
        RegisterOneStepFragment instance) {
      RegisterOneStepFragment_MembersInjector.injectMPresenter(instance, provideRegisterOneStepPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached registration presenter. It is separate from the
     * fragment-step presenters, so the activity and its step fragments each hold different
     * objects.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      RegisterActivity_MembersInjector.injectMPresenter(instance, provideRegisterPresenterProvider.get());
      return instance;
    }

    /**
     * Cached presenter, a new chat adapter from the module, and a new linear layout manager from
     * the helper.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectMPresenter(instance, provideChatPresenterProvider.get());
      ChatFragment_MembersInjector.injectChatAdapter(instance, ActivityModule_ProvideChatAdapterFactory.provideChatAdapter(activityModule));
      ChatFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Cached presenter, a new friendship adapter and a new linear layout manager. The adapter is
     * not shared with any other screen, because the module method is called afresh here.
     */
    private FriendFragment injectFriendFragment(FriendFragment instance) {
      FriendFragment_MembersInjector.injectMPresenter(instance, provideFriendPresenterProvider.get());
      FriendFragment_MembersInjector.injectFriendShipAdapter(instance, ActivityModule_ProvideFriendShipAdapterFactory.provideFriendShipAdapter(activityModule));
      FriendFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * The only fragment that gets a ReportBad value. No layout manager is injected, so any layout
     * for the love-game adapter has to be set up inside the fragment.
     */
    private LoveGameFragment injectLoveGameFragment(LoveGameFragment instance) {
      LoveGameFragment_MembersInjector.injectMPresenter(instance, provideLoveGamePresenterProvider.get());
      LoveGameFragment_MembersInjector.injectReportBad(instance, ActivityModule_ProvideReportBadFactory.provideReportBad(activityModule));
      LoveGameFragment_MembersInjector.injectLoveGameAdapter(instance, ActivityModule_ProvideLoveGameAdapterFactory.provideLoveGameAdapter(activityModule));
      return instance;
    }

    /**
     * Base presenter, then the cached profile presenter; no list members are set.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      ProfileActivity_MembersInjector.injectMPresenter(instance, provideProfilePresenterProvider.get());
      return instance;
    }

    /**
     * The interaction adapter comes from a new module call, so KissActivity, VisitActivity and
     * LikeActivity never share one adapter through this component. Each also gets its own grid
     * layout manager.
     */
    private KissActivity injectKissActivity(KissActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      KissActivity_MembersInjector.injectMPresenter(instance, provideKissPresenterProvider.get());
      KissActivity_MembersInjector.injectInteractionAdapter(instance, ActivityModule_ProvideInteractionAdapterFactory.provideInteractionAdapter(activityModule));
      KissActivity_MembersInjector.injectMLayoutManager(instance, gridLayoutManager());
      return instance;
    }

    /**
     * Same shape as injectKissActivity but reads the visit presenter field.
     */
    private VisitActivity injectVisitActivity(VisitActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      VisitActivity_MembersInjector.injectMPresenter(instance, provideVisitPresenterProvider.get());
      VisitActivity_MembersInjector.injectInteractionAdapter(instance, ActivityModule_ProvideInteractionAdapterFactory.provideInteractionAdapter(activityModule));
      VisitActivity_MembersInjector.injectMLayoutManager(instance, gridLayoutManager());
      return instance;
    }

    /**
     * Same shape again, reading the like presenter field; the three screens differ only in which
     * cached presenter they get.
     */
    private LikeActivity injectLikeActivity(LikeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      LikeActivity_MembersInjector.injectMPresenter(instance, provideLikePresenterProvider.get());
      LikeActivity_MembersInjector.injectInteractionAdapter(instance, ActivityModule_ProvideInteractionAdapterFactory.provideInteractionAdapter(activityModule));
      LikeActivity_MembersInjector.injectMLayoutManager(instance, gridLayoutManager());
      return instance;
    }

    /**
     * Base presenter, then the cached drawer presenter.
     */
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      DrawerActivity_MembersInjector.injectMPresenter(instance, provideDrawerPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached help presenter.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      HelpActivity_MembersInjector.injectMPresenter(instance, provideHelpPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached privacy presenter.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      PrivacyActivity_MembersInjector.injectMPresenter(instance, providePrivacyPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached report presenter. This screen receives no ReportBad value,
     * unlike OtherUserActivity, ChatRoomActivity and LoveGameFragment.
     */
    private ReportActivity injectReportActivity(ReportActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      ReportActivity_MembersInjector.injectMPresenter(instance, provideReportPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached settings presenter.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      SettingsActivity_MembersInjector.injectMPresenter(instance, provideSettingsPresenterProvider.get());
      return instance;
    }

    /**
     * Sets five members: base presenter, cached other-user presenter, a new gallery adapter, a new
     * grid layout manager and a new ReportBad value, in that order.
     */
    private OtherUserActivity injectOtherUserActivity(OtherUserActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      OtherUserActivity_MembersInjector.injectMPresenter(instance, provideOtherUserPresenterProvider.get());
      OtherUserActivity_MembersInjector.injectGalleryAdapter(instance, ActivityModule_ProvideGalleryAdapterFactory.provideGalleryAdapter(activityModule));
      OtherUserActivity_MembersInjector.injectMLayoutManager(instance, gridLayoutManager());
      // ReportBad is requested from the module per injection. Screens that receive one each get
      // the result of a separate call, not a shared instance.
      OtherUserActivity_MembersInjector.injectReportBad(instance, ActivityModule_ProvideReportBadFactory.provideReportBad(activityModule));
      return instance;
    }

    /**
     * Base presenter, then the cached forgot-password presenter.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      ForgotPasswordActivity_MembersInjector.injectMPresenter(instance, provideForgotPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached about-update presenter. Each profile-field update method
     * below follows this two-line pattern.
     */
    private AboutUpdateActivity injectAboutUpdateActivity(AboutUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      AboutUpdateActivity_MembersInjector.injectMPresenter(instance, provideAboutUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached birthday-update presenter.
     */
    private BirthdayUpdateActivity injectBirthdayUpdateActivity(BirthdayUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      BirthdayUpdateActivity_MembersInjector.injectMPresenter(instance, provideBirthdayUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached city-update presenter.
     */
    private CityUpdateActivity injectCityUpdateActivity(CityUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      CityUpdateActivity_MembersInjector.injectMPresenter(instance, provideCityUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached gender-update presenter.
     */
    private GenderUpdateActivity injectGenderUpdateActivity(GenderUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      GenderUpdateActivity_MembersInjector.injectMPresenter(instance, provideGenderUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached password-update presenter.
     */
    private PasswordUpdateActivity injectPasswordUpdateActivity(PasswordUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      PasswordUpdateActivity_MembersInjector.injectMPresenter(instance, providePasswordUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached phone-update presenter.
     */
    private PhoneUpdateActivity injectPhoneUpdateActivity(PhoneUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      PhoneUpdateActivity_MembersInjector.injectMPresenter(instance, providePhoneUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * The busiest activity injection, with six members: base presenter, chat room presenter, a new
     * chat room adapter, a new linear layout manager, a new gift-send bottom sheet dialog and a
     * new ReportBad value.
     */
    private ChatRoomActivity injectChatRoomActivity(ChatRoomActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      ChatRoomActivity_MembersInjector.injectMPresenter(instance, provideChatRoomPresenterProvider.get());
      ChatRoomActivity_MembersInjector.injectChatRoomAdapter(instance, ActivityModule_ProvideChatRoomAdapterFactory.provideChatRoomAdapter(activityModule));
      ChatRoomActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      // The dialog is requested from the module at each injection, so this screen's bottom sheet
      // is not the one handed to the accept-call screens.
      ChatRoomActivity_MembersInjector.injectSendBottomSheetDialog(instance, ActivityModule_ProvideGiftSendBottomSheetDialogFactory.provideGiftSendBottomSheetDialog(activityModule));
      ChatRoomActivity_MembersInjector.injectReportBad(instance, ActivityModule_ProvideReportBadFactory.provideReportBad(activityModule));
      return instance;
    }

    /**
     * Reads providePayPresenterProvider, which initialize filled with the SubsPurchase presenter.
     */
    private SubsPurchaseActivity injectSubsPurchaseActivity(SubsPurchaseActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      SubsPurchaseActivity_MembersInjector.injectMPresenter(instance, providePayPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached zoom presenter.
     */
    private ZoomActivity injectZoomActivity(ZoomActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      ZoomActivity_MembersInjector.injectMPresenter(instance, provideZoomPresenterProvider.get());
      return instance;
    }

    /**
     * Reads providePurchasedPresenterProvider, which holds the SubsOrderSuccess presenter.
     */
    private SubsOrderSuccessActivity injectSubsOrderSuccessActivity(
        SubsOrderSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      SubsOrderSuccessActivity_MembersInjector.injectMPresenter(instance, providePurchasedPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached name-update presenter.
     */
    private NameUpdateActivity injectNameUpdateActivity(NameUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      NameUpdateActivity_MembersInjector.injectMPresenter(instance, provideNameUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Only the zero-step presenter is set; like the one-step fragment, it gets no base presenter.
     */
    private RegisterZeroStepFragment injectRegisterZeroStepFragment(
        RegisterZeroStepFragment instance) {
      RegisterZeroStepFragment_MembersInjector.injectMPresenter(instance, provideRegisterZeroStepPresenterProvider.get());
      return instance;
    }

    /**
     * Besides the two presenters, gets its own gift-send bottom sheet dialog from a new module
     * call.
     */
    private AcceptCallVideoActivity injectAcceptCallVideoActivity(
        AcceptCallVideoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      AcceptCallVideoActivity_MembersInjector.injectMPresenter(instance, provideAcceptCallVideoMvpPresenterProvider.get());
      AcceptCallVideoActivity_MembersInjector.injectSendBottomSheetDialog(instance, ActivityModule_ProvideGiftSendBottomSheetDialogFactory.provideGiftSendBottomSheetDialog(activityModule));
      return instance;
    }

    /**
     * Mirrors the video accept screen: two presenters plus a new gift-send bottom sheet dialog.
     */
    private AcceptCallVoiceActivity injectAcceptCallVoiceActivity(
        AcceptCallVoiceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      AcceptCallVoiceActivity_MembersInjector.injectMPresenter(instance, provideAcceptCallVoiceMvpPresenterProvider.get());
      AcceptCallVoiceActivity_MembersInjector.injectSendBottomSheetDialog(instance, ActivityModule_ProvideGiftSendBottomSheetDialogFactory.provideGiftSendBottomSheetDialog(activityModule));
      return instance;
    }

    /**
     * The active video call screen gets only the two presenters, no dialog, unlike the accept
     * screen.
     */
    private CallVideoActivity injectCallVideoActivity(CallVideoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      CallVideoActivity_MembersInjector.injectMPresenter(instance, provideCallVideoMvpPresenterProvider.get());
      return instance;
    }

    /**
     * The active voice call screen likewise gets only the two presenters.
     */
    private CallVoiceActivity injectCallVoiceActivity(CallVoiceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      CallVoiceActivity_MembersInjector.injectMPresenter(instance, provideCallVoiceMvpPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached user-policy presenter.
     */
    private UserPolicyActivity injectUserPolicyActivity(UserPolicyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      UserPolicyActivity_MembersInjector.injectMPresenter(instance, provideUserPolicyPresenterProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the cached accounts-update presenter.
     */
    private AccountsUpdateActivity injectAccountsUpdateActivity(
        AccountsUpdateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      AccountsUpdateActivity_MembersInjector.injectMPresenter(instance, provideAccountsUpdatePresenterProvider.get());
      return instance;
    }

    /**
     * Reads providePayInAppTokenPresenterProvider for the InAppPurchase presenter, then gets a new
     * in-app token adapter and a new linear layout manager.
     */
    private InAppPurchaseActivity injectInAppPurchaseActivity(InAppPurchaseActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      InAppPurchaseActivity_MembersInjector.injectMPresenter(instance, providePayInAppTokenPresenterProvider.get());
      InAppPurchaseActivity_MembersInjector.injectInAppPurchaseAdapter(instance, ActivityModule_ProvideInAppTokenAdapterFactory.provideInAppTokenAdapter(activityModule));
      InAppPurchaseActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Reads providePayInAppDiscountedTokenPresenterProvider. Unlike the other two in-app purchase
     * screens, it receives no adapter or layout manager.
     */
    private InAppPurchaseSpecialOneOfferActivity injectInAppPurchaseSpecialOneOfferActivity(
        InAppPurchaseSpecialOneOfferActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      InAppPurchaseSpecialOneOfferActivity_MembersInjector.injectMPresenter(instance, providePayInAppDiscountedTokenPresenterProvider.get());
      return instance;
    }

    /**
     * Reads provideInAppPurchasedPresenterProvider, the InAppOrderSuccess presenter.
     */
    private InAppOrderSuccessActivity injectInAppOrderSuccessActivity(
        InAppOrderSuccessActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      InAppOrderSuccessActivity_MembersInjector.injectMPresenter(instance, provideInAppPurchasedPresenterProvider.get());
      return instance;
    }

    /**
     * Reads the capital-K KVKKTextPresenterProvider, which is the cached one. The lowercase-k
     * field would build a new presenter on each get().
     */
    private KVKKTextActivity injectKVKKTextActivity(KVKKTextActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      KVKKTextActivity_MembersInjector.injectMPresenter(instance, KVKKTextPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same module method for its adapter as InAppPurchaseActivity, but each screen gets
     * the result of its own call, plus its own linear layout manager.
     */
    private InAppPurchaseSpecialOffersActivity injectInAppPurchaseSpecialOffersActivity(
        InAppPurchaseSpecialOffersActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      InAppPurchaseSpecialOffersActivity_MembersInjector.injectMPresenter(instance, providePayInAppAllDiscountedTokenPresenterProvider.get());
      InAppPurchaseSpecialOffersActivity_MembersInjector.injectInAppPurchaseAdapter(instance, ActivityModule_ProvideInAppTokenAdapterFactory.provideInAppTokenAdapter(activityModule));
      InAppPurchaseSpecialOffersActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Reads provideMyPurchaseHistoryPresenterProvider, then gets a new transaction history adapter
     * and a new linear layout manager.
     */
    private TransactionHistoryActivity injectTransactionHistoryActivity(
        TransactionHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      TransactionHistoryActivity_MembersInjector.injectMPresenter(instance, provideMyPurchaseHistoryPresenterProvider.get());
      TransactionHistoryActivity_MembersInjector.injectTransactionHistoryAdapter(instance, ActivityModule_ProvideMyPurchaseHistoryAdapterFactory.provideMyPurchaseHistoryAdapter(activityModule));
      TransactionHistoryActivity_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Sets only the base presenter. It is the same cached object every other activity injection by
     * this component receives.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, provideBasePresenterProvider.get());
      return instance;
    }

    /**
     * Turns the application component's getDataManager() into a Provider.
     * checkNotNullFromComponent throws a NullPointerException if that method returns null, so a
     * null DataManager fails at presenter construction instead of reaching a presenter.
     */
    private static final class GetDataManagerProvider implements Provider<DataManager> {
      private final ApplicationComponent applicationComponent;

      GetDataManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DataManager get() {
        // Called once for each presenter constructed. With presenters cached, that is at most once
        // per presenter type per component.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager());
      }
    }
  }
}
