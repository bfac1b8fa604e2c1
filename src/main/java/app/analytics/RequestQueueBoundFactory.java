/*
 * Produces a new ConsentTermsApi that wraps an ApiClient fetched from the held provider each time
 * get() is called. It does no null check and keeps no instance of its own.
 */
package app.analytics;

import app.network.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestQueueBoundFactory implements Factory<ConsentTermsApi> {
  public final Provider<ApiClient> requestQueueProvider;

  public RequestQueueBoundFactory(Provider<ApiClient> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ConsentTermsApi get() {
    // The ApiClient is resolved here rather than in the constructor, so whether successive
    // ConsentTermsApi instances share a client depends only on that provider's binding.
    return newInstance(requestQueueProvider.get());
  }

  public static RequestQueueBoundFactory create(Provider<ApiClient> requestQueueProvider) {
    return new RequestQueueBoundFactory(requestQueueProvider);
  }

  public static RequestQueueBoundFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider) {
    // Adapts a javax.inject provider for the constructor.
    return new RequestQueueBoundFactory(Providers.asDaggerProvider(requestQueueProvider));
  }

  public static ConsentTermsApi newInstance(ApiClient requestQueue) {
    return new ConsentTermsApi(requestQueue);
  }
}
