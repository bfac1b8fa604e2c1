/*
 * Dagger members injector for ProfileRepFragment that sets two fields: connectionService from an
 * app.api.ContactRepository provider and schedulingService from a NotificationService provider.
 * injectMembers resolves each provider and passes the value to a static setter that writes the
 * field directly. Unlike the HCP injector, it sets no contactRepository field.
 */
package app.lambdas;

import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import app.analytics.NotificationService;
import app.api.ContactRepository;

@QualifierMetadata
@DaggerGenerated
public final class ProfileRepFragmentMembersInjector implements MembersInjector<ProfileRepFragment> {
  public final Provider<ContactRepository> connectionServiceProvider;

  public final Provider<NotificationService> schedulingServiceProvider;

  public ProfileRepFragmentMembersInjector(Provider<ContactRepository> connectionServiceProvider,
      Provider<NotificationService> schedulingServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
  }

  /**
   * Each call resolves both providers again, so repeated injection replaces the previous values.
   */
  @Override
  public void injectMembers(ProfileRepFragment instance) {
    injectConnectionService(instance, connectionServiceProvider.get());
    injectSchedulingService(instance, schedulingServiceProvider.get());
  }

  public static MembersInjector<ProfileRepFragment> create(
      Provider<ContactRepository> connectionServiceProvider,
      Provider<NotificationService> schedulingServiceProvider) {
    return new ProfileRepFragmentMembersInjector(connectionServiceProvider, schedulingServiceProvider);
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type, so both creators build the same
   * injector.
   */
  public static MembersInjector<ProfileRepFragment> createFromJavaxProviders(
      javax.inject.Provider<ContactRepository> connectionServiceProvider,
      javax.inject.Provider<NotificationService> schedulingServiceProvider) {
    return new ProfileRepFragmentMembersInjector(Providers.asDaggerProvider(connectionServiceProvider), Providers.asDaggerProvider(schedulingServiceProvider));
  }

  /**
   * Assigns straight to the field, so it can be used alone to set just this dependency.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.connectionService")
  public static void injectConnectionService(ProfileRepFragment instance,
      ContactRepository connectionService) {
    instance.connectionService = connectionService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment.schedulingService")
  public static void injectSchedulingService(ProfileRepFragment instance,
      NotificationService schedulingService) {
    instance.schedulingService = schedulingService;
  }
}
