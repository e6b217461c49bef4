/*
 * Dagger factory over ApplicationModule's context method: each get() calls the module again and
 * rejects a null result with a NullPointerException carrying the message below.
 */
package cyvovex.agphd.planting.presentation.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ApplicationModule.provideApplicationContext() on each get(); scoping is left to the caller.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module returns the same Application object every time, so even unscoped calls here yield
    // one instance.
    return Preconditions.checkNotNull(module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }
}
