/*
 * Builds DeeplinkViewModel objects from five dependency providers. create and
 * createFromJavaxProviders construct the factory holding those providers; every get() fetches one
 * value from each and passes them to newInstance, which calls the view model constructor. No value
 * is cached here, so sharing between get() calls depends on the providers supplied.
 */
package app.deeplink2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.ConfigRepository;
import app.account.LogoutManager;
import app.api.DeeplinkService;
import app.config.factory.EnvironmentManager;
import app.di.ProfileViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<DeeplinkViewModel> {
  /**
   * Providers are held unevaluated, so nothing is resolved until get() and constructing the
   * factory creates no dependency.
   */
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<LogoutManager> userStateAggregatorProvider;

  public final Provider<DeeplinkService> deeplinkingServiceProvider;

  /**
   * Null providers are accepted here and fail only with a NullPointerException when get() first
   * dereferences them.
   */
  public HomeViewModelFactory(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LogoutManager> userStateAggregatorProvider,
      Provider<DeeplinkService> deeplinkingServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
    this.deeplinkingServiceProvider = deeplinkingServiceProvider;
  }

  @Override
  public DeeplinkViewModel get() {
    // Providers run in argument order, left to right; an exception from one stops the rest, and no
    // DeeplinkViewModel is returned.
    return newInstance(profileRepositoryProvider.get(), clientConfigRepositoryProvider.get(), environmentManagerProvider.get(), userStateAggregatorProvider.get(), deeplinkingServiceProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static HomeViewModelFactory create(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LogoutManager> userStateAggregatorProvider,
      Provider<DeeplinkService> deeplinkingServiceProvider) {
    return new HomeViewModelFactory(profileRepositoryProvider, clientConfigRepositoryProvider, environmentManagerProvider, userStateAggregatorProvider, deeplinkingServiceProvider);
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, then behaves like create.
   */
  public static HomeViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<LogoutManager> userStateAggregatorProvider,
      javax.inject.Provider<DeeplinkService> deeplinkingServiceProvider) {
    return new HomeViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(clientConfigRepositoryProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(userStateAggregatorProvider), Providers.asDaggerProvider(deeplinkingServiceProvider));
  }

  /**
   * Creates the view model from resolved values, bypassing providers; get() uses it too, so the
   * constructor call lives in one place.
   */
  public static DeeplinkViewModel newInstance(ProfileViewModel profileRepository,
      ConfigRepository clientConfigRepository, EnvironmentManager environmentManager,
      LogoutManager userStateAggregator, DeeplinkService deeplinkingService) {
    return new DeeplinkViewModel(profileRepository, clientConfigRepository, environmentManager, userStateAggregator, deeplinkingService);
  }
}
