/*
 * Builds this package's ProfileViewModel from three dependencies: an app.di.ProfileViewModel, a
 * ProfileService and a LogoutManager. Each is held as a provider and fetched afresh on every get
 * call, then passed to newInstance, the single place the view-model constructor is called. create
 * stores the providers as given, while createFromJavax wraps javax.inject providers first; the
 * order of the three arguments is the same throughout.
 */
package app.viewmodel2;

import app.account.LogoutManager;
import app.api.ProfileService;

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
  /**
   * The dependency type is fully qualified because the simple name ProfileViewModel already refers
   * to the class in this package that this factory builds.
   */
  public final Provider<app.di.ProfileViewModel> profileRepositoryProvider;

  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<LogoutManager> userStateAggregatorProvider;

  public ProfileViewModelFactory(
      Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The three providers are asked in constructor order, and a new view model is built on every
    // call.
    return newInstance(profileRepositoryProvider.get(), profileServiceProvider.get(), userStateAggregatorProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<LogoutManager> userStateAggregatorProvider) {
    return new ProfileViewModelFactory(profileRepositoryProvider, profileServiceProvider, userStateAggregatorProvider);
  }

  public static ProfileViewModelFactory createFromJavax(
      javax.inject.Provider<app.di.ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ProfileService> profileServiceProvider,
      javax.inject.Provider<LogoutManager> userStateAggregatorProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider before being stored.
    return new ProfileViewModelFactory(Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(userStateAggregatorProvider));
  }

  public static ProfileViewModel newInstance(app.di.ProfileViewModel profileRepository,
      ProfileService profileService, LogoutManager userStateAggregator) {
    // All three parameter types differ, so a mismatch in order fails at compile time.
    return new ProfileViewModel(profileRepository, profileService, userStateAggregator);
  }
}
