/*
 * Keeps the running Application in a static field and builds the dependency graph once in
 * onCreate; until then get() and getAppComponent() both return null.
 */
package cyvovex.agphd.planting;

import android.app.Application;

import cyvovex.agphd.planting.presentation.AppComponent;
import cyvovex.agphd.planting.presentation.DaggerAppComponent;
import cyvovex.agphd.planting.presentation.module.ApplicationModule;

/**
 * Builds the object graph once when the process starts; activities reach it through get().
 */
public class App extends Application {

    private static App instance;

    private AppComponent appComponent;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the graph is built, so anything created during build() that calls
        // App.get() already finds this instance.
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
