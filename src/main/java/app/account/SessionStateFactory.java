/*
 * Supplies ConfigRepository objects to Dagger from seven providers: a CountryRepository, a
 * LoggingService, config and environment state holders, the AuthState, the app config and an
 * ApiClient. The get method resolves all seven when called and passes them to provideInstance,
 * which constructs a new ConfigRepository. Nothing is cached here, even though the class carries
 * Singleton scope metadata. The create and createFromJavax methods differ only in which Provider
 * type the caller holds.
 */
package app.account;

import app.analytics.CountryRepository;
import app.api.LoggingService;
import app.config.AppConfig;
import app.di.providers.ConfigState;
import app.di.providers.EnvironmentState;
import app.network.ApiClient;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({

})
@DaggerGenerated
public final class SessionStateFactory implements Factory<ConfigRepository> {
  // Field names do not always match their types; this provider, for example, yields a
  // CountryRepository. Go by the type when wiring.
  public final Provider<CountryRepository> geoLocServiceProvider;

  public final Provider<LoggingService> loggingServiceProvider;

  public final Provider<ConfigState> configStateProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<ApiClient> apiRequestQueueProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  // The constructor's seven parameters follow a fixed order that get, provideInstance and both
  // static factories repeat. Adding a dependency means updating all five in step.
  public SessionStateFactory(Provider<CountryRepository> geoLocServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<ConfigState> configStateProvider,
      Provider<AuthState> authStateProvider, Provider<AppConfig> mvConfigProvider,
      Provider<ApiClient> apiRequestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    this.geoLocServiceProvider = geoLocServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.configStateProvider = configStateProvider;
    this.authStateProvider = authStateProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
    this.environmentStateProvider = environmentStateProvider;
  }

  @Override
  public ConfigRepository get() {
    // Each provider is asked for a value only at this point, in parameter order. A dependency is
    // therefore obtained again on every get call unless its own provider caches it.
    return provideInstance(geoLocServiceProvider.get(), loggingServiceProvider.get(), configStateProvider.get(), authStateProvider.get(), mvConfigProvider.get(), apiRequestQueueProvider.get(), environmentStateProvider.get());
  }

  public static ConfigRepository provideInstance(CountryRepository geoLocService,
      LoggingService loggingService, ConfigState configState,
      AuthState authState, AppConfig mvConfig,
      ApiClient apiRequestQueue,
      EnvironmentState environmentState) {
    // This ConfigRepository and the LogoutManager built by AuthStateFactory both take an AuthState
    // from a provider.
    return new ConfigRepository(geoLocService, loggingService, configState, authState, mvConfig, apiRequestQueue, environmentState);
  }

  public static SessionStateFactory create(Provider<CountryRepository> geoLocServiceProvider,
      Provider<LoggingService> loggingServiceProvider, Provider<ConfigState> configStateProvider,
      Provider<AuthState> authStateProvider, Provider<AppConfig> mvConfigProvider,
      Provider<ApiClient> apiRequestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    return new SessionStateFactory(geoLocServiceProvider, loggingServiceProvider, configStateProvider, authStateProvider, mvConfigProvider, apiRequestQueueProvider, environmentStateProvider);
  }

  public static SessionStateFactory createFromJavax(
      javax.inject.Provider<CountryRepository> geoLocServiceProvider,
      javax.inject.Provider<LoggingService> loggingServiceProvider,
      javax.inject.Provider<ConfigState> configStateProvider,
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<ApiClient> apiRequestQueueProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider) {
    // Every javax.inject provider is converted with Providers.asDaggerProvider before the usual
    // constructor runs.
    return new SessionStateFactory(Providers.asDaggerProvider(geoLocServiceProvider), Providers.asDaggerProvider(loggingServiceProvider), Providers.asDaggerProvider(configStateProvider), Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(apiRequestQueueProvider), Providers.asDaggerProvider(environmentStateProvider));
  }
}
