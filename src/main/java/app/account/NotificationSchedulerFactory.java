/*
 * Supplies NotificationStore objects to Dagger from five providers: two notification services, two
 * contact repositories from different packages, and the app config. The get method resolves all
 * five when called and hands them to provideInstance, which builds a new NotificationStore each
 * time. Two pairs of dependency types share simple names, so one type in each pair is written
 * fully qualified.
 */
package app.account;

import app.analytics.NotificationService;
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
  /**
   * This is the app.api NotificationService. The imported NotificationService held by
   * schedulingServiceProvider is the app.analytics type, a different class.
   */
  public final Provider<app.api.NotificationService> notificationServiceProvider;

  public final Provider<NotificationService> schedulingServiceProvider;

  /**
   * This is the fully qualified app.api ContactRepository, which is distinct from the imported
   * app.di ContactRepository held in contactRepositoryProvider.
   */
  public final Provider<app.api.ContactRepository> connectionServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<AppConfig> mvConfigProvider;

  public NotificationSchedulerFactory(
      Provider<app.api.NotificationService> notificationServiceProvider,
      Provider<NotificationService> schedulingServiceProvider,
      Provider<app.api.ContactRepository> connectionServiceProvider,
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
    // Resolution follows the constructor order: api notification service, analytics notification
    // service, api contact repository, di contact repository, then config.
    return provideInstance(notificationServiceProvider.get(), schedulingServiceProvider.get(), connectionServiceProvider.get(), contactRepositoryProvider.get(), mvConfigProvider.get());
  }

  public static NotificationStore provideInstance(
      app.api.NotificationService notificationService,
      NotificationService schedulingService,
      app.api.ContactRepository connectionService,
      ContactRepository contactRepository,
      AppConfig mvConfig) {
    // Arguments are forwarded unchanged and unchecked, in parameter order.
    return new NotificationStore(notificationService, schedulingService, connectionService, contactRepository, mvConfig);
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static NotificationSchedulerFactory create(
      Provider<app.api.NotificationService> notificationServiceProvider,
      Provider<NotificationService> schedulingServiceProvider,
      Provider<app.api.ContactRepository> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AppConfig> mvConfigProvider) {
    return new NotificationSchedulerFactory(notificationServiceProvider, schedulingServiceProvider, connectionServiceProvider, contactRepositoryProvider, mvConfigProvider);
  }

  public static NotificationSchedulerFactory createFromJavax(
      javax.inject.Provider<app.api.NotificationService> notificationServiceProvider,
      javax.inject.Provider<NotificationService> schedulingServiceProvider,
      javax.inject.Provider<app.api.ContactRepository> connectionServiceProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<AppConfig> mvConfigProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, keeping the same
    // five-argument order as create.
    return new NotificationSchedulerFactory(Providers.asDaggerProvider(notificationServiceProvider), Providers.asDaggerProvider(schedulingServiceProvider), Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(mvConfigProvider));
  }
}
