/*
 * Static helper that the component calls with a MainModule and the three dependencies it has
 * already resolved; the private constructor keeps it from being instantiated.
 */
package cyvovex.agphd.planting.presentation.module;

import cyvovex.agphd.planting.RxBus;
import cyvovex.agphd.planting.UserManager;
import cyvovex.agphd.planting.domain.PlantingApi;
import cyvovex.agphd.planting.presentation.presenters.MainPresenter;

import dagger.internal.Preconditions;

/**
 * The presenter is unscoped, so the component calls provideMainPresenter directly each time.
 */
public final class MainModule_ProvideMainPresenterFactory {
  private MainModule_ProvideMainPresenterFactory() {}

  public static MainPresenter provideMainPresenter(
      MainModule instance, RxBus rxBus, UserManager userManager, PlantingApi apiClient) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainPresenter(rxBus, userManager, apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
