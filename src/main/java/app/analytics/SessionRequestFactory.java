/*
 * Creates a TimezoneRepository around an ApiClient taken from the held provider at each get()
 * call. No instance is built until then, and none is kept afterwards.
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
public final class SessionRequestFactory implements Factory<TimezoneRepository> {
  public final Provider<ApiClient> requestQueueProvider;

  public SessionRequestFactory(Provider<ApiClient> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public TimezoneRepository get() {
    // newInstance is shared by get() and by callers that already hold an ApiClient, so any change
    // to how the repository is built belongs there.
    return newInstance(requestQueueProvider.get());
  }

  public static SessionRequestFactory create(Provider<ApiClient> requestQueueProvider) {
    return new SessionRequestFactory(requestQueueProvider);
  }

  public static SessionRequestFactory createFromJavax(
      javax.inject.Provider<ApiClient> requestQueueProvider) {
    // Wraps the javax.inject provider so that both static builders reach the same constructor.
    return new SessionRequestFactory(Providers.asDaggerProvider(requestQueueProvider));
  }

  public static TimezoneRepository newInstance(ApiClient requestQueue) {
    return new TimezoneRepository(requestQueue);
  }
}
