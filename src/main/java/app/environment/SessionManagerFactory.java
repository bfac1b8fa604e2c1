/*
 * Builds an EnvironmentViewModel from three providers: config repository, environment manager and
 * logout manager. get() resolves all three and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new view model. The static create
 * methods only store providers, and the javax variant adapts standard providers first.
 */
package app.environment;

import app.account.ConfigRepository;
import app.account.LogoutManager;
import app.config.factory.EnvironmentManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerFactory implements Factory<EnvironmentViewModel> {
  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<LogoutManager> userStateAggregatorProvider;

  public SessionManagerFactory(Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
  }

  @Override
  public EnvironmentViewModel get() {
    // Providers are read in constructor argument order, each resolving its value now, so a
    // provider that throws stops creation before the constructor runs.
    return newInstance(clientConfigRepositoryProvider.get(), environmentManagerProvider.get(), userStateAggregatorProvider.get());
  }

  public static SessionManagerFactory create(Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    return new SessionManagerFactory(clientConfigRepositoryProvider, environmentManagerProvider, userStateAggregatorProvider);
  }

  public static SessionManagerFactory createWithJavaxProviders(
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<LogoutManager> userStateAggregatorProvider) {
    // Each javax provider is wrapped on its own; the resulting factory behaves the same as one
    // made by create.
    return new SessionManagerFactory(Providers.asDaggerProvider(clientConfigRepositoryProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(userStateAggregatorProvider));
  }

  /**
   * Static and provider-free, so a caller that already holds the three values can build the view
   * model directly.
   */
  public static EnvironmentViewModel newInstance(ConfigRepository clientConfigRepository,
      EnvironmentManager environmentManager, LogoutManager userStateAggregator) {
    return new EnvironmentViewModel(clientConfigRepository, environmentManager, userStateAggregator);
  }
}
