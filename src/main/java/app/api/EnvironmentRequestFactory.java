/*
 * Builds EnvironmentService objects from an ApiClient and an EnvironmentState. The factory stores
 * two providers and resolves them on each get call. It passes the values to newInstance, which
 * calls the EnvironmentService constructor; create and createFromJavax are the static ways to
 * build the factory.
 */
package app.api;

import app.di.providers.EnvironmentState;
import app.network.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, and get returns a fresh EnvironmentService each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnvironmentRequestFactory implements Factory<EnvironmentService> {
  public final Provider<ApiClient> requestQueue;

  public final Provider<EnvironmentState> environmentState;

  public EnvironmentRequestFactory(Provider<ApiClient> requestQueue,
      Provider<EnvironmentState> environmentState) {
    this.requestQueue = requestQueue;
    this.environmentState = environmentState;
  }

  @Override
  public EnvironmentService get() {
    // The providers are read in constructor-parameter order. A provider that fails on get surfaces
    // its error here, not when the factory is built.
    return newInstance(requestQueue.get(), environmentState.get());
  }

  public static EnvironmentRequestFactory create(Provider<ApiClient> requestQueue,
      Provider<EnvironmentState> environmentState) {
    return new EnvironmentRequestFactory(requestQueue, environmentState);
  }

  public static EnvironmentRequestFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueue,
      javax.inject.Provider<EnvironmentState> environmentState) {
    return new EnvironmentRequestFactory(Providers.asDaggerProvider(requestQueue), Providers.asDaggerProvider(environmentState));
  }

  public static EnvironmentService newInstance(ApiClient requestQueue,
      EnvironmentState environmentState) {
    return new EnvironmentService(requestQueue, environmentState);
  }
}
