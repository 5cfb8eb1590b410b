/*
 * Root Singleton-scoped component built from ApplicationModule. Besides injecting MainApplication,
 * it exposes the Context, the Application and the DataManager, which are the only bindings that
 * dependent components such as ActivityComponent can see.
 */
package com.dalrozo.android.di.component;

import android.app.Application;
import android.content.Context;

import com.dalrozo.android.MainApplication;
import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.di.ApplicationContext;
import com.dalrozo.android.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(MainApplication app);
    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();
}
