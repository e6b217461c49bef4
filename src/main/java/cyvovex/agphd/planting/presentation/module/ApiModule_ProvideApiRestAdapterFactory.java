/*
 * Dagger factory that bridges the graph to ApiModule's adapter method; it holds the module
 * instance and a client provider.
 */
package cyvovex.agphd.planting.presentation.module;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Calls ApiModule.provideApiRestAdapter(client) on each get(); scoping is left to the caller.
 */
public final class ApiModule_ProvideApiRestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideApiRestAdapterFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RestAdapter get() {
    // The client provider is queried on every get(); a null return from the module becomes a
    // NullPointerException carrying the message below instead of reaching consumers.
    return Preconditions.checkNotNull(module.provideApiRestAdapter(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideApiRestAdapterFactory create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideApiRestAdapterFactory(module, clientProvider);
  }
}
