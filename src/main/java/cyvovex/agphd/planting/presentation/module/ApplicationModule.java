/*
 * Dagger module holding the Application passed in by App and providing it as the Context, plus one
 * RxBus and the default SharedPreferences derived from that context, all as singletons.
 */
package cyvovex.agphd.planting.presentation.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cyvovex.agphd.planting.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application context and what hangs on it: the bus and the user's preferences.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext() {
        // The Application itself is returned, so this Context lives as long as the process and is
        // never an activity.
        return application;
    }

    @Provides
    @Singleton
    public RxBus provideRxBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

}
