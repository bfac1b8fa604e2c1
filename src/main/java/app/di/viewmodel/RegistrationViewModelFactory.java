/*
 * Creates RegistrationViewModel instances for Hilt. Providers arrive through the constructor or
 * either create method and are held in final fields; get() reads all five and passes the values to
 * newInstance, which calls RegistrationViewModel's constructor. createFromJavax adapts
 * javax.inject providers before storing them.
 */
package app.di.viewmodel;

import app.analytics.ConsentTermsApi;
import app.api.RepRepository;
import app.config.AppConfig;
import app.config.factory.EnvironmentManager;
import app.di.ProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds RegistrationViewModel from five providers. It is unscoped, so each get() creates a new RegistrationViewModel with fresh provider
 * reads.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModelFactory implements Factory<RegistrationViewModel> {
  /**
   * The five provider fields map one to one, in declaration order, onto newInstance's parameters.
   */
  public final Provider<ConsentTermsApi> registrationServiceProvider;

  public final Provider<RepRepository> repServiceProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<AppConfig> mvConfigProvider;

  /**
   * Stores the providers without reading them, so no dependency is resolved until get() runs.
   */
  public RegistrationViewModelFactory(Provider<ConsentTermsApi> registrationServiceProvider,
      Provider<RepRepository> repServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AppConfig> mvConfigProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.repServiceProvider = repServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  /**
   * Java evaluates the five get() calls left to right, so if one provider throws, the later
   * providers are not read and no view model is built.
   */
  @Override
  public RegistrationViewModel get() {
    return newInstance(registrationServiceProvider.get(), repServiceProvider.get(), profileRepositoryProvider.get(), environmentManagerProvider.get(), mvConfigProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no caching, so two calls give two factory
   * objects.
   */
  public static RegistrationViewModelFactory create(
      Provider<ConsentTermsApi> registrationServiceProvider,
      Provider<RepRepository> repServiceProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AppConfig> mvConfigProvider) {
    return new RegistrationViewModelFactory(registrationServiceProvider, repServiceProvider, profileRepositoryProvider, environmentManagerProvider, mvConfigProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the result behaves like a
   * factory from create with the wrapped providers.
   */
  public static RegistrationViewModelFactory createFromJavax(
      javax.inject.Provider<ConsentTermsApi> registrationServiceProvider,
      javax.inject.Provider<RepRepository> repServiceProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    return new RegistrationViewModelFactory(Providers.asDaggerProvider(registrationServiceProvider), Providers.asDaggerProvider(repServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(mvConfigProvider));
  }

  /**
   * Parameters are passed by position to RegistrationViewModel's constructor. Reordering them here would silently swap
   * the two that share a type only if the types matched, so keep the order aligned with the
   * constructor.
   */
  public static RegistrationViewModel newInstance(ConsentTermsApi registrationService,
      RepRepository repService, ProfileViewModel profileRepository,
      EnvironmentManager environmentManager, AppConfig mvConfig) {
    return new RegistrationViewModel(registrationService, repService, profileRepository, environmentManager, mvConfig);
  }
}
