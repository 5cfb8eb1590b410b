package com.dalrozo.android;

import android.app.Application;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.component.ApplicationComponent;
import com.dalrozo.android.di.component.DaggerApplicationComponent;
import com.dalrozo.android.di.module.ApplicationModule;
import com.dalrozo.android.service.external.analytics.FirebaseAnalyticsHelper;
import com.dalrozo.android.service.external.onesignal.AppNotification;
import com.dalrozo.android.utils.DeviceAndSystemInfoUtils;

import javax.inject.Inject;

/**
 * Builds the application component; activities build their component on top of it.
 */
public class MainApplication extends Application {

    @Inject
    DataManager manager;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        mApplicationComponent.inject(this);
        // Later callers pass a null context to these singletons.
        DeviceAndSystemInfoUtils.getInstance(this);
        FirebaseAnalyticsHelper.getInstance(this);
        // Pushes are shown from the start, before any screen opens.
        AppNotification.getInstance(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
