/*
 * Builds MagicLinkViewModel objects from eight dependency providers. create or
 * createFromJavaxProviders store the providers through the constructor; each get() then pulls one
 * value from every provider and hands them to newInstance, which calls the view model constructor.
 * The factory caches nothing, so whether two get() calls share dependencies is up to the providers
 * passed in.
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
import app.account.MeetingActionHandler;
import app.api.EnvironmentService;
import app.config.AppConfig;
import app.config.factory.EnvironmentManager;
import app.di.ProfileViewModel;
import app.di.providers.EnvironmentState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModelFactory implements Factory<MagicLinkViewModel> {
  /**
   * Providers are kept unevaluated, so building the factory creates no dependency; values are
   * fetched only inside get().
   */
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ConfigRepository> clientConfigRepositoryProvider;

  public final Provider<MeetingActionHandler> meetingSourceRepositoryProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<EnvironmentService> envServiceProvider;

  public final Provider<LogoutManager> userStateAggregatorProvider;

  /**
   * Each argument is stored in the field of the same type; null is not checked here and would
   * surface only as a NullPointerException on the first get().
   */
  public DashboardViewModelFactory(Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
      Provider<AppConfig> mvConfigProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<EnvironmentService> envServiceProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    // The fields are final, so the set of providers stays fixed for the factory's whole life.
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.envServiceProvider = envServiceProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
  }

  @Override
  public MagicLinkViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order; if one
    // throws, the later ones are not called and no view model is made.
    return newInstance(profileRepositoryProvider.get(), clientConfigRepositoryProvider.get(), meetingSourceRepositoryProvider.get(), mvConfigProvider.get(), environmentManagerProvider.get(), environmentStateProvider.get(), envServiceProvider.get(), userStateAggregatorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same eight providers in the same
   * order.
   */
  public static DashboardViewModelFactory create(
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ConfigRepository> clientConfigRepositoryProvider,
      Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
      Provider<AppConfig> mvConfigProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<EnvironmentService> envServiceProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    return new DashboardViewModelFactory(profileRepositoryProvider, clientConfigRepositoryProvider, meetingSourceRepositoryProvider, mvConfigProvider, environmentManagerProvider, environmentStateProvider, envServiceProvider, userStateAggregatorProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before construction, so get()
   * behaves as it does after create but the caller can pass the javax interface.
   */
  public static DashboardViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ConfigRepository> clientConfigRepositoryProvider,
      javax.inject.Provider<MeetingActionHandler> meetingSourceRepositoryProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<EnvironmentState> environmentStateProvider,
      javax.inject.Provider<EnvironmentService> envServiceProvider,
      javax.inject.Provider<LogoutManager> userStateAggregatorProvider) {
    return new DashboardViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(clientConfigRepositoryProvider), Providers.asDaggerProvider(meetingSourceRepositoryProvider), Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(environmentStateProvider), Providers.asDaggerProvider(envServiceProvider), Providers.asDaggerProvider(userStateAggregatorProvider));
  }

  /**
   * Builds the view model from values already resolved, with no provider involved; get() routes
   * through here, so both paths share one constructor call.
   */
  public static MagicLinkViewModel newInstance(ProfileViewModel profileRepository,
      ConfigRepository clientConfigRepository, MeetingActionHandler meetingSourceRepository,
      AppConfig mvConfig, EnvironmentManager environmentManager, EnvironmentState environmentState,
      EnvironmentService envService, LogoutManager userStateAggregator) {
    return new MagicLinkViewModel(profileRepository, clientConfigRepository, meetingSourceRepository, mvConfig, environmentManager, environmentState, envService, userStateAggregator);
  }
}
