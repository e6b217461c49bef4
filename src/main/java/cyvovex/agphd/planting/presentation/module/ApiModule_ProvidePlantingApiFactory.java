/*
 * Dagger factory that turns ApiModule's PlantingApi method into a Provider, pulling the adapter
 * from restAdapterProvider each time it is asked.
 */
package cyvovex.agphd.planting.presentation.module;

import cyvovex.agphd.planting.domain.PlantingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Calls ApiModule.providePlantingApi(restAdapter) on each get(); scoping is left to the caller.
 */
public final class ApiModule_ProvidePlantingApiFactory implements Factory<PlantingApi> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidePlantingApiFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PlantingApi get() {
    // Each get() calls create again on whatever adapter the provider yields; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePlantingApi(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvidePlantingApiFactory create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidePlantingApiFactory(module, restAdapterProvider);
  }
}
