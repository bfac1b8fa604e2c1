/*
 * Builds an EnvironmentManager from an AppConfig, an EnvironmentState and a ConfigRepository. The
 * three providers are stored at construction. Each get call pulls one value from each provider and
 * passes them, in that fixed order, to newInstance, which calls the constructor. create takes
 * Dagger providers, while createFromJavax first wraps javax.inject providers, so both routes end
 * in the same stored fields.
 */
package app.config.factory;

import app.account.ConfigRepository;
import app.config.AppConfig;
import app.di.providers.EnvironmentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfigRepositoryFactory implements Factory<EnvironmentManager> {
  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public ConfigRepositoryFactory(Provider<AppConfig> mvConfigProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Java evaluates the arguments left to right, so the providers are read in the order config,
    // environment state, repository. If one of them throws, construction stops before any later
    // provider is touched.
    return newInstance(mvConfigProvider.get(), environmentStateProvider.get(), clientConfigRepositoryProvider.get());
  }

  public static ConfigRepositoryFactory create(Provider<AppConfig> mvConfigProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new ConfigRepositoryFactory(mvConfigProvider, environmentStateProvider, clientConfigRepositoryProvider);
  }

  public static ConfigRepositoryFactory createFromJavax(
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider,
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider) {
    return new ConfigRepositoryFactory(Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(environmentStateProvider), Providers.asDaggerProvider(clientConfigRepositoryProvider));
  }

  // Called by get, and usable directly when the three dependencies are already in hand. It does no
  // null checks, so whatever is passed goes straight to the constructor.
  public static EnvironmentManager newInstance(AppConfig mvConfig,
      EnvironmentState environmentState, ConfigRepository configRepository) {
    return new EnvironmentManager(mvConfig, environmentState, configRepository);
  }
}
