/*
 * Dagger factory over ApplicationModule.provideRxBus; unwrapped, each get() would build a fresh
 * bus, so the single shared bus depends on the component holding it as a singleton.
 */
package cyvovex.agphd.planting.presentation.module;

import cyvovex.agphd.planting.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ApplicationModule.provideRxBus() on each get(); scoping is left to the caller.
 */
public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRxBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRxBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }
}
