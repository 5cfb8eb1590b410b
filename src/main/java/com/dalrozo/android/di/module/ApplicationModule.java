/*
 * Supplies application-scope objects to the injection graph: the Application, several qualified
 * strings, a preference name, and bindings from the DataManager, PreferencesHelper and ApiHelper
 * interfaces to their App implementations. The four strings tagged AccessToken, RefreshToken,
 * UserID and AnonymousUserID feed provideProtectedApiHeader. @Singleton methods are built once per
 * component, while unscoped ones run on every request.
 */
package com.dalrozo.android.di.module;

import android.app.Application;
import android.content.Context;

import com.dalrozo.android.data.AppDataManager;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.data.network.ApiHeader;
import com.dalrozo.android.data.network.ApiHelper;
import com.dalrozo.android.data.network.AppApiHelper;
import com.dalrozo.android.data.prefs.AppPreferencesHelper;
import com.dalrozo.android.data.prefs.PreferencesHelper;
import com.dalrozo.android.di.AccessToken;
import com.dalrozo.android.di.AnonymousUserID;
import com.dalrozo.android.di.ApplicationContext;
import com.dalrozo.android.di.Exp;
import com.dalrozo.android.di.Iat;
import com.dalrozo.android.di.PreferenceInfo;
import com.dalrozo.android.di.RefreshToken;
import com.dalrozo.android.di.SecretKey;
import com.dalrozo.android.di.UserID;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    /*Data Manager Provides Start*/
    @Provides
    @Singleton
    ApiHeader.ProtectedApiHeader provideProtectedApiHeader(@AccessToken String accessToken,
                                                           @RefreshToken String refreshToken,
                                                           @UserID String userId, @AnonymousUserID String anonymousUserID) {
        // Because this binding is @Singleton, the four strings are read once, when the header is
        // first requested, and that same header object is handed out afterwards.
        return new ApiHeader.ProtectedApiHeader(accessToken, refreshToken, userId, anonymousUserID);
    }

    @Provides
    @AccessToken
    String provideAccessToken() {
        return "";
    }

    @Provides
    @RefreshToken
    String provideRefreshToken() {
        return "";
    }

    @Provides
    @UserID
    String provideUserID() {
        return "";
    }

    @Provides
    @AnonymousUserID
    String provideAnonymousUserID() {
        return "";
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return "dalrozo_pref_v2";
    }

    /**
     * Each of these three bindings maps an interface to its App implementation, so every consumer
     * within the component shares one AppDataManager, AppPreferencesHelper or AppApiHelper.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    /**
     * The Iat, Exp and SecretKey strings are unscoped and unused by the other methods here; each
     * injection calls the method again.
     */
    @Iat
    @Provides
    String provideIat() {
        return "";
    }

    @Exp
    @Provides
    String provideExp() {
        return "";
    }

    @SecretKey
    @Provides
    String provideSecretKey() {
        return "";
    }

    /*Data Manager Provides End*/


}
