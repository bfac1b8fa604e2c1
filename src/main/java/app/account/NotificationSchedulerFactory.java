package app.account;

import app.analytics.SchedulingApi;
import app.api.ConnectionRepository;
import app.api.NotificationRepository;
import app.config.AppConfig;
import app.di.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSchedulerFactory implements Factory<NotificationStore> {
  public final Provider<NotificationRepository> notificationServiceProvider;

  public final Provider<SchedulingApi> schedulingServiceProvider;

  public final Provider<ConnectionRepository> connectionServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public NotificationSchedulerFactory(
      Provider<NotificationRepository> notificationServiceProvider,
      Provider<SchedulingApi> schedulingServiceProvider,
      Provider<ConnectionRepository> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AppConfig> mvConfigProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public NotificationStore get() {
    // Resolves all five providers in constructor order on every call. Any provider failure stops
    // construction.
    return provideInstance(notificationServiceProvider.get(), schedulingServiceProvider.get(), connectionServiceProvider.get(), contactRepositoryProvider.get(), mvConfigProvider.get());
  }

  public static NotificationStore provideInstance(
      NotificationRepository notificationService,
      SchedulingApi schedulingService,
      ConnectionRepository connectionService,
      ContactRepository contactRepository,
      AppConfig mvConfig) {
    // Parameters pass straight through, and their order must match the NotificationStore
    // constructor exactly.
    return new NotificationStore(notificationService, schedulingService, connectionService, contactRepository, mvConfig);
  }

  public static NotificationSchedulerFactory create(
      Provider<NotificationRepository> notificationServiceProvider,
      Provider<SchedulingApi> schedulingServiceProvider,
      Provider<ConnectionRepository> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AppConfig> mvConfigProvider) {
    return new NotificationSchedulerFactory(notificationServiceProvider, schedulingServiceProvider, connectionServiceProvider, contactRepositoryProvider, mvConfigProvider);
  }

  public static NotificationSchedulerFactory createFromJavax(
      javax.inject.Provider<NotificationRepository> notificationServiceProvider,
      javax.inject.Provider<SchedulingApi> schedulingServiceProvider,
      javax.inject.Provider<ConnectionRepository> connectionServiceProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    // Wraps each javax Provider, and the positions follow the main constructor's parameter list.
    return new NotificationSchedulerFactory(Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(schedulingServiceProvider), Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(mvConfigProvider));
  }
}
