/*
 * Builds AccountViewModel from seven dependencies, each held as a provider. The get method
 * resolves all seven providers and passes them to the constructor, so every call yields a new view
 * model. create and createFromJavax build the factory, the latter after wrapping javax.inject
 * providers, and newInstance skips providers entirely for callers that already hold the objects.
 * The factory keeps no mutable state, only its final provider fields.
 */
package app.viewmodel2;

import app.account.LogoutManager;
import app.account.OfficeRepository;
import app.config.AppConfig;
import app.config.factory.EnvironmentManager;
import app.config.factory.RecentSearchStore;
import app.di.ContactRepository;
import app.di.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkspaceViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, so building the factory
   * builds none of the dependencies.
   */
  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<OfficeRepository> officeRepositoryProvider;

  public final Provider<LogoutManager> userStateAggregatorProvider;

  public final Provider<RecentSearchStore> recentSearchStateProvider;

  /**
   * Arguments are stored without null checks, so a null provider only fails later, when get
   * dereferences it.
   */
  public WorkspaceViewModelFactory(Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AppConfig> mvConfigProvider, Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<LogoutManager> userStateAggregatorProvider,
      Provider<RecentSearchStore> recentSearchStateProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
    this.recentSearchStateProvider = recentSearchStateProvider;
  }

  @Override
  public AccountViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called once each in this
    // order. If one throws, the later ones are not called and no view model is built. The argument
    // order must match AccountViewModel's constructor.
    return new AccountViewModel(environmentManagerProvider.get(), mvConfigProvider.get(), profileRepositoryProvider.get(), contactRepositoryProvider.get(), officeRepositoryProvider.get(), userStateAggregatorProvider.get(), recentSearchStateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, keeping the same parameter order.
   */
  public static WorkspaceViewModelFactory create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AppConfig> mvConfigProvider, Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<LogoutManager> userStateAggregatorProvider,
      Provider<RecentSearchStore> recentSearchStateProvider) {
    return new WorkspaceViewModelFactory(environmentManagerProvider, mvConfigProvider, profileRepositoryProvider, contactRepositoryProvider, officeRepositoryProvider, userStateAggregatorProvider, recentSearchStateProvider);
  }

  public static WorkspaceViewModelFactory createFromJavax(
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<OfficeRepository> officeRepositoryProvider,
      javax.inject.Provider<LogoutManager> userStateAggregatorProvider,
      javax.inject.Provider<RecentSearchStore> recentSearchStateProvider) {
    // Each javax.inject provider is wrapped individually with Providers.asDaggerProvider, in the
    // same positional order the constructor expects.
    return new WorkspaceViewModelFactory(Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(officeRepositoryProvider), Providers.asDaggerProvider(userStateAggregatorProvider), Providers.asDaggerProvider(recentSearchStateProvider));
  }

  public static AccountViewModel newInstance(EnvironmentManager environmentManager,
      AppConfig mvConfig, ProfileViewModel profileRepository, ContactRepository contactRepository,
      OfficeRepository officeRepository, LogoutManager userStateAggregator,
      RecentSearchStore recentSearchState) {
    // Constructs directly from already resolved objects, doing what get does without the provider
    // calls.
    return new AccountViewModel(environmentManager, mvConfig, profileRepository, contactRepository, officeRepository, userStateAggregator, recentSearchState);
  }
}
