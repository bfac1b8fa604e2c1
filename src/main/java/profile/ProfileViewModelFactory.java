/*
 * Builds ProfileViewModel objects for Dagger. It stores three providers, for an
 * app.di.ProfileViewModel, a SessionId and an ApiClient. Each get call pulls one value from each
 * provider and passes them to newInstance, which calls the ProfileViewModel constructor. create
 * and createFromJavaxProviders differ only in whether the providers are first adapted from
 * javax.inject.
 */
package profile;

import app.network.ApiClient;
import app.di.providers.SessionId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  public final Provider<app.di.ProfileViewModel> profileRepositoryProvider;

  public final Provider<SessionId> savedSessionIdProvider;

  public final Provider<ApiClient> apiRequestQueueProvider;

  public ProfileViewModelFactory(Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      Provider<SessionId> savedSessionIdProvider, Provider<ApiClient> apiRequestQueueProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.savedSessionIdProvider = savedSessionIdProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
  }

  @Override
  public ProfileViewModel get() {
    // A new ProfileViewModel is built on every call. Arguments are fetched in constructor order,
    // so the repository provider is read before the session id and the API client.
    return newInstance(profileRepositoryProvider.get(), savedSessionIdProvider.get(), apiRequestQueueProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      Provider<SessionId> savedSessionIdProvider, Provider<ApiClient> apiRequestQueueProvider) {
    return new ProfileViewModelFactory(profileRepositoryProvider, savedSessionIdProvider, apiRequestQueueProvider);
  }

  public static ProfileViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<SessionId> savedSessionIdProvider,
      javax.inject.Provider<ApiClient> apiRequestQueueProvider) {
    return new ProfileViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(savedSessionIdProvider), Providers.asDaggerProvider(apiRequestQueueProvider));
  }

  /**
   * Static, so callers holding ready values can build the view model without any providers.
   */
  public static ProfileViewModel newInstance(app.di.ProfileViewModel profileRepository,
      SessionId savedSessionId, ApiClient apiRequestQueue) {
    return new ProfileViewModel(profileRepository, savedSessionId, apiRequestQueue);
  }
}
