/*
 * Dagger factory over NetworkModule's client method: each get() resolves a Context from
 * contextProvider and passes it to the module, which builds a new client with its cache.
 */
package cyvovex.agphd.planting.presentation.module;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls NetworkModule.provideOkHttpClient(context) on each get(); scoping is left to the caller.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Unwrapped, every call would create another client and Cache over the same directory, so
    // sharing depends on the component's singleton wrapper; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider);
  }
}
