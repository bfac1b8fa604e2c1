/*
 * Builds LoggingService objects for Dagger from an ApiClient and a ConfigState. Both values are
 * pulled from providers when get is called, not when the factory is built. The static create and
 * createFromJavax methods build the factory, and newInstance is the one place that calls the
 * LoggingService constructor.
 */
package app.api;

import app.di.providers.ConfigState;
import app.network.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records Singleton scope as metadata only. get itself caches nothing and returns a new
 * LoggingService on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigRequestFactory implements Factory<LoggingService> {
  public final Provider<ApiClient> requestQueue;

  public final Provider<ConfigState> configState;

  public ConfigRequestFactory(Provider<ApiClient> requestQueue,
      Provider<ConfigState> configState) {
    this.requestQueue = requestQueue;
    this.configState = configState;
  }

  @Override
  public LoggingService get() {
    return newInstance(requestQueue.get(), configState.get());
  }

  public static ConfigRequestFactory create(Provider<ApiClient> requestQueue,
      Provider<ConfigState> configState) {
    return new ConfigRequestFactory(requestQueue, configState);
  }

  public static ConfigRequestFactory createFromJavax(javax.inject.Provider<ApiClient> requestQueue,
      javax.inject.Provider<ConfigState> configState) {
    // Wraps each javax.inject provider, so the constructor only ever stores Dagger providers.
    return new ConfigRequestFactory(Providers.asDaggerProvider(requestQueue), Providers.asDaggerProvider(configState));
  }

  public static LoggingService newInstance(ApiClient requestQueue, ConfigState configState) {
    return new LoggingService(requestQueue, configState);
  }
}
