/*
 * Dagger module for the main screen; its presenter method has no scope, so each injection builds a
 * new MainPresenter from the shared bus, user manager and API.
 */
package cyvovex.agphd.planting.presentation.module;

import cyvovex.agphd.planting.RxBus;
import cyvovex.agphd.planting.UserManager;
import cyvovex.agphd.planting.domain.PlantingApi;
import cyvovex.agphd.planting.presentation.presenters.MainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    @Provides
    public MainPresenter provideMainPresenter(RxBus rxBus, UserManager userManager, PlantingApi apiClient) {
        return new MainPresenter(rxBus, userManager, apiClient);
    }

}
