/*
 * Dagger members injector that fills three fields of a ProfileHCPFragment: connectionService with
 * an app.api.ContactRepository, contactRepository with an app.di.ContactRepository, and
 * schedulingService with a NotificationService. injectMembers draws one value from each provider
 * and hands it to a static setter that assigns the field directly, so those fields must be
 * accessible from this class. The two ContactRepository types are distinct, which is why one is
 * written fully qualified.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.analytics.NotificationService;
import app.di.ContactRepository;

@QualifierMetadata
@DaggerGenerated
public final class ProfileHCPFragmentMembersInjector implements MembersInjector<ProfileHCPFragment> {
  /**
   * Fully qualified because the imported ContactRepository is the app.di type; this one feeds
   * connectionService.
   */
  public final Provider<app.api.ContactRepository> connectionServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<NotificationService> schedulingServiceProvider;

  public ProfileHCPFragmentMembersInjector(
      Provider<app.api.ContactRepository> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<NotificationService> schedulingServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
  }

  /**
   * Providers are resolved in field order on each call, so injecting the same fragment again
   * overwrites all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(ProfileHCPFragment instance) {
    injectConnectionService(instance, connectionServiceProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectSchedulingService(instance, schedulingServiceProvider.get());
  }

  public static MembersInjector<ProfileHCPFragment> create(
      Provider<app.api.ContactRepository> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<NotificationService> schedulingServiceProvider) {
    return new ProfileHCPFragmentMembersInjector(connectionServiceProvider, contactRepositoryProvider, schedulingServiceProvider);
  }

  public static MembersInjector<ProfileHCPFragment> createFromJavaxProviders(
      javax.inject.Provider<app.api.ContactRepository> connectionServiceProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<NotificationService> schedulingServiceProvider) {
    return new ProfileHCPFragmentMembersInjector(Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(contactRepositoryProvider), Providers.asDaggerProvider(schedulingServiceProvider));
  }

  /**
   * Public and static, so a single field can be set without building an injector, for example in a
   * test.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.connectionService")
  public static void injectConnectionService(ProfileHCPFragment instance,
      app.api.ContactRepository connectionService) {
    instance.connectionService = connectionService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.contactRepository")
  public static void injectContactRepository(ProfileHCPFragment instance,
      ContactRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment.schedulingService")
  public static void injectSchedulingService(ProfileHCPFragment instance,
      NotificationService schedulingService) {
    instance.schedulingService = schedulingService;
  }
}
