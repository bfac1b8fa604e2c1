/*
 * Builds a LoginService for Dagger from an ApiClient, a ProfileViewModel and a SessionId, calling
 * the LoginService constructor directly. get() resolves the three providers in that order and
 * passes them to newInstance. create and createWithJavaxProviders build the factory; the latter
 * wraps javax providers first. No scope is recorded, so each get() constructs a separate
 * LoginService.
 */
package app.api;

import app.di.ProfileViewModel;
import app.di.providers.SessionId;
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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SessionManagerFactory implements Factory<LoginService> {
  public final Provider<ApiClient> requestQueueProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<SessionId> sessionIdProvider;

  public SessionManagerFactory(Provider<ApiClient> requestQueueProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<SessionId> sessionIdProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public LoginService get() {
    // A new value is requested from every provider on each call. The SessionId the service
    // receives is therefore whatever its provider returns at that moment, not a value fixed when
    // the factory was built.
    return newInstance(requestQueueProvider.get(), profileRepositoryProvider.get(), sessionIdProvider.get());
  }

  public static SessionManagerFactory create(Provider<ApiClient> requestQueueProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<SessionId> sessionIdProvider) {
    return new SessionManagerFactory(requestQueueProvider, profileRepositoryProvider, sessionIdProvider);
  }

  public static SessionManagerFactory createWithJavaxProviders(
      javax.inject.Provider<ApiClient> requestQueueProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<SessionId> sessionIdProvider) {
    // Wrapping with Providers.asDaggerProvider lets javax-based callers reach the same constructor
    // and field types.
    return new SessionManagerFactory(Providers.asDaggerProvider(requestQueueProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(sessionIdProvider));
  }

  public static LoginService newInstance(ApiClient requestQueue,
      ProfileViewModel profileRepository, SessionId sessionId) {
    // The arguments are passed in constructor order. The service gets the ProfileViewModel through
    // this parameter named profileRepository.
    return new LoginService(requestQueue, profileRepository, sessionId);
  }
}
