/*
 * Builds an EmailNotificationViewModel from a ProfileService and an app.di.ProfileViewModel. Both
 * are held as providers, fetched again on every get call, and passed to newInstance, the single
 * place the view-model constructor is called. create stores the providers as given, while
 * createFromJavax wraps javax.inject providers first.
 */
package app.viewmodel2;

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
public final class SessionViewModelFactory implements Factory<EmailNotificationViewModel> {
  public final Provider<ProfileService> profileServiceProvider;

  public final Provider<app.di.ProfileViewModel> profileRepositoryProvider;

  public SessionViewModelFactory(Provider<ProfileService> profileServiceProvider,
      Provider<app.di.ProfileViewModel> profileRepositoryProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EmailNotificationViewModel get() {
    // The service goes first and the repository second, matching newInstance; every call builds a
    // new view model.
    return newInstance(profileServiceProvider.get(), profileRepositoryProvider.get());
  }

  public static SessionViewModelFactory create(Provider<ProfileService> profileServiceProvider,
      Provider<app.di.ProfileViewModel> profileRepositoryProvider) {
    return new SessionViewModelFactory(profileServiceProvider, profileRepositoryProvider);
  }

  public static SessionViewModelFactory createFromJavax(
      javax.inject.Provider<ProfileService> profileServiceProvider,
      javax.inject.Provider<app.di.ProfileViewModel> profileRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the
    // constructor's order.
    return new SessionViewModelFactory(Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(profileRepositoryProvider));
  }

  public static EmailNotificationViewModel newInstance(ProfileService profileService,
      app.di.ProfileViewModel profileRepository) {
    // The two parameter types differ, so swapping them would fail to compile.
    return new EmailNotificationViewModel(profileService, profileRepository);
  }
}
