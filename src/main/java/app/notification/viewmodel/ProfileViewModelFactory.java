/*
 * Builds NotificationViewModel instances for Dagger from a NotificationStore, a ProfileViewModel
 * and a ProfileService. get() resolves the three providers in that order at call time and passes
 * them to newInstance, which calls the NotificationViewModel constructor. The scope metadata is
 * empty and nothing is cached here, so each get() yields a new view model.
 */
package app.notification.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.account.NotificationStore;

import app.api.ProfileService;

import app.di.ProfileViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<NotificationViewModel> {
  /**
   * Supplies the NotificationStore that is passed as the first constructor argument.
   */
  public final Provider<NotificationStore> notificationRepositoryProvider;

  /**
   * Supplies a ProfileViewModel instance, which is passed as the second constructor argument.
   */
  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<ProfileService> profileServiceProvider;

  public ProfileViewModelFactory(
      Provider<NotificationStore> notificationRepositoryProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The values are fetched on each call, so every new view model gets what the providers return
    // at that moment rather than values captured when the factory was made.
    return newInstance(notificationRepositoryProvider.get(), profileRepositoryProvider.get(), profileServiceProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<NotificationStore> notificationRepositoryProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ProfileViewModelFactory(notificationRepositoryProvider, profileRepositoryProvider, profileServiceProvider);
  }

  public static ProfileViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<NotificationStore> notificationRepositoryProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<ProfileService> profileServiceProvider) {
    return new ProfileViewModelFactory(Providers.asDaggerProvider(notificationRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  /**
   * It is static so callers can build the view model from ready values without going through any
   * provider.
   */
  public static NotificationViewModel newInstance(NotificationStore notificationRepository,
      ProfileViewModel profileRepository, ProfileService profileService) {
    return new NotificationViewModel(notificationRepository, profileRepository, profileService);
  }
}
