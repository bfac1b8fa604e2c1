/*
 * Builds EnvironmentSwitchViewModel instances for Dagger from five providers: ConfigRepository,
 * EnvironmentManager, OAuthConfig, AppConfig and LogoutManager. get() resolves every provider
 * afresh on each call and hands the results to newInstance, which calls the view model's
 * constructor, so each get() yields a new view model. create and createFromJavax differ only in
 * provider type; the latter wraps each javax.inject provider into a Dagger one.
 */
package app.state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.ConfigRepository;
import app.account.LogoutManager;
import app.config.AppConfig;
import app.config.factory.EnvironmentManager;
import app.integration.OAuthConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateViewModelFactory implements Factory<EnvironmentSwitchViewModel> {
  /**
   * The five provider fields are set once in the constructor and are read only in get().
   */
  public final Provider<ConfigRepository> clientConfigRepository;

  public final Provider<EnvironmentManager> environmentManager;

  public final Provider<OAuthConfig> oAuthConfig;

  public final Provider<AppConfig> mvConfig;

  public final Provider<LogoutManager> userStateAggregator;

  public StateViewModelFactory(Provider<ConfigRepository> clientConfigRepository,
      Provider<EnvironmentManager> environmentManager, Provider<OAuthConfig> oAuthConfig,
      Provider<AppConfig> mvConfig, Provider<LogoutManager> userStateAggregator) {
    this.clientConfigRepository = clientConfigRepository;
    this.environmentManager = environmentManager;
    this.oAuthConfig = oAuthConfig;
    this.mvConfig = mvConfig;
    this.userStateAggregator = userStateAggregator;
  }

  @Override
  public EnvironmentSwitchViewModel get() {
    // Providers are queried left to right, in constructor order. If one of them throws,
    // construction stops before the view model exists. Whether instances are shared between view
    // models depends on each provider's binding scope.
    return newInstance(clientConfigRepository.get(), environmentManager.get(), oAuthConfig.get(), mvConfig.get(), userStateAggregator.get());
  }

  public static StateViewModelFactory create(
      Provider<ConfigRepository> clientConfigRepository,
      Provider<EnvironmentManager> environmentManager, Provider<OAuthConfig> oAuthConfig,
      Provider<AppConfig> mvConfig, Provider<LogoutManager> userStateAggregator) {
    return new StateViewModelFactory(clientConfigRepository, environmentManager, oAuthConfig, mvConfig, userStateAggregator);
  }

  public static StateViewModelFactory createFromJavax(
      javax.inject.Provider<ConfigRepository> clientConfigRepository,
      javax.inject.Provider<EnvironmentManager> environmentManager,
      javax.inject.Provider<OAuthConfig> oAuthConfig, javax.inject.Provider<AppConfig> mvConfig,
      javax.inject.Provider<LogoutManager> userStateAggregator) {
    // Each wrap is positional. Because all five parameter types differ, a reordering would fail to
    // compile rather than silently swap dependencies.
    return new StateViewModelFactory(Providers.asDaggerProvider(clientConfigRepository), Providers.asDaggerProvider(environmentManager), Providers.asDaggerProvider(oAuthConfig), Providers.asDaggerProvider(mvConfig), Providers.asDaggerProvider(userStateAggregator));
  }

  public static EnvironmentSwitchViewModel newInstance(ConfigRepository clientConfigRepository,
      EnvironmentManager environmentManager, OAuthConfig oAuthConfig, AppConfig mvConfig,
      LogoutManager userStateAggregator) {
    // The argument order must match the view model constructor. No null checks are made, so
    // whatever the providers returned is passed straight through.
    return new EnvironmentSwitchViewModel(clientConfigRepository, environmentManager, oAuthConfig, mvConfig, userStateAggregator);
  }
}
