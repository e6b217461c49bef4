/*
 * Dagger component that joins the application, main, network and API modules into one
 * singleton-scoped graph. It hands out MainPresenter instances and fills the injected fields of
 * MainActivity and two fragments.
 */
package cyvovex.agphd.planting.presentation;

import cyvovex.agphd.planting.presentation.activities.MainActivity;
import cyvovex.agphd.planting.presentation.fragments.CalculatorFragment;
import cyvovex.agphd.planting.presentation.fragments.ContentFragment;
import cyvovex.agphd.planting.presentation.module.ApiModule;
import cyvovex.agphd.planting.presentation.module.ApplicationModule;
import cyvovex.agphd.planting.presentation.module.MainModule;
import cyvovex.agphd.planting.presentation.module.NetworkModule;
import cyvovex.agphd.planting.presentation.presenters.MainPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Dagger for everything
 */


@Component(modules = {ApplicationModule.class, MainModule.class, NetworkModule.class, ApiModule.class})
@Singleton
public interface AppComponent {

    // The presenter is built through MainModule on each request. Whether it is shared depends on
    // that module's scoping.
    MainPresenter provideMainPresenter();

    // Callers must call the matching inject method before they touch injected fields.
    void inject(MainActivity activity);

    void inject(ContentFragment fragment);

    void inject(CalculatorFragment fragment);

}
