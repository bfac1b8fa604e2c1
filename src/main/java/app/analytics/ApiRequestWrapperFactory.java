/*
 * Builds a new ClmSessionApi around an ApiClient taken from the held provider on each get() call.
 * The static create and createFromJavax methods differ only in whether the provider must first be
 * wrapped from the javax.inject form.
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
public final class ApiRequestWrapperFactory implements Factory<ClmSessionApi> {
  public final Provider<ApiClient> apiRequestQueueProvider;

  public ApiRequestWrapperFactory(Provider<ApiClient> apiRequestQueueProvider) {
    this.apiRequestQueueProvider = apiRequestQueueProvider;
  }

  @Override
  public ClmSessionApi get() {
    // The client is fetched at call time, so whether separate instances share one client depends
    // on the scope its provider applies.
    return newInstance(apiRequestQueueProvider.get());
  }

  public static ApiRequestWrapperFactory create(Provider<ApiClient> apiRequestQueueProvider) {
    return new ApiRequestWrapperFactory(apiRequestQueueProvider);
  }

  public static ApiRequestWrapperFactory createFromJavax(
      javax.inject.Provider<ApiClient> apiRequestQueueProvider) {
    return new ApiRequestWrapperFactory(Providers.asDaggerProvider(apiRequestQueueProvider));
  }

  public static ClmSessionApi newInstance(ApiClient apiRequestQueue) {
    return new ClmSessionApi(apiRequestQueue);
  }
}
