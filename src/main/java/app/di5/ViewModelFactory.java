/*
 * Builds RepProfileViewModel instances from six providers. get() resolves all six on every call
 * and passes them positionally to newInstance, which runs the view model's constructor. Nothing is
 * cached, in line with the empty scope annotation. create takes dagger providers as they are,
 * while createFromJavax first adapts javax.inject providers with Providers.asDaggerProvider.
 */
package app.di5;

import app.account.NotificationStore;
import app.api.ContactRepository;
import app.api.RepRepository;
import app.config.AppConfig;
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
public final class ViewModelFactory implements Factory<RepProfileViewModel> {
  public final Provider<RepRepository> repServiceProvider;

  public final Provider<ContactRepository> connectionServiceProvider;

  /**
   * Two distinct ContactRepository types appear here. connectionServiceProvider supplies
   * app.api.ContactRepository and this field supplies app.di.ContactRepository, so only the
   * qualified name tells them apart.
   */
  public final Provider<app.di.ContactRepository> contactRepositoryProvider;

  public final Provider<ProfileViewModel> profileRepositoryProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public final Provider<NotificationStore> notificationRepositoryProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public ViewModelFactory(Provider<RepRepository> repServiceProvider,
      Provider<ContactRepository> connectionServiceProvider,
      Provider<app.di.ContactRepository> contactRepositoryProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<AppConfig> mvConfigProvider,
      Provider<NotificationStore> notificationRepositoryProvider) {
    this.repServiceProvider = repServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public RepProfileViewModel get() {
    // Each call queries all six providers again and builds a new view model. A provider that
    // throws aborts the call before later ones are queried, since arguments are evaluated left to
    // right.
    return newInstance(repServiceProvider.get(), connectionServiceProvider.get(), contactRepositoryProvider.get(), profileRepositoryProvider.get(), mvConfigProvider.get(), notificationRepositoryProvider.get());
  }

  public static ViewModelFactory create(Provider<RepRepository> repServiceProvider,
      Provider<ContactRepository> connectionServiceProvider,
      Provider<app.di.ContactRepository> contactRepositoryProvider,
      Provider<ProfileViewModel> profileRepositoryProvider,
      Provider<AppConfig> mvConfigProvider,
      Provider<NotificationStore> notificationRepositoryProvider) {
    return new ViewModelFactory(repServiceProvider, connectionServiceProvider, contactRepositoryProvider, profileRepositoryProvider, mvConfigProvider, notificationRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider before construction, so the factory only ever holds the
   * dagger provider type.
   */
  public static ViewModelFactory createFromJavax(
      javax.inject.Provider<RepRepository> repServiceProvider,
      javax.inject.Provider<ContactRepository> connectionServiceProvider,
      javax.inject.Provider<app.di.ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<ProfileViewModel> profileRepositoryProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider,
      javax.inject.Provider<NotificationStore> notificationRepositoryProvider) {
    return new ViewModelFactory(Providers.asDaggerProvider(repServiceProvider), Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(profileRepositoryProvider), Providers.asDaggerProvider(mvConfigProvider), Providers.asDaggerProvider(notificationRepositoryProvider));
  }

  /**
   * Constructor-only step usable without providers; the second and third parameters take the api
   * and di ContactRepository types respectively, in the same order as the constructor call below.
   */
  public static RepProfileViewModel newInstance(RepRepository repService,
      ContactRepository connectionService, app.di.ContactRepository contactRepository,
      ProfileViewModel profileRepository, AppConfig mvConfig,
      NotificationStore notificationRepository) {
    return new RepProfileViewModel(repService, connectionService, contactRepository, profileRepository, mvConfig, notificationRepository);
  }
}
