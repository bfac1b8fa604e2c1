/*
 * Supplies a CountryRepository for injection by taking an ApiClient from the held provider and
 * passing it to CountryModule's provide method. No instance is kept, so each get() call returns
 * whatever that method yields for a freshly fetched client.
 */
package app.analytics;

import app.network.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApiRequestFactory implements Factory<CountryRepository> {
  // This provider is queried once per get() call and never at construction, so the client is
  // resolved only when a repository is requested.
  public final Provider<ApiClient> apiRequestQueueProvider;

  public ApiRequestFactory(Provider<ApiClient> apiRequestQueueProvider) {
    this.apiRequestQueueProvider = apiRequestQueueProvider;
  }

  @Override
  public CountryRepository get() {
    return newInstance(apiRequestQueueProvider.get());
  }

  public static ApiRequestFactory create(Provider<ApiClient> apiRequestQueueProvider) {
    return new ApiRequestFactory(apiRequestQueueProvider);
  }

  public static ApiRequestFactory createFromJavax(
      javax.inject.Provider<ApiClient> apiRequestQueueProvider) {
    return new ApiRequestFactory(Providers.asDaggerProvider(apiRequestQueueProvider));
  }

  public static CountryRepository newInstance(ApiClient apiRequestQueue) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(CountryModule.INSTANCE.provideCountryRepository(apiRequestQueue));
  }
}
