/*
 * Builds DeeplinkService objects whose only dependency is an ApiClient. The ApiClient is fetched
 * from the stored provider on each get call and passed to newInstance.
 */
package app.api;

import app.network.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class RequestHandlerFactory implements Factory<DeeplinkService> {
  public final Provider<ApiClient> requestQueue;

  public RequestHandlerFactory(Provider<ApiClient> requestQueue) {
    this.requestQueue = requestQueue;
  }

  @Override
  public DeeplinkService get() {
    // No caching: each call asks the provider for an ApiClient and builds a new DeeplinkService
    // around it.
    return newInstance(requestQueue.get());
  }

  public static RequestHandlerFactory create(Provider<ApiClient> requestQueue) {
    return new RequestHandlerFactory(requestQueue);
  }

  public static RequestHandlerFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueue) {
    // Wraps the javax.inject provider so that one constructor serves both provider kinds.
    return new RequestHandlerFactory(Providers.asDaggerProvider(requestQueue));
  }

  public static DeeplinkService newInstance(ApiClient requestQueue) {
    return new DeeplinkService(requestQueue);
  }
}
