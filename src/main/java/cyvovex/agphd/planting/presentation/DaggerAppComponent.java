/*
 * Builds the dependency graph that AppComponent declares. The Builder collects modules, requires
 * ApplicationModule and makes default instances of the other three. AppComponentImpl then wires
 * cached providers in dependency order: context, HTTP client, REST adapter and PlantingApi, plus
 * the event bus, shared preferences and UserManager. The inject methods give MainActivity a
 * MainPresenter and ContentFragment a PlantingApi, and leave CalculatorFragment unchanged. Cached
 * objects live as long as this component instance, so sharing them needs one component held for
 * the app's lifetime.
 */
package cyvovex.agphd.planting.presentation;

import android.content.Context;
import android.content.SharedPreferences;

import cyvovex.agphd.planting.RxBus;
import cyvovex.agphd.planting.UserManager;
import cyvovex.agphd.planting.UserManager_Factory;
import cyvovex.agphd.planting.domain.PlantingApi;
import cyvovex.agphd.planting.presentation.activities.MainActivity;
import cyvovex.agphd.planting.presentation.activities.MainActivity_MembersInjector;
import cyvovex.agphd.planting.presentation.fragments.CalculatorFragment;
import cyvovex.agphd.planting.presentation.fragments.ContentFragment;
import cyvovex.agphd.planting.presentation.fragments.ContentFragment_MembersInjector;
import cyvovex.agphd.planting.presentation.module.ApiModule;
import cyvovex.agphd.planting.presentation.module.ApiModule_ProvideApiRestAdapterFactory;
import cyvovex.agphd.planting.presentation.module.ApiModule_ProvidePlantingApiFactory;
import cyvovex.agphd.planting.presentation.module.ApplicationModule;
import cyvovex.agphd.planting.presentation.module.ApplicationModule_ProvideApplicationContextFactory;
import cyvovex.agphd.planting.presentation.module.ApplicationModule_ProvideRxBusFactory;
import cyvovex.agphd.planting.presentation.module.ApplicationModule_ProvideSharedPreferencesFactory;
import cyvovex.agphd.planting.presentation.module.MainModule;
import cyvovex.agphd.planting.presentation.module.MainModule_ProvideMainPresenterFactory;
import cyvovex.agphd.planting.presentation.module.NetworkModule;
import cyvovex.agphd.planting.presentation.module.NetworkModule_ProvideOkHttpClientFactory;
import cyvovex.agphd.planting.presentation.presenters.MainPresenter;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private MainModule mainModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * Passing null throws at once, not later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponent build() {
      // ApplicationModule is mandatory, and build() throws IllegalStateException if
      // applicationModule(...) was never called. The other three modules fall back to no-argument
      // instances.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new AppComponentImpl(applicationModule, mainModule, networkModule, apiModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RestAdapter> provideApiRestAdapterProvider;

    private Provider<PlantingApi> providePlantingApiProvider;

    private Provider<RxBus> provideRxBusProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<UserManager> userManagerProvider;

    /**
     * Only mainModule is kept as a field, because provideMainPresenter calls the module directly
     * on each request instead of going through a cached provider.
     */
    private final MainModule mainModule;

    private AppComponentImpl(
        ApplicationModule applicationModuleParam,
        MainModule mainModuleParam,
        NetworkModule networkModuleParam,
        ApiModule apiModuleParam) {
      this.mainModule = mainModuleParam;
      initialize(applicationModuleParam, mainModuleParam, networkModuleParam, apiModuleParam);
    }

    /**
     * Order matters: each factory takes the provider fields it depends on when it is created. For
     * example, moving the OkHttp line above the context line would hand it a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final ApplicationModule applicationModuleParam,
        final MainModule mainModuleParam,
        final NetworkModule networkModuleParam,
        final ApiModule apiModuleParam) {
      // DoubleCheck wraps each factory so its value is built lazily on the first get() and then
      // cached under thread-safe double-checked locking, giving one instance per component.
      this.provideApplicationContextProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
      this.provideOkHttpClientProvider =
          DoubleCheck.provider(
              NetworkModule_ProvideOkHttpClientFactory.create(
                  networkModuleParam, provideApplicationContextProvider));
      this.provideApiRestAdapterProvider =
          DoubleCheck.provider(
              ApiModule_ProvideApiRestAdapterFactory.create(apiModuleParam, provideOkHttpClientProvider));
      // PlantingApi needs the adapter, which needs the client, which needs the context. The first
      // get() here therefore builds that whole chain once.
      this.providePlantingApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvidePlantingApiFactory.create(apiModuleParam, provideApiRestAdapterProvider));
      this.provideRxBusProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideRxBusFactory.create(applicationModuleParam));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideSharedPreferencesFactory.create(
                  applicationModuleParam, provideApplicationContextProvider));
      // UserManager is cached too, in line with its @Singleton annotation, so all consumers share
      // one preferences wrapper.
      this.userManagerProvider =
          DoubleCheck.provider(UserManager_Factory.create(provideSharedPreferencesProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(CalculatorFragment fragment) {
      injectCalculatorFragment(fragment);
    }

    @Override
    public void inject(ContentFragment fragment) {
      injectContentFragment(fragment);
    }

    @Override
    public MainPresenter provideMainPresenter() {
      // This result is not cached, so each call, including each MainActivity injection, yields a
      // new MainPresenter. Its bus, user manager and API are still the shared cached instances.
      return MainModule_ProvideMainPresenterFactory.provideMainPresenter(
          mainModule, provideRxBusProvider.get(), userManagerProvider.get(),
              providePlantingApiProvider.get());
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // A recreated MainActivity therefore gets a new presenter, not the one it had before.
      MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenter());
      return instance;
    }

    private ContentFragment injectContentFragment(ContentFragment instance) {
      // ContentFragment gets the same cached PlantingApi instance that the presenter uses.
      ContentFragment_MembersInjector.injectApiClient(
          instance, providePlantingApiProvider.get());
      return instance;
    }

    private CalculatorFragment injectCalculatorFragment(CalculatorFragment instance) {
      // The graph has no members to set on CalculatorFragment, so the instance is returned
      // unchanged.
      return instance;
    }
  }
}
